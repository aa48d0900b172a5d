package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LoginBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Account and learner calls. Each returns an Observable, and the bind and save calls yield an
 * Integer inside BaseHttpResult.
 */
public interface UserApi extends BaseModel {

    Observable<LoginBean> login(String identityNo);

    Observable<BaseHttpResult<LearnMemberBean>> getLearnMember();

    Observable<BaseHttpResult<Integer>> recordStudyTime(String studyTime);

    Observable<BaseHttpResult<List<DepartmentBean>>> getDepartments();

    Observable<BaseHttpResult<Integer>> saveLearnMember(LearnMemberBean params);
}
