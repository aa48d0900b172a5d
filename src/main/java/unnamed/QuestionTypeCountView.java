/*
 * View callback contract that receives per-type question count lists and loading on/off updates.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.QuestionTypeCountBean;

import java.util.List;

public interface QuestionTypeCountView extends BaseCallback {

    void showQuestionTypeCounts(List<QuestionTypeCountBean> questionTypeCountBeanList);

    void setLoading(boolean loading);

}
