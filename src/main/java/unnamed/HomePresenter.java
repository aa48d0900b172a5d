/*
 * Fetches the home page and the version check through ApiClient on an io thread and hands each
 * answer to the attached HomeView on the main thread. attachView must come first for results to
 * reach a screen. Every subscription goes into one CompositeDisposable, which detachView clears
 * before it drops the view. Each callback checks the view for null, so a result arriving with no
 * view attached is discarded.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.pkgReader.HomePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.VersionUpgradePackage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The home page's presenter; the settings and about screens use it for the version check. The
 * view hears nothing after detachView.
 */
public class HomePresenter {

    /**
     * clear disposes every stored request but leaves the container usable, so the presenter can be
     * attached again after detachView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HomeView view;

    public void attachView(HomeView view) {
        this.view = view;
    }

    public void detachView() {
        // Disposing first stops in-flight requests before the view reference is dropped.
        disposables.clear();
        view = null;
    }

    /** The home page's banners and lists, with the loading state shown while they come. */
    public void loadHomeData() {
        // Each call starts a new request, so two calls show loading twice and can deliver two
        // results.
        ApiClient.getInstance().getHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<HomePackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored before showLoading, so a detach while loading
                        // cancels the request.
                        disposables.add(d);
                        if (view != null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(HomePackage hp) {
                        // A null view means no screen is attached, so the result is discarded.
                        if (view == null) return;
                        view.hideLoading();
                        view.showHome(hp);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        if (view == null) return;
                        view.hideLoading();
                        view.showError(msg);
                    }
                });
    }

    /** Asks the server for a version newer than versionCode; type says where the check is made. */
    public void checkUpgrade(int versionCode, String type) {
        ApiClient.getInstance().checkUpgrade(versionCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<VersionUpgradePackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The version check shows no loading state; subscribing only records the
                        // disposable.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(VersionUpgradePackage vup) {
                        if (view != null) view.showUpgrade(vup);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // Failures reach the same showError as home loading, so the view cannot
                        // tell which request failed.
                        if (view != null) view.showError(msg);
                    }
                });
    }
}
