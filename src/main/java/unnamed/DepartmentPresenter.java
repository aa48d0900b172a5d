/*
 * Drives a department and learner-login screen. Each public method starts one request through the
 * model's reactive API, hands its Disposable to the base presenter's addDisposable and reports the
 * outcome to the view. checkLogin logs in with the stored member id and keeps the returned session
 * id in UserInfoManager, clearing it when the id is missing or the request fails. loadMemberInfo
 * caches the fetched learner, then asks the view for a profile or reports it ready depending on
 * whether a real name is set. updateMemberInfo saves an edited profile and reports the same
 * readiness.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LoginBean;

import java.util.List;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *   desc   : 部门列表视图逻辑处理
 * </pre>
 */
public class DepartmentPresenter extends BasePresenter<UserApi, DepartmentView> {

    /**
     * Tag built from the class. getTag returns it, and it is shown in toast messages.
     */
    public static final String TAG = LogUtil.getTag(DepartmentPresenter.class);

    /**
     * 部门列表
     */
    public void loadDepartments() {
        getModel().getDepartments().subscribe(new BaseObserver<List<DepartmentBean>>() {
            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                // Only network errors reach the view. Other failures of this request show nothing.
                if (isNetworkError) {
                    getView().showError(msg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Every request in this class registers its subscription this way.
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseHttpResult<List<DepartmentBean>> t) {
                List<DepartmentBean> departments = t.getData();
                // A null list and an empty list both count as failure and show the same fixed
                // error text.
                if (departments != null && !departments.isEmpty()) {
                    getView().onDepartmentsLoaded(departments);
                } else {
                    getView().showError("部门信息获取失败");
                }
            }
        });
    }

    /**
     * 用已保存的学员id登录
     */
    public void checkLogin() {
        String guid = UserInfoManager.getInstance().getMemberId();
        // Without a stored member id, no request is made. The session id is reset to an empty
        // string and the view is not told. The toast shows the literal expression text.
        if (TextUtils.isEmpty(guid)) {
            ToastUtils.show(new Object[]{"TextUtils.isEmpty(memberId)"});
            saveSessionId("");
            return;
        }

        getModel().login(guid)
                .subscribe(new BaseRubbishObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean response) {

                        // Loading is hidden first, so every exit below, including the early
                        // returns, leaves the view idle.
                        getView().hideLoading();

                        if (response == null) {
                            return;
                        }
                        // A status-true response carries the session id in its data. An empty id
                        // is ignored, and neither the stored id nor the view changes.
                        if (response.isStatus()) {
                            String statusTrueGuid = response.getData();
                            if (TextUtils.isEmpty(statusTrueGuid)) {
                                return;
                            }
                            // Goes through the static helper, which only forwards to saveSessionId
                            // on this presenter.
                            setSessionId(DepartmentPresenter.this, statusTrueGuid);
                            // Study time is uploaded only after a session id has been stored.
                            getView().uploadStudyTime();

                        } else {
                            getView().showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        getView().hideLoading();

                        // A failed login stores an empty session id, the same as the missing-id
                        // case above.
                        setSessionId(DepartmentPresenter.this, "");
                        getView().showError(msg);
                        ToastUtils.show(new Object[]{getTag(), "服务器数据问题 " + msg});
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Loading starts when the subscription begins and is paired with
                        // hideLoading in both outcome callbacks.
                        getView().showLoading();
                    }
                });

    }



    /**
     * 查询是否有名字
     */
    public void loadMemberInfo() {
        getModel().getLearnMember()
                .subscribe(new BaseObserver<LearnMemberBean>() {
                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        getView().showError(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseHttpResult<LearnMemberBean> t) {
                        LearnMemberBean bean = t.getData();
                        // With no data, the server message is shown and nothing is cached.
                        if (bean == null) {
                            String message = t.getMsg();
                            getView().showError(message);
                            return;
                        }

                        // The learner is cached before the view is told, so view code that reads
                        // UserInfoManager sees the new bean.
                        UserInfoManager.getInstance().setLearnMember(bean);
                        getView().onLearnMemberLoaded(bean);
                        // A null or empty real name means the profile is incomplete, so the view
                        // asks for one. Otherwise the profile is treated as ready.
                        if (TextUtils.isEmpty(bean.getRealName())) {
                            getView().askForProfile();
                        } else {
                            getView().onProfileReady();
                        }
                    }
                });
    }

    /**
     * Static entry used from the anonymous login observer. It only calls saveSessionId.
     */
    public static void setSessionId(DepartmentPresenter departmentPresenter, String sessionId) {
        departmentPresenter.saveSessionId(sessionId);
    }

    public final void saveSessionId(String sessionId) {
        UserInfoManager.getInstance().setSessionId(sessionId);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 记录学习时长
     *
     * @param studyTime
     */
    public void recordStudyTime(String studyTime) {
        getModel().recordStudyTime(studyTime).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                getView().showError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> t) {
                // A false status leaves the view untouched. On success, the server's message is
                // passed on.
                if (t.isStatus()) {
                    getView().onStudyTimeSubmitted(t.getMsg());
                }
            }

        });
    }

    /**
     * 上传个人信息
     */
    public void updateMemberInfo(LearnMemberBean bean) {
        getModel().saveLearnMember(bean).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> response) {
                // Any delivered result, whatever its status, marks the profile ready and shows the
                // bean that was sent rather than one from the server.
                getView().onProfileReady();
                getView().onLearnMemberLoaded(bean);
            }

            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                // A failure only shows a toast with the tag. The view gets no error call.
                ToastUtils.show(new Object[]{getTag(), msg});
            }
        });
    }


    @Override
    public UserApi createModel() {
        // The model is a QuestionModel, used through its UserApi type.
        return new QuestionModel();
    }


}
