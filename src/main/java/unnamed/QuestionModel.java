/*
 * Exposes the question-side server calls as RxJava Observables for the presenter layer. Each
 * method passes its request to the shared QuestionApiClient instance and returns the resulting
 * stream set to do its work on the IO scheduler and deliver results on the Android main thread, so
 * callers may touch views straight from their observers. Request bodies for the save and login
 * calls are built with createBody.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class QuestionModel extends BaseFragmentPresenter implements UserApi {

    @Override
    public Observable<BaseHttpResult<Integer>> saveLearnMember(LearnMemberBean bean) {
        return QuestionApiClient.getInstance().saveLearnMember(createBody(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseHttpResult<List<DepartmentBean>>> getDepartments() {
        return QuestionApiClient.getInstance().getDepartments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseHttpResult<Integer>> recordStudyTime(String studyTime) {
        return QuestionApiClient.getInstance().recordStudyTime(studyTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseHttpResult<LearnMemberBean>> getLearnMember() {
        return QuestionApiClient.getInstance().getLearnMember()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoginBean> login(String userJson) {
        // The login call sends the caller's string in a one-entry map under the key "id", so the
        // body holds a single field rather than the string itself.
        Map<String, String> struct = new HashMap<>();
        struct.put("id", userJson);
        return QuestionApiClient.getInstance().login(createBody(struct))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
