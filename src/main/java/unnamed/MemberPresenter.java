/*
 * Presenter for the member profile screen. loadData copies the current member's phone and head
 * portrait URL, then the learn member's age area, real name and unit name, from UserInfoManager to
 * the view. saveProfile checks the learn member held by the view and sends it through the model.
 * loadDepartments fetches the department list for the view. Both network calls register their
 * subscription through addDisposable.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 个人资料
 */

public class MemberPresenter extends BasePresenter<UserApi, MemberView> {
    public static final String TAG = LogUtil.getTag(MemberPresenter.class);

    public static String getTag() {
        return TAG;
    }

    public void loadData() {
        showMemberInfo();
        showLearnMember();
    }

    public final void showMemberInfo() {
        MemberBean member = UserInfoManager.getInstance().getCurrentMember();
        // With no current member, the method returns before touching the view.
        if (member == null) return;

        String phone = member.getPhone();
        getView().showPhone(phone);
        // CoverUrlBuilder turns the stored head portrait value into a URL before it reaches the
        // view.
        String headUrl = CoverUrlBuilder.build(member.getHeadPortrait());
        getView().showHeadPortrait(headUrl);
    }

    public final void showLearnMember() {
        LearnMemberBean learnMember = UserInfoManager.getInstance().getLearnMember();
        // The view receives the bean itself, which saveProfile later reads back through
        // getLearnMember.
        getView().setLearnMember(learnMember);
        String ageArea = learnMember.getAgeAreaStr();
        getView().showAgeArea(ageArea);
        String realName = learnMember.getRealName();
        getView().showRealName(realName);
        String unitName = learnMember.getUnitName();
        getView().showUnitName(unitName);
    }

    @Override
    public UserApi createModel() {
        return new QuestionModel();
    }

    /**
     * 保存个人信息
     */
    public void saveProfile() {
        // Checks run in a fixed order and stop at the first failure with a message: the bean is
        // present, the age area is not 0, the real name is non-empty, and the unit name is
        // non-empty. Only a bean that passes all four checks is sent.
        LearnMemberBean learnMember = getView().getLearnMember();
        if (learnMember == null) {
            getView().showMessage("未获取用户信息");
            return;
        }

        if (learnMember.getAgeArea() == 0) {
            getView().showMessage("请选择年龄");
            return;
        }

        if (TextUtils.isEmpty(learnMember.getRealName())) {
            getView().showMessage("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(learnMember.getUnitName())) {
            getView().showMessage("请输入或选择公司名称");
            return;
        }

        getModel().saveLearnMember(learnMember).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFailure(String errMsg, boolean isNetWorkError) {
                // Network errors get a fixed message, while any other failure shows the server's
                // own error text.
                String msg = isNetWorkError ? "保存失败，请检查网络！" : errMsg;
                getView().showMessage(msg);
                ToastUtils.show(new Object[]{TAG, errMsg});
            }

            @Override
            public void onSuccess(BaseHttpResult<Integer> result) {
                getView().showSuccess("保存成功");
            }
        });

    }

    /**
     * 加载所有部门
     */
    public void loadDepartments() {
        getModel().getDepartments().subscribe(new BaseObserver<List<DepartmentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onFailure(String errMsg, boolean isNetWorkError) {
                // Only network errors reach the view, and other failures are dropped without a
                // message.
                if (isNetWorkError) {
                    getView().showMessage(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseHttpResult<List<DepartmentBean>> result) {
                List<DepartmentBean> departments = result.getData();
                // A null or empty list counts as a failure, so showDepartments is only called with
                // at least one department.
                if(departments == null|| departments.isEmpty()){
                    getView().showMessage("部门信息获取失败");
                    return;
                }

                getView().showDepartments(departments);
            }
        });
    }
}
