package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;

import java.util.List;

/**
 * The product tab as its presenter sees it: the category tree once loaded.
 */
public interface ProductView extends BaseCallback {

    void showCategories(List<ProductCategoryPackage> data);
}
