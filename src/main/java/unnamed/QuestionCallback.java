package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

/**
 * What the answer tabs (choice, fill-in, answer) ask of the question screen that hosts them.
 */
public interface QuestionCallback {
    QuestionBean getCurrentQuestion();

    QuestionBean getQuestionForDisplay();

    void onAnswerSaved(String answer);
}
