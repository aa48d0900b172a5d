package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;

import java.util.List;

/**
 * The learning area's container as DepartmentPresenter drives it: the learn-side login, the
 * learner profile and its check, the departments for the profile dialog, the study time sent.
 */
public interface DepartmentView extends BaseCallback {
    /** The profile has a real name: the area opens. */
    void onProfileReady();

    /** The profile has no real name yet: ask for it. */
    void askForProfile();

    void onLearnMemberLoaded(LearnMemberBean learnMember);

    void onDepartmentsLoaded(List<DepartmentBean> departments);

    void onStudyTimeSubmitted(String result);

    /** Logged in on the learn side. */
    void uploadStudyTime();
}
