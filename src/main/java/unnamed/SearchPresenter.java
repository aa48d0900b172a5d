/*
 * Connects the search screen to SearchModel. search records a non-empty keyword in the stored
 * history, then requests one page of questions on an IO thread and delivers the result on the main
 * thread, showing loading until success or failure. loadSearchKeys pushes the stored history to
 * the view, while clearSearchHistory and deleteSearchKey only forward to the model. Each
 * subscription is handed to addDisposable.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchModel, SearchView> {
    public static final String TAG = LogUtil.getTag(SearchPresenter.class);

    public static String getTag() {
        return TAG;
    }

    @Override
    public SearchModel createModel() {
        return new SearchModelImpl();
    }

    /**
     * 搜索试题
     *
     * @param keyWord    关键字
     */
    public void search(String keyWord, String subjectKey, int questionType, int page) {
        // An empty or null keyword skips the history update but still runs the search.
        if (!TextUtils.isEmpty(keyWord)) {
            //缓存查询的关键字
            List<SearchKeyBean> searchKeyBeanList = getModel().mergeSearchKey(keyWord);
            getModel().saveSearchKeys(searchKeyBeanList);
            getModel().addSearchKey(keyWord);
        }
        // The page number is passed through with a fixed value of 30 as the fifth argument.
        getModel().searchQuestions(keyWord, subjectKey, questionType, page, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageBean<SearchQuestionBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PageBean<SearchQuestionBean>> t) {
                        // Loading is hidden first so the indicator clears even when a null result,
                        // data or list makes the method return early.
                        getView().hideLoading();
                        if (t == null)
                            return;
                        PageBean<SearchQuestionBean> pageBean = t.getData();
                        if (pageBean == null)
                            return;
                        List<SearchQuestionBean> searchQuestionBeanList = pageBean.getList();
                        if (searchQuestionBeanList == null)
                            return;

                        getView().showResults(searchQuestionBeanList);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        getView().hideLoading();
                        // Network errors show a fixed message on the view; other errors pass the
                        // server message to ToastUtils with this class's tag.
                        if (isNetworkError) {
                            getView().showMessage("获取失败，请检查网络！");
                        } else {
                            ToastUtils.show(TAG, msg);
                        }
                    }

                });
    }

    public void clearSearchHistory() {
        getModel().clearSearchKeys();
    }

    public void loadSearchKeys() {
        // No schedulers are applied here, unlike in search.
        getModel().getSearchKeys()
                .subscribe(new Observer<List<SearchKeyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<SearchKeyBean> searchKeyBeanList) {
                        getView().showHistory(searchKeyBeanList);
                    }

                    // Errors are ignored, so the view simply gets no history.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    public void deleteSearchKey(SearchKeyBean searchKeyBean) {
        getModel().deleteSearchKey(searchKeyBean);
    }
}
