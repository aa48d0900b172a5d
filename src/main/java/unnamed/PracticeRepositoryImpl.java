package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.AnswerRecordNet;
import com.vellavex.cloudreader.model.bean.partQuestion.CollectionQuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.RightWrongBean;
import com.vellavex.cloudreader.model.bean.partQuestion.WrongQuestionBean;
import com.vellavex.cloudreader.model.gen.LocalTestRecordDao;
import com.vellavex.cloudreader.model.gen.QuestionBeanDao;
import com.vellavex.cloudreader.model.gen.RightWrongBeanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The exam and review model of QuestionPresenter. The paper in progress lives on the device:
 * its questions (with the answers given) in QUESTION_BEAN and its record (start time, position,
 * finished) in LOCAL_TEST_RECORD; papers, scores, favourites and the wrong-question book are the
 * server's.
 */
public class PracticeRepositoryImpl implements PracticeRepository {

    private final QuestionApi api = QuestionApiClient.getInstance().api;
    private final DaoSession daoSession = GreenDaoManager.getInstance().getDaoSession();

    private static <T> Observable<T> onMain(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static JsonRequest ids(int id) {
        Map<String, List<Integer>> body = new HashMap<>();
        body.put("ids", Collections.singletonList(id));
        return new JsonRequest(body);
    }

    @Override
    public Observable<BaseHttpResult<Integer>> submitAnswerRecord(AnswerRecordNet recordNet) {
        return onMain(api.updateStudyRecord(new JsonRequest(Collections.singletonList(recordNet))));
    }

    /**
     * Marks the paper of this record as submitted.
     */
    @Override
    public void markPaperFinished(int recordId, String memberId) {
        LocalTestRecord record = getLocalTestRecord(memberId);
        if (record == null || record.getRecordId() != recordId) return;
        record.setIsFinished(true);
        daoSession.getLocalTestRecordDao().update(record);
    }

    /**
     * Keeps the position reached in the paper of this record.
     */
    @Override
    public void savePaperPosition(int recordId, String memberId, int position) {
        LocalTestRecord record = getLocalTestRecord(memberId);
        if (record == null || record.getRecordId() != recordId) return;
        record.setPosition(position);
        daoSession.getLocalTestRecordDao().update(record);
    }

    /**
     * The member's latest paper, or null.
     */
    @Override
    public LocalTestRecord getLocalTestRecord(String memberId) {
        List<LocalTestRecord> records = daoSession.getLocalTestRecordDao().queryBuilder()
                .where(LocalTestRecordDao.Properties.memberIdProperty.eq(memberId))
                .orderDesc(LocalTestRecordDao.Properties.idProperty).limit(1).list();
        return records.isEmpty() ? null : records.get(0);
    }

    @Override
    public Observable<List<QuestionBean>> loadQuestionList(String memberId, int recordId) {
        return Observable.just(daoSession.getQuestionDao().queryBuilder()
                .where(QuestionBeanDao.Properties.memberIdProperty.eq(memberId),
                        QuestionBeanDao.Properties.recordidProperty.eq(recordId)).list());
    }

    @Override
    public Observable<BaseHttpResult<PageBean<QuestionBean>>> loadQuestionPage(String code, int questionType,
            boolean resetValue, int pageNum, int pageSize, String memberId) {
        return new QuestionRepository().loadQuestionPage(code, questionType, resetValue, pageNum, pageSize, memberId);
    }

    @Override
    public Observable<List<QuestionBean>> loadCollectedQuestions(String code) {
        return onMain(api.getCollection(code).map(new Function<BaseHttpResult<List<CollectionQuestionBean>>, List<QuestionBean>>() {
            @Override
            public List<QuestionBean> apply(BaseHttpResult<List<CollectionQuestionBean>> result) {
                if (!result.isStatus()) throw new IllegalStateException(result.getMsg());
                List<QuestionBean> questions = new ArrayList<>();
                for (CollectionQuestionBean bean : result.getData()) {
                    questions.add(bean.toQuestion());
                }
                return questions;
            }
        }));
    }

    @Override
    public Observable<BaseHttpResult<List<QuestionBean>>> loadPracticeQuestions(String code) {
        Map<String, String> body = new HashMap<>();
        body.put("code", code);
        return onMain(api.createExamPaper(new JsonRequest(body)));
    }

    @Override
    public Observable<BaseHttpResult<Integer>> deleteWrong(int questionId) {
        return onMain(api.deleteErrorBatch(ids(questionId)));
    }

    @Override
    public Observable<BaseHttpResult<PageBean<WrongQuestionBean>>> loadWrongPage(String code, int pageNum) {
        return onMain(api.getErrorBook(code, pageNum, 10));
    }

    @Override
    public void saveRightWrong(RightWrongBean rightWrongBean) {
        daoSession.getRightWrongDao().insertOrReplace(rightWrongBean);
    }

    @Override
    public RightWrongBean getRightWrong(String memberId, int recordId) {
        return daoSession.getRightWrongDao().queryBuilder()
                .where(RightWrongBeanDao.Properties.MemberId.eq(memberId),
                        RightWrongBeanDao.Properties.RecordId.eq(recordId)).limit(1).unique();
    }

    /**
     * Keeps a new paper: its questions and a record started now at the first question.
     */
    @Override
    public void saveQuestions(List<QuestionBean> data) {
        String memberId = UserInfoManager.getInstance().getMemberId();
        for (QuestionBean question : data) {
            question.setMemberId(memberId);
        }
        daoSession.getQuestionDao().insertInTx(data);
        daoSession.getLocalTestRecordDao().insert(new LocalTestRecord(null, System.currentTimeMillis(),
                data.get(0).getRecordid(), memberId, false, 0));
    }

    /**
     * The paper's wrongly answered questions (neither right nor left blank, as TestResultBean
     * counts them), in the paper's order: what 错题解析 lists.
     */
    @Override
    public List<QuestionBean> sortQuestions(List<QuestionBean> practiceQuestions) {
        List<QuestionBean> wrong = new ArrayList<>();
        for (QuestionBean question : practiceQuestions) {
            String answer = question.getStuanswer();
            if (answer != null && !answer.trim().isEmpty() && !question.isStuAnswerRight()) {
                wrong.add(question);
            }
        }
        Collections.sort(wrong, new Comparator<QuestionBean>() {
            @Override
            public int compare(QuestionBean o1, QuestionBean o2) {
                return o1.getSort() - o2.getSort();
            }
        });
        return wrong;
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> addCollection(int questionId) {
        return onMain(api.addMemberCollection(new JsonRequest(Collections.singletonList(questionId))));
    }

    @Override
    public void clearAll() {
        daoSession.getQuestionDao().deleteAll();
        daoSession.getLocalTestRecordDao().deleteAll();
    }

    @Override
    public Observable<BaseHttpResult<Integer>> cancelCollect(int id) {
        return onMain(api.deleteCollections(ids(id)));
    }

    /**
     * Keeps the answer and the unsure mark of a question of the paper.
     */
    @Override
    public void updateQuestion(QuestionBean questionBean) {
        daoSession.getQuestionDao().update(questionBean);
    }

    @Override
    public Observable<BaseHttpResult<Integer>> submitRecords(int recordId, List<QuestionBean> list) {
        List<AnswerRecordNet> answers = new ArrayList<>();
        for (QuestionBean question : list) {
            answers.add(new AnswerRecordNet(question.getStuanswer(), question.getId()));
        }
        Map<String, Object> body = new HashMap<>();
        body.put("recordId", recordId);
        body.put("answers", answers);
        return onMain(api.submitExamPaper(new JsonRequest(body)));
    }
}
