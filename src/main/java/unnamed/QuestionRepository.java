/*
 * Builds request bodies for the question endpoints and returns Observables from
 * QuestionApiClient.getApi(), each subscribed on Schedulers.io() and delivered on the Android main
 * thread. loadQuestionPage sends a map of string parameters, with optional code and questionType.
 * cancelCollect wraps a single id in a map under "ids". postAnswerRecord and addCollection send
 * one-element lists directly. hasStudyRecord sends no body. Every body passes through createBody.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.AnswerRecordNet;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class QuestionRepository extends BaseFragmentPresenter implements ExamModel {
    @Override
    public Observable<BaseHttpResult<PageBean<QuestionBean>>> loadQuestionPage(String code,
                                                                                       int questionType,
                                                                                       boolean resetValue,
                                                                                       int pageNum,
                                                                                       int pageSize,
                                                                                       String memberId) {
        String pagePre = "pages: ";
        Map<String, String> params = new HashMap<>();
        // A null or empty code leaves the "code" key out of the request entirely.
        if(!TextUtils.isEmpty(code))
            params.put("code", String.valueOf(code));

        // The flag is sent as the string "1" for true and "0" for false.
        params.put("resetValue", String.valueOf(resetValue ? 1 : 0));

        // -1 means no type filter, and the "questionType" key is then omitted. Any other value,
        // for example 2, is sent as "2".
        if(questionType != -1)
            params.put("questionType", String.valueOf(questionType));

        params.put("pageNum", String.valueOf(pageNum));
        // Every page uses the requested page size
        params.put("pageSize", String.valueOf(pageSize));
        params.put("memberId", memberId);

        pagePre += pageNum + " pageSize: " + pageSize;
        return QuestionApiClient.getApi()
                .getQuestionPage(createBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseHttpResult<Integer>> cancelCollect(int id) {
        // A single id is sent inside a map under "ids", so id 42 becomes the key "ids" mapped to
        // the list [42].
        List<Integer> ids = new ArrayList<>();
        ids.add(id);

        Map<String, List<Integer>> params = new HashMap<>();
        params.put("ids", ids);

        JsonRequest jsonRequest = createBody(params);

        return QuestionApiClient.getApi()
                .cancelCollect(jsonRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseHttpResult<Integer>> hasStudyRecord() {
        return QuestionApiClient.getApi()
                .hasStudyRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the given answer record.
     */
    @Override
    public Observable<BaseHttpResult<Integer>> postAnswerRecord(AnswerRecordNet answerRecord) {
        // The endpoint takes a list of records, so one record is sent as a one-element list.
        List<AnswerRecordNet> records = new ArrayList<>();
        records.add(answerRecord);
        JsonRequest jsonRequest = createBody(records);
        return QuestionApiClient.getApi()
                .postAnswerRecords(jsonRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> addCollection(int id) {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        // Unlike cancelCollect, the id list is passed to createBody directly, without an "ids"
        // map.
        JsonRequest jsonRequest = createBody(ids);
        return QuestionApiClient.getApi()
                .addCollection(jsonRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
