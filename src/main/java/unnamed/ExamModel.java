/*
 * Declares the remote calls that ExamPresenter makes for practice. Each returns an RxJava
 * Observable of a BaseHttpResult, and the presenter subscribes to it with a BaseObserver.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.AnswerRecordNet;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

import io.reactivex.Observable;

/**
 * The practice model (QuestionRepository): question pages, the study-record check, answer
 * records and favourites.
 */
public interface ExamModel {
    /**
     * ExamPresenter passes resetValue as the negation of its isReview flag.
     */
    Observable<BaseHttpResult<PageBean<QuestionBean>>> loadQuestionPage(String code, int questionType,
            boolean resetValue, int pageNum, int pageSize, String memberId);

    /**
     * Both favourite calls take a question id. Their result types differ (Integer here, Boolean
     * for addCollection), but the presenter reads neither.
     */
    Observable<BaseHttpResult<Integer>> cancelCollect(int id);

    Observable<BaseHttpResult<Integer>> hasStudyRecord();

    Observable<BaseHttpResult<Integer>> postAnswerRecord(AnswerRecordNet answerRecord);

    Observable<BaseHttpResult<Boolean>> addCollection(int id);
}
