package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LoginBean;

import java.util.List;

/**
 * Account and learner calls. Each returns an HttpObservable, and the bind and save calls yield an
 * Integer inside BaseHttpResult.
 */
public interface UserApi extends BaseView2 {

    HttpObservable<LoginBean> login(String identityNo);

    HttpObservable<BaseHttpResult<LearnMemberBean>> getLearnMember();

    HttpObservable<BaseHttpResult<Integer>> bindLearnMember(String code);

    HttpObservable<BaseHttpResult<List<DepartmentBean>>> getDepartments();

    HttpObservable<BaseHttpResult<Integer>> saveLearnMember(LearnMemberBean params);
}
