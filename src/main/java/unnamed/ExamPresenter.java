/*
 * Turns requests from the practice screen into QuestionRepository calls, and their results into
 * ExamView callbacks or toasts. Each public method starts one request and subscribes with a
 * BaseObserver. The observer registers its Disposable through addDisposable in onSubscribe, then
 * reports success to the view and failure by message. The class has no fields of its own, and no
 * request is retried.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.AnswerRecordNet;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for question screens. Every request registers its disposable with the presenter
 * through addDisposable.
 */
public class ExamPresenter extends BasePresenter<ExamModel, ExamView> {

    /**
     * getModel() supplies the model for every request below. This method builds a new
     * QuestionRepository each time it is called.
     */
    @Override
    public ExamModel createModel() {
        return new QuestionRepository();
    }

    /**
     * 获取试题列表
     */
    public void loadQuestions(String code, int questionType, int pageNum, int pageSize,
                              boolean isReview, String memberId) {
        // isReview is inverted before it is passed as the repository's resetValue argument.
        getModel().loadQuestionPage(code, questionType, !isReview, pageNum, pageSize, memberId)
                .subscribe(new BaseObserver<PageBean<QuestionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailure(String errMsg, boolean isNetWorkError) {
                        // Network errors only show a message. Other errors go to ToastUtils and
                        // switch the view to its load-failed state.
                        if (isNetWorkError) {
                            getView().showMessage("获取失败，请检查网络！");
                        } else {
                            // ToastUtils gets a two-element array: the string "TAG" followed by
                            // the error message.
                            ToastUtils.show(new Object[]{"TAG", errMsg});
                            getView().onLoadError();
                        }
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<PageBean<QuestionBean>> result) {
                        PageBean<QuestionBean> pageBean = result.getData();
                        // A null page or an empty list leaves the view unchanged and shows no
                        // message.
                        if (pageBean == null) return;

                        List<QuestionBean> questions = pageBean.getList();
                        if (questions == null || questions.isEmpty()) {
                            return;
                        }

                        // Only a non-empty list gets here, and it is handed on as is. For example,
                        // a page of 10 questions reaches onQuestionsLoaded with all 10. Paging is
                        // left to the caller through pageNum and pageSize.
                        getView().onQuestionsLoaded(questions);
                    }
                });
    }

    /**
     * 检查答题记录
     */
    public void checkStudyRecord() {
        getModel().hasStudyRecord().subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFailure(String errMsg, boolean isNetWorkError) {

                // The error text goes both to ToastUtils and to the view. Unlike loadQuestions,
                // this method does not treat network errors differently.
                ToastUtils.show(new Object[]{"TAG", errMsg});
                getView().showMessage(errMsg);
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> result) {
                // Only a value of 1 counts as a record. The Integer is unboxed here, so null data
                // throws.
                boolean hasRecord = (1 == result.getData());
                // For example, data 1 gives true, while 0 or 2 gives false.
                getView().onStudyRecordChecked(hasRecord);

            }
        });
    }

    /**
     * 收藏/取消收藏
     * @param questionBean 问题对象
     */
    public void toggleCollect(QuestionBean questionBean) {
        // The id is read once, and both branches use it. An isCollect value other than 0 or 1
        // sends no request, and the view hears nothing.
        int id = questionBean.getQuestionId();
        // 取消收藏
        if (questionBean.getIsCollect() == 1) {
            cancelCollect(questionBean, id);
        }
        // 收藏
        else if (questionBean.getIsCollect() == 0) {
            collect(questionBean, id);
        }
    }

    /**
     * 收藏
     */
    public final void collect(QuestionBean questionBean, int id) {
        // On success the view is told the question is now collected (1). The Boolean in the result
        // is not read.
        getModel().addCollection(id).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseHttpResult<Boolean> result) {
                // The view changes only after the request succeeds, so the shown state follows the
                // server.
                getView().onCollectChanged(questionBean, 1);
            }

            @Override
            public void onFailure(String errMsg, boolean isNetWorkError) {
                getView().showMessage(errMsg);
            }
        });
    }

    /**
     * 取消收藏
     */
    public final void cancelCollect(QuestionBean questionBean, int id) {
        // This mirrors collect. On success the view gets 0, and a failure only shows the message.
        getModel().cancelCollect(id).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> result) {
                getView().onCollectChanged(questionBean, 0);
            }

            @Override
            public void onFailure(String errMsg, boolean isNetWorkError) {
                getView().showMessage(errMsg);
            }
        });
    }

    public void saveAnswerRecord(int questionId, String answerPlant) {
        // AnswerRecordNet takes the answer text first and the question id second, the reverse of
        // this method's parameter order.
        AnswerRecordNet answerRecord = new AnswerRecordNet(answerPlant, questionId);
        getModel().postAnswerRecord(answerRecord).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> result) {
                // The view is told only that the save finished. The Integer in the result is not
                // passed on.
                getView().onAnswerSaved();
            }

            @Override
            public void onFailure(String errMsg, boolean isNetWorkError) {
                // A failure reaches ToastUtils twice, once as the bare message and once as the TAG
                // array. The view is not told.
                ToastUtils.show(errMsg);
                ToastUtils.show(new Object[]{"TAG", errMsg});
            }
        });
    }
}
