package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

import java.util.List;

/**
 * The practice screen (OnLineExamActivity) as ExamPresenter drives it.
 */
public interface ExamView extends BaseCallback {
    void onQuestionsLoaded(List<QuestionBean> questions);

    /** Whether the learner has study records to go on from. */
    void onStudyRecordChecked(boolean hasRecord);

    void onCollectChanged(QuestionBean question, int collected);

    void onAnswerSaved();

    void onLoadError();
}
