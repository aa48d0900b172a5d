/*
 * Drives the question screens. Each method calls the PracticeRepository from getModel(), which
 * createModel supplies, and reports results through the QuestionDataListener from getView(). Every
 * Rx subscription hands its Disposable to addDisposable in onSubscribe, and most failures are
 * reported by ToastUtils.show or getView().onMessage. loadQuestions in diagnostic mode reads the
 * current member's local test record first and falls back to fetchQuestions when there is no
 * member id, no record, or a local error. In practice mode, submitAnswer keeps a per-member,
 * per-record right/wrong counter in the model and posts the first answer for each question through
 * submitAnswerRecord.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.AnswerRecordNet;
import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.RightWrongBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestResultBean;
import com.vellavex.cloudreader.model.bean.partQuestion.WrongQuestionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Presenter for practice and test question screens. createModel supplies a PracticeRepositoryImpl.
 */
public class QuestionPresenter extends BasePresenter<PracticeRepository, QuestionDataListener> {

  /**
   * Tag from LogUtil, passed as the first argument to several ToastUtils.show calls and returned
   * by getTag().
   */
  public static final String TAG = LogUtil.getTag(QuestionPresenter.class);

  @Override
  public PracticeRepository createModel() {
    return new PracticeRepositoryImpl();
  }

  /**
   * Requests a generated practice paper for keycode. The doOnNext step runs for each result before
   * the observer sees it, so storing the questions in the model happens ahead of onSuccess.
   */
  public final void fetchQuestions(String keycode) {

    getModel().loadPracticeQuestions(keycode)
        .doOnNext(new Consumer<BaseHttpResult<List<QuestionBean>>>() {
          @Override
          public void accept(BaseHttpResult<List<QuestionBean>> listBaseHttpResult)
              throws Exception {
            List<QuestionBean> dataList = listBaseHttpResult.getData();

            // Only a non-empty list is sorted and stored, so a missing or empty response leaves
            // the stored questions as they were. clearAll is called before saveQuestions.
            if (dataList != null && !dataList.isEmpty()) {
              sortByOrder(dataList);

              getModel().clearAll();

              getModel().saveQuestions(dataList);
            }
          }
        })
        .subscribe(new BaseObserver<List<QuestionBean>>() {
          @Override
          public void onSuccess(BaseHttpResult<List<QuestionBean>> listBaseHttpResult) {
            // Loading is hidden on both the success and failure paths; onSubscribe showed the
            // loading message.
            getView().hideLoading();
            List<QuestionBean> dataList = listBaseHttpResult.getData();

            // A null or empty list leaves the view's current list unchanged.
            if (dataList != null && !dataList.isEmpty()) {
              getView().setQuestionList(dataList);
            }
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            // To hide loading indicators
            getView().hideLoading();

            ToastUtils.show(TAG, err_msg);
            // A network error shows a fixed network-failure message, and any other failure shows
            // the server's message. Both follow the toast.
            if (network_error)
              getView().onMessage("请求失败，请检查网络状态");
            else
              getView().onMessage(err_msg);
          }

          @Override
          public void onSubscribe(Disposable d) {
            // onSubscribe runs before any result arrives, so the progress message shows while the
            // paper is being built.
            addDisposable(d);
            getView().showMessage("正在智能组卷");
          }
        });
  }

  /**
   * Static accessor for TAG, used by loadPage's failure branch.
   */
  public static String getTag() {
    return TAG;
  }

  /**
   * Each emitted list goes straight to the view without a null or empty check. Errors are only
   * toasted, and the view is not told.
   */
  public void loadSearchedQuestions(String keywords) {
    getModel().loadCollectedQuestions(keywords)
        .subscribe(new Observer<List<QuestionBean>>() {
          @Override
          public void onNext(List<QuestionBean> list) {
            getView().setQuestionList(list);
          }

          @Override
          public void onError(Throwable e) {
            ToastUtils.show(e);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Cancels the collection by question id. Any success response, whatever its payload, makes the
   * view drop the question.
   */
  public void removeQuestion(QuestionBean question) {
    int qId = question.getQuestionId();
    getModel().cancelCollect(qId)
        .subscribe(new BaseObserver<Integer>() {
          @Override
          public void onSuccess(BaseHttpResult<Integer> integerBaseHttpResult) {
            getView().onQuestionRemoved();
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            ToastUtils.show(err_msg);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }
        });
  }

  /**
   * Loads one page of wrong questions and converts each entry with toQuestion before display.
   */
  public void loadWrongQuestionsPage(String memberId, int curPage) {
    getModel().loadWrongPage(memberId, curPage)
        .subscribe(new BaseObserver<PageBean<WrongQuestionBean>>() {
          @Override
          public void onSuccess(BaseHttpResult<PageBean<WrongQuestionBean>> searchBeanDocPageBaseHttpResult) {
            PageBean<WrongQuestionBean> pageBean = searchBeanDocPageBaseHttpResult.getData();
            // A null page or a null list returns without touching the view. An empty list still
            // reaches setQuestionList as an empty list.
            if (pageBean == null) return;

            List<WrongQuestionBean> beans = pageBean.getList();
            if (beans == null) return;

            List<QuestionBean> practiceBeans = new ArrayList<>();
            for (WrongQuestionBean bean : beans) {
              practiceBeans.add(bean.toQuestion());
            }

            getView().setQuestionList(practiceBeans);
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            ToastUtils.show(TAG, err_msg);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }
        });
  }

  /**
   * Synchronous delegate to updateQuestion; submitAnswer uses it for exam answers.
   */
  public void saveQuestion(QuestionBean question) {
    getModel().updateQuestion(question);
  }

  /**
   * Page size is fixed at 10. isPractice is inverted before the call, so for example isPractice =
   * false sends true as the third argument.
   */
  public void loadPage(String memberId, int dbRcdId, int curPage, boolean isPractice, String keywords) {
    getModel().loadQuestionPage(memberId, dbRcdId, !isPractice, curPage, 10, keywords)
        .subscribe(new BaseObserver<PageBean<QuestionBean>>() {

          @Override
          public void onSuccess(BaseHttpResult<PageBean<QuestionBean>> httpResult) {
            PageBean<QuestionBean> pageBean = httpResult.getData();
            if (pageBean == null) return;

            List<QuestionBean> questions = pageBean.getList();
            // A null or empty page leaves the view unchanged, with no message.
            if (questions == null || questions.isEmpty()) return;

            getView().setQuestionList(questions);

          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            // A network failure only shows a message. Any other failure is toasted and the view is
            // sent back with onPageBack.
            if (network_error) {
              getView().onMessage("获取失败，请检查网络！");
            } else {
              ToastUtils.show(getTag(), err_msg);
              getView().onPageBack();
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }
        });
  }

  /**
   * Records the view's current answer on the current question; does nothing when there is no
   * current question.
   */
  public void submitAnswer() {
    QuestionBean question = getView().getCurrentQuestion();
    if (question == null) return;

    String answer = getView().getCurrentAnswer();
    String stuAnswer = question.getStuanswer();
    String rightAnswer = question.getRightanswer();
    question.setStuanswer(answer);

    // Holds the view's isExam() flag. Because practice is tested first, a screen that reports both
    // practice and exam takes only the practice branch.
    boolean isCollected = getView().isExam();
    if (getView().isPractice()) {
      // When first time to do a question
      if (TextUtils.isEmpty(stuAnswer)) {
        // Right means non-empty and exactly equal, by String.equals, to the stored right answer.
        // For example, "A" against "A" is right, while "a" or "" is not.
        boolean isRight = !TextUtils.isEmpty(answer) && answer.equals(rightAnswer);

        int recordId = question.getRecordid();
        String memberId = UserInfoManager.getInstance().getMemberId();
        // The counter is keyed by member id and record id. When none exists, a new one starts from
        // 0 right and 0 wrong.
        RightWrongBean counter = getModel().getRightWrong(memberId, recordId);

        int oldRight = 0;
        int oldWrong = 0;
        if (counter == null) {
          counter = new RightWrongBean();
          counter.setMemberId(memberId);
          counter.setRecordId(recordId);
        } else {
          oldRight = counter.getRight();
          oldWrong = counter.getWrong();
        }

        // getStuanswer() now returns answer, so an empty answer increments neither count. The
        // counter is still saved and shown with its old values.
        if (isRight) {
          oldRight++;
          counter.setRight(oldRight);
        } else if (!TextUtils.isEmpty(question.getStuanswer())) {
          oldWrong++;
          counter.setWrong(oldWrong);
        }
        getModel().saveRightWrong(counter);
        getView().showCounts(oldRight, oldWrong);

        // The posted record uses getId(), not the getQuestionId() value used by the collect calls.
        int questionId = question.getId();
        // Empty answers are counted locally but never posted.
        if (!TextUtils.isEmpty(answer)) {

          submitAnswerRecord(questionId, answer);
        }
      }
    } else if (isCollected) {
      // Exam answers are only persisted locally through updateQuestion, with no counters and no
      // post.
      saveQuestion(question);
    }
  }


  /**
   * Submits every question's record for recordId. The view shows a progress message while the
   * submission runs.
   */
  public void calculateScore(final int recordId, List<QuestionBean> questions) {
    getModel().submitRecords(recordId, questions)
        .subscribe(new BaseObserver<Integer>() {
          @Override
          public void onSuccess(BaseHttpResult<Integer> objectBaseHttpResult) {
            int value = objectBaseHttpResult.getData();

            getView().hideLoading();

            String memberId = UserInfoManager.getInstance().getMemberId();
            // The paper is marked finished only after the server accepts the submission. A failure
            // leaves it unmarked and asks the user to resubmit.
            getModel().markPaperFinished(recordId, memberId);

            getView().submitResult();
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            ToastUtils.show(TAG, err_msg);

            getView().hideLoading();
            getView().onMessage(err_msg + "，请重新提交！");
          }

          @Override
          public void onSubscribe(Disposable d) {
            getView().showMessage("正在计算成绩");
            addDisposable(d);
          }
        });
  }

  /**
   * Shows the questions of the member's local test record, ordered by the model's sortQuestions
   * rather than sortByOrder. A missing member id shows an error message and loads nothing.
   */
  public void loadAnsweredQuestions() {
    String memberId = UserInfoManager.getInstance().getMemberId();
    if (TextUtils.isEmpty(memberId)) {
      getView().onMessage("数据异常！");
      return;
    }

    LocalTestRecord rcd = getModel().getLocalTestRecord(memberId);
    int recordId = rcd.getRecordId();
    getModel().loadQuestionList(memberId, recordId)
        .subscribe(new Observer<List<QuestionBean>>() {
          @Override
          public void onNext(List<QuestionBean> qList) {
            // A null or empty list leaves the view unchanged.
            if (qList == null || qList.isEmpty()) return;

            List<QuestionBean> questions = getModel().sortQuestions(qList);
            getView().setQuestionList(questions);
          }

          @Override
          public void onError(Throwable e) {
            ToastUtils.show(TAG, e);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Diagnostic mode tries local storage first; otherwise the paper always comes from the network.
   */
  public void loadQuestions(String keycode, boolean isDiagnostic) {
    if (isDiagnostic) {
      loadQuestionsFromLocal(keycode);
    } else {
      fetchQuestions(keycode);
    }
  }

  /**
   * Reads the member's local test record and shows its questions sorted by order. It falls back to
   * fetchQuestions with the same keycode when there is no member id or no record.
   */
  public final void loadQuestionsFromLocal(final String keycode) {
    // Try the local test record first
    String memberId = UserInfoManager.getInstance().getMemberId();
    if (TextUtils.isEmpty(memberId)) {
      fetchQuestions(keycode);
      return;
    }

    LocalTestRecord rcd = getModel().getLocalTestRecord(memberId);
    if (rcd == null) {
      // No local test record, fetch from network
      fetchQuestions(keycode);
      return;
    }

    final int recordId = rcd.getRecordId();
    getModel().loadQuestionList(memberId, recordId)
        .subscribe(new Observer<List<QuestionBean>>() {
          @Override
          public void onNext(List<QuestionBean> qList) {
            // An empty local list simply returns. Only onError falls back to the network.
            if (qList == null || qList.isEmpty()) return;

            sortByOrder(qList);
            getView().setQuestionList(qList);
          }

          @Override
          public void onError(Throwable e) {
            // A local database error is toasted and then retried from the network with the keycode
            // passed in.
            ToastUtils.show(TAG, e);
            // if an error raised in local db. use passed in keycode to get data from network
            fetchQuestions(keycode);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Sorts the list in place in ascending order of getSort(), so sort values 3, 1, 2 become 1, 2,
   * 3. A null list is ignored. Collections.sort is stable, so questions with equal sort values
   * keep their relative order.
   */
  public final void sortByOrder(List<QuestionBean> unSorted) {
    if (unSorted == null)
      return;

    Collections.sort(unSorted, new Comparator<QuestionBean>() {
      @Override
      public int compare(QuestionBean o1, QuestionBean o2) {
        return o1.getSort() - o2.getSort();
      }
    });
  }

  /**
   * Loads the member's local test record questions, sorts them in doOnNext before they reach the
   * observer, and shows the list with right/wrong counts from TestResultBean.calculateResult. A
   * missing member id only shows an error message.
   */
  public void loadTestResult() {
    String memberId = UserInfoManager.getInstance().getMemberId();
    if (TextUtils.isEmpty(memberId)) {
      getView().onMessage("数据异常！");
      return;
    }

    LocalTestRecord rcd = getModel().getLocalTestRecord(memberId);
    int recordId = rcd.getRecordId();
    getModel().loadQuestionList(memberId, recordId)
        .doOnNext(new Consumer<List<QuestionBean>>() {
          @Override
          public void accept(List<QuestionBean> list) throws Exception {
            if (list != null && !list.isEmpty()) {
              sortByOrder(list);
            }
          }
        })
        .subscribe(new Observer<List<QuestionBean>>() {
          @Override
          public void onNext(List<QuestionBean> list) {
            if (list == null || list.isEmpty()) return;

            getView().setQuestionList(list);

            TestResultBean bean = TestResultBean.calculateResult(list);
            // When calculateResult returns null, the list is still shown but the counts are not
            // updated.
            if (bean == null) return;

            int right = bean.getRightCount();
            int wrong = bean.getWrongCount();

            getView().showCounts(right, wrong);
          }

          @Override
          public void onError(Throwable e) {
            ToastUtils.show(TAG, e);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Wraps one answer and question id in an AnswerRecordNet and posts it. answer is final so the
   * anonymous observer can pass it to onAnswerSelected on success.
   */
  public void submitAnswerRecord(int questionId, final String answer) {
    AnswerRecordNet answerRecord = new AnswerRecordNet(answer, questionId);
    getModel().submitAnswerRecord(answerRecord)
        .subscribe(new BaseObserver<Integer>() {
          @Override
          public void onSuccess(BaseHttpResult<Integer> objectBaseHttpResult) {
            getView().onAnswerSelected(answer);
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            ToastUtils.show(TAG, err_msg);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }
        });
  }

  /**
   * Only in exam mode, stores the view's current question position as the third argument of
   * savePaperPosition, keyed by the question's record id and the current member id.
   */
  public void saveProgress(QuestionBean question) {
    if (!getView().isExam()) return;

    int recordId = question.getRecordid();
    String memberId = UserInfoManager.getInstance().getMemberId();
    int rightAmount = getView().getQuestionPos();
    getModel().savePaperPosition(recordId, memberId, rightAmount);
  }

  /**
   * Both branches receive the question's getQuestionId() value, the same id that removeQuestion
   * cancels.
   */
  public void toggleFavorite(boolean isCollected, QuestionBean question) {
    int qsId = question.getQuestionId();
    // When isCollected is true the collection is cancelled. Otherwise the question is added to the
    // collection and marked collected on success.
    if (isCollected) {
      cancelCollectQuestion(question, qsId);
    } else {
      collectQuestion(question, qsId);
    }
  }

  /**
   * On success the view is told the question is no longer collected. A failure is only toasted, so
   * the view keeps its previous state.
   */
  public final void cancelCollectQuestion(final QuestionBean question, int questionId) {
    getModel().cancelCollect(questionId)
        .subscribe(new BaseObserver<Integer>() {
          @Override
          public void onSuccess(BaseHttpResult<Integer> objectBaseHttpResult) {
            getView().onCollectChanged(false, question);
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            ToastUtils.show(err_msg);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }
        });
  }

  /**
   * The collected flag sent to the view is the server's Boolean payload, not a fixed true.
   */
  public final void collectQuestion(final QuestionBean question, int questionId) {
    getModel().addCollection(questionId)
        .subscribe(new BaseObserver<Boolean>() {

          @Override
          public void onSuccess(BaseHttpResult<Boolean> booleanBaseHttpResult) {
            boolean value = booleanBaseHttpResult.getData();

            getView().onCollectChanged(value, question);
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            ToastUtils.show(err_msg);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }
        });
  }

  /**
   * Removes the question through deleteWrong by question id. The response's isStatus flag decides
   * between onQuestionRemoved and showing the server's message.
   */
  public void removeFavorite(QuestionBean question) {
    int qsId = question.getQuestionId();
    getModel().deleteWrong(qsId)
        .subscribe(new BaseObserver<Integer>() {
          @Override
          public void onSuccess(BaseHttpResult<Integer> objectBaseHttpResult) {
            if (objectBaseHttpResult.isStatus()) {
              getView().onQuestionRemoved();
            } else {
              getView().onMessage(objectBaseHttpResult.getMsg());
            }
          }

          @Override
          public void onFailure(String err_msg, boolean network_error) {
            ToastUtils.show(TAG, err_msg);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }
        });
  }

  /**
   * Shows the stored right/wrong counts for the current question's record. It shows 0 and 0 when
   * there is no current question, no member id, or no stored counter.
   */
  public void refreshRightWrongCount() {
    QuestionBean question = getView().getCurrentQuestion();
    if (question == null) {
      getView().showCounts(0, 0);
      return;
    }

    int rcdId = question.getRecordid();
    String memberId = UserInfoManager.getInstance().getMemberId();
    if (TextUtils.isEmpty(memberId)) {
      getView().showCounts(0, 0);
      return;
    }

    RightWrongBean counter = getModel().getRightWrong(memberId, rcdId);
    if (counter == null) {
      getView().showCounts(0, 0);
      return;
    }

    int rWrong = counter.getRight();
    int wWrong = counter.getWrong();

    getView().showCounts(rWrong, wWrong);
  }

}
