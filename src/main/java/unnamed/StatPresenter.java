/*
 * Loads practice statistics through the QuestionApi that createModel takes from the
 * QuestionApiClient instance. Both requests subscribe on the io scheduler and deliver on the
 * Android main thread. Each registers its Disposable with the base presenter through
 * addDisposable. A failure hands only its message to the view's showError, dropping the
 * network-error flag. start reports whether the member has study records, and loadStats hands the
 * per-type counts of one category code to the view.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionTypeCountBean;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The practice statistics: the questions of each type in a category with the member's done
 * count, and whether the member has study records to go on from.
 */
public class StatPresenter extends BasePresenter<QuestionApi, QuestionTypeCountView> {

    @Override
    public QuestionApi createModel() {
        return QuestionApiClient.getInstance().api;
    }

    /**
     * Tells the view whether there are study records (setLoading(true)) or not.
     */
    public void start() {
        getModel().hasStudyRecord().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<Integer> result) {
                        // Only a data value of exactly 1 turns loading on: 1 gives
                        // setLoading(true), while 0 or any other number gives setLoading(false).
                        getView().setLoading(1 == result.getData());
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        getView().showError(msg);
                    }
                });
    }

    public void loadStats(String code) {
        getModel().getQuestionNumByCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<QuestionTypeCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<List<QuestionTypeCountBean>> result) {
                        // The list goes to the view as the server returned it, with no filtering
                        // and no check for an empty list.
                        getView().showQuestionTypeCounts(result.getData());
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        getView().showError(msg);
                    }
                });
    }
}
