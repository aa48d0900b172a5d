/*
 * Lets a presenter fill the learner-profile editor one field at a time (phone, portrait URL, age,
 * real name, unit), pass the whole LearnMemberBean in and read it back, show plain or success
 * messages, and offer departments to pick from.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;

import java.util.List;

/**
 * The learner-profile editor as MemberPresenter drives it.
 */
public interface MemberView extends BaseCallback {
    void showPhone(String phone);

    void showHeadPortrait(String url);

    void setLearnMember(LearnMemberBean member);

    LearnMemberBean getLearnMember();

    void showAgeArea(String age);

    void showRealName(String realName);

    void showUnitName(String unitName);

    void showMessage(String message);

    void showSuccess(String message);

    void showDepartments(List<DepartmentBean> departments);
}
