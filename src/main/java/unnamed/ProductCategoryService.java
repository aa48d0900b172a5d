package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;

import java.util.List;
import io.reactivex.Observable;

public interface ProductCategoryService extends BaseView2 {

    /**
     * Fetches every product category package as a single list.
     */
    Observable<List<ProductCategoryPackage>> getProductCategories();

}
