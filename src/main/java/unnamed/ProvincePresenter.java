/*
 * Loads the full province, city and district list from the question service for the learner
 * profile screen. The request runs on an I/O thread, and the result, or the failure message, goes
 * back to the view on the main thread.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.ProvinceBean;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The areas (province, city, district) the learner profile picks from.
 */
public class ProvincePresenter extends BasePresenter<QuestionApi, ProvinceCallback> {

    @Override
    public QuestionApi createModel() {
        // Every presenter built this way shares the one QuestionApi of the QuestionApiClient
        // singleton, so its calls carry that client's sessionId header.
        return QuestionApiClient.getInstance().api;
    }

    public void loadProvinces() {
        // The request runs on the I/O scheduler, and the callbacks, which touch the view, are
        // moved to the main thread.
        getModel().getAllAreas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProvinceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the presenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<ProvinceBean>> result) {
                        getView().onProvincesLoaded(result.getData());
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        // The network-error flag is ignored, so every failure is shown the same
                        // way, by its message only.
                        getView().showError(msg);
                    }
                });
    }
}
