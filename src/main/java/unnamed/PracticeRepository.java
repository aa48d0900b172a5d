package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.AnswerRecordNet;
import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.RightWrongBean;
import com.vellavex.cloudreader.model.bean.partQuestion.WrongQuestionBean;

import java.util.List;
import io.reactivex.Observable;

/**
 * One interface for remote calls that return Observable streams, local record storage and view
 * callbacks.
 */
public interface PracticeRepository extends BaseModel {
  /**
   * 提交答案记录
   * @param recordNet 答案记录对象
   */
  Observable<BaseHttpResult<Integer>> submitAnswerRecord(AnswerRecordNet recordNet);

  void markPaperFinished(int recordId, String memberId);

  void savePaperPosition(int recordId, String memberId, int position);

  LocalTestRecord getLocalTestRecord(String memberId);

  /**
   * 加载问题列表
   * @return 问题队列
   */
  Observable<List<QuestionBean>> loadQuestionList(String memberId, int recordId);

  /**
   * 加载试题分页
   * @return 分页数据
   */
  Observable<BaseHttpResult<PageBean<QuestionBean>>> loadQuestionPage(
      String code, int questionType, boolean resetValue, int pageNum, int pageSize, String memberId);

  /**
   * 加载收藏试题列表
   * @return 收藏试题列表
   */
  Observable<List<QuestionBean>> loadCollectedQuestions(String code);

  Observable<BaseHttpResult<List<QuestionBean>>> loadPracticeQuestions(String code);

  /**
   * 删除错题
   * @param questionId 问题ID
   */
  Observable<BaseHttpResult<Integer>> deleteWrong(int questionId);

  /**
   * Returns a server page of wrong questions, unlike loadWrongQuestions, which returns a plain
   * list.
   */
  Observable<BaseHttpResult<PageBean<WrongQuestionBean>>> loadWrongPage(String code, int pageNum);

  void saveRightWrong(RightWrongBean rightWrongBean);

  /**
   * A record is looked up by member id and record id together.
   */
  RightWrongBean getRightWrong(String memberId, int recordId);

  void saveQuestions(List<QuestionBean> data);

  /**
   * 对加载的试题进行排序
   */
  List<QuestionBean> sortQuestions(List<QuestionBean> practiceQuestions);

  /**
   * 查询收藏状态
   * @param questionId 问题id
   */
  Observable<BaseHttpResult<Boolean>> addCollection(int questionId);

  void clearAll();

  /**
   * 取消收藏
   */
  Observable<BaseHttpResult<Integer>> cancelCollect(int id);

  void updateQuestion(QuestionBean questionBean);

  /**
   * 提交答题记录
   */
  Observable<BaseHttpResult<Integer>> submitRecords(int recordId, List<QuestionBean> list);
}
