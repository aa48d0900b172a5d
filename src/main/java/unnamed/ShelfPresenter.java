/*
 * Loads and saves the current member's bookshelf through ShelfModel and reports back to ShelfView.
 * Both calls do nothing if no member id is stored. Each request shows the loading indicator on
 * subscription, registers its Disposable with addDisposable so the base presenter can track it,
 * and hides the indicator on success or failure before touching the view, with results arriving on
 * the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;
import com.vellavex.cloudreader.model.result.partReader.ResultAlterBookshelf;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShelfPresenter extends BasePresenter<ShelfModel, ShelfView> {

    @Override
    public ShelfModel createModel() {
        return new ShelfModelImpl();
    }

    public void loadShelf() {
        String memberId = UserInfoManager.getInstance().getMemberId();
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        getModel().getShelf(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<List<ShelfBean>>() {
                    @Override
                    public void onSuccess(List<ShelfBean> shelfBeans) {
                        // The indicator is hidden before the view is updated, so both success and
                        // failure paths clear it.
                        hideLoading();
                        getView().updateShelf(shelfBeans);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        hideLoading();
                        // The failure text comes from the observer and is shown whether or not it
                        // was a network error.
                        getView().showMessage(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                        // Registering the Disposable here means any later clean-up in the base
                        // presenter can cut off this request, including its view callbacks.
                        addDisposable(d);
                    }
                });
    }

    public void saveShelf(List<ShelfBean> shelfList) {
        String memberId = UserInfoManager.getInstance().getMemberId();
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        getModel().saveShelf(memberId, shelfList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultAlterBookshelf>() {
                    @Override
                    public void onSuccess(ResultAlterBookshelf result) {
                        hideLoading();
                        // Only a result code of 1 counts as saved; any other code shows a
                        // save-failed message, and success shows nothing.
                        if (result.getResult() != 1) {
                            getView().showMessage("保存失败！");
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        hideLoading();
                        // This network-failure message is shown for every failure, since
                        // isNetworkError is not checked.
                        getView().showMessage("保存失败，请检查网络！");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                        addDisposable(d);
                    }
                });
    }
}
