/*
 * Presenter for feedback that runs requests from FeedbackRepository on the io scheduler and
 * observes their results on the Android main thread before updating SuggestView. Every
 * subscription's Disposable is handed to addDisposable. loadSuggests shows the list from a fetched
 * page, and submitFeedback hides the progress indicator when a submission succeeds.
 */
package unnamed;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.BaseApplication;
import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SuggestPresenter extends BasePresenter<FeedbackService, SuggestView> {
    public static final String TAG = LogUtil.getTag(SuggestPresenter.class);

    @Override
    public FeedbackService createModel() {
        return new FeedbackRepository();
    }

    public void loadSuggests(int pageSize, int pageNum, int status) {
        getModel().fetchSuggestions(pageNum, pageSize, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PageBean<SuggestBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                SuggestPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onSuccess(BaseHttpResult<PageBean<SuggestBean>> t) {
                PageBean<SuggestBean> pageBean = t.getData();
                // A missing page leaves the view unchanged; an empty one empties the list.
                if (pageBean == null) {
                    return;
                }
                List<SuggestBean> suggests = pageBean.getList();
                if (suggests == null) {
                    return;
                }
                SuggestPresenter.this.getView().showSuggestions(suggests);
            }

            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                // Network failures show a fixed check-network string from resources; any other
                // failure is only logged together with TAG, so the view shows nothing for it.
                if (isNetworkError) {
                    SuggestPresenter.this.getView().showError(BaseApplication.getInstance().getString(R.string.str_tip_check_network));
                } else {
                    LogUtil.log(new Object[]{SuggestPresenter.TAG, msg});
                }
            }
        });
    }

    public void submitFeedback(int subject, String suggest, String contact) {
        getModel().submitSuggestion(subject, suggest, contact).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                SuggestPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> t) {
                t.getData().intValue();
                // Success only hides the progress indicator; the view gets no other sign of the
                // result.
                SuggestPresenter.this.getView().hideProgress();
            }

            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                // Every failure shows msg as given, without the network distinction that
                // loadSuggests makes.
                SuggestPresenter.this.getView().showError(msg);
            }
        });
    }
}
