package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

import java.util.List;

/**
 * The question screen as QuestionPresenter drives it: the loaded questions, the answer on
 * screen, collect and remove results, right/wrong counts and the submitted exam.
 */
public interface QuestionDataListener extends BaseCallback {
    void setQuestionList(List<QuestionBean> questionList);

    QuestionBean getCurrentQuestion();

    String getCurrentAnswer();

    int getQuestionPos();

    boolean isExam();

    boolean isPractice();

    /** Shows a waiting message; hideLoading takes it away. */
    void showMessage(String message);

    void hideLoading();

    /** Shows a failure. */
    void onMessage(String message);

    /** The page asked for did not come. */
    void onPageBack();

    void onAnswerSelected(String answer);

    void onCollectChanged(boolean selected, QuestionBean question);

    void onQuestionRemoved();

    void showCounts(int right, int wrong);

    void submitResult();

    void onCommit();

    void onCancel2();
}
