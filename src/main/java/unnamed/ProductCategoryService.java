/*
 * Model contract with one call that emits the product category packages as an Observable.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;

import java.util.List;
import io.reactivex.Observable;

public interface ProductCategoryService extends BaseModel {

    Observable<List<ProductCategoryPackage>> getProductCategories();

}
