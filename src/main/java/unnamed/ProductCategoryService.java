package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;

import java.util.List;

public interface ProductCategoryService extends BaseView2 {

    /**
     * Fetches every product category package as a single list.
     */
    HttpObservable<List<ProductCategoryPackage>> getProductCategories();

}
