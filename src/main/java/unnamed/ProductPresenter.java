package unnamed;

import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the product tab's category tree from the server (ProductCategoryService through the API).
 */
public class ProductPresenter extends BasePresenter<ProductCategoryService, ProductView> {

    @Override
    public ProductCategoryService createModel() {
        return new ProductCategoryService() {
            @Override
            public Observable<List<ProductCategoryPackage>> getProductCategories() {
                return ApiClient.getInstance().api.getProductCategories();
            }
        };
    }

    public void loadCategories() {
        getModel().getProductCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<List<ProductCategoryPackage>>() {
                    @Override
                    public void onSuccess(List<ProductCategoryPackage> categories) {
                        if (getView() == null) return;
                        hideLoading();
                        getView().showCategories(categories);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        if (getView() == null) return;
                        hideLoading();
                        getView().showMessage(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                        addDisposable(d);
                    }
                });
    }
}
