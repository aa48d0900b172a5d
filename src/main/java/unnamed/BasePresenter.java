package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP presenter: its model from createModel, the view from attachView until detachView, which
 * also cuts off the requests added with addDisposable.
 */
public abstract class BasePresenter<M, V extends BaseCallback> {
    private final M model = createModel();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private V view;

    public abstract M createModel();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        disposables.clear();
        view = null;
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showLoading() {
        view.showLoading();
    }

    public void hideLoading() {
        view.hideLoading();
    }
}
