/*
 * Runs the learner home screen: a bottom bar that switches between a home page and a "mine" page,
 * plus a profile flow that gathers the learner's details in a dialog. onCreate builds the two
 * presenters. onCreateView attaches this fragment to both and requests provinces.
 * onActivityCreated adds or restores the two child pages and starts the login check. The
 * presenters reply through the callbacks here: onLearnMemberLoaded stores the learner,
 * onProvincesLoaded caches provinces, onDepartmentsLoaded builds the dialog from both, and
 * uploadStudyTime and onStudyTimeSubmitted send the stored study time and then clear it.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionMain.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.ProvinceBean;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.LearnHomeFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.LearnMineFragment;
import com.vellavex.cloudreader.ui.view.BottomBar;
import com.vellavex.cloudreader.ui.view.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.BottomBarBinding;
import unnamed.DepartmentPresenter;
import unnamed.DepartmentView;
import unnamed.LearnInfoDialog;
import unnamed.UserInfoManager;
import unnamed.ProvincePresenter;
import unnamed.ProvinceCallback;
import unnamed.ScreenUtils;
import unnamed.TabEvent;
import unnamed.LogUtil;
import android.databinding.DataBindingUtil;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * Hosts the home and mine pages under a bottom bar. Tab taps are handled only after onProfileReady() has run,
 * because the tab listener is installed there. askForProfile() is the step that loads the member info the
 * dialog needs.
 */
public class LearnMainFragment extends BaseBackFragment implements DepartmentView, ProvinceCallback {

    /**
     * Handles the login check, loading the learner and departments, updating member info and
     * uploading study time; its results come back through the DepartmentView callbacks in this
     * class.
     */
    private DepartmentPresenter studyTimePresenter;

    /**
     * Child pages indexed by tab position; only slots 0 and 1 are filled, matching the two tabs
     * added in setupBottomBar.
     */
    private SupportFragment[] fragments = new SupportFragment[4];
    private BottomBarBinding binding;

    /**
     * Set to true only in onProfileReady(). Nothing here sets it back to false.
     */
    private boolean ready;
    /**
     * Learner profile filled by onLearnMemberLoaded; askForProfile and onDepartmentsLoaded both
     * branch on whether it is still null.
     */
    private LearnMemberBean learnMember;
    /**
     * Loads the province list; its reply arrives in onProvincesLoaded.
     */
    private ProvincePresenter memberPresenter;

    public static LearnMainFragment newInstance() {
        return new LearnMainFragment();
    }

    private void setupBottomBar() {
        binding.bottomBar.addItem(new BottomBarTab(_mActivity, R.mipmap.home_icon_sy_sel, "首页"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.home_icon_wd_sel, "我的"));
        // Requests provinces while the view is built, so the cache can already be filled when
        // onDepartmentsLoaded needs it for the dialog.
        memberPresenter.loadProvinces();
    }

    @Override
    public void onProfileReady() {
        ready = true;
        setupTabListener();
    }

    public boolean isReady() {
        return ready;
    }

    private void loadStudyTime() {
       studyTimePresenter.checkLogin();
    }

    private void setupTabListener() {
        binding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int pos, int prevPos) {
                if (!isReady()) {
                    // While not ready, a tap runs the member-info flow in askForProfile() and the
                    // page does not switch.
                    askForProfile();
                } else {
                    // Both pages were added together by loadMultipleRootFragment, so a switch only
                    // shows the tapped page and hides the previous one, and neither page is
                    // re-created.
                    LearnMainFragment.this.showHideFragment(fragments[pos], fragments[prevPos]);
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int pos) {
                // tell the page of the tapped tab that it was tapped again
                EventBusActivityScope.getDefault(_mActivity).post(new TabEvent(pos));
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenUtils.setStatusBarColor(_mActivity, 0);
        // After recreation the child fragment manager already holds the restored pages, so they
        // are looked up instead of added again, which would put duplicates in the container.
        SupportFragment homeFragment = findChildFragment(LearnHomeFragment.class);
        if (homeFragment == null) {
            fragments[0] = LearnHomeFragment.newInstance();
            fragments[1] = LearnMineFragment.newInstance();
            // Adds both pages to the container and shows index 0, the home page, with the mine
            // page hidden.
            loadMultipleRootFragment(R.id.fl_container, 0, fragments[0],fragments[1]);
        } else {
            fragments[0] = homeFragment;
            fragments[1] = findChildFragment(LearnMineFragment.class);
        }
        // askForProfile() reads learnMember, which this load fills through onLearnMemberLoaded.
        loadStudyTime();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters must be made here, before onCreateView attaches them. setupBottomBar, called
        // from onCreateView, already uses memberPresenter.
        studyTimePresenter = new DepartmentPresenter();
        memberPresenter = new ProvincePresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        studyTimePresenter.attachView(this);
        memberPresenter.attachView(this);
        // Inflated with no parent and without attaching; the root is then wrapped by
        // attachToSwipeBack, and that wrapper becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_second_main, null,false);
        setupBottomBar();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // Presenters are detached before the binding is released and before super runs, undoing
        // the attach steps from onCreateView.
        studyTimePresenter.detachView();
        memberPresenter.detachView();
        if (null != binding) binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private List<ProvinceBean> provinces;
    @Override
    public void onProvincesLoaded(List<ProvinceBean> provinces) {
        // Only the first list delivered is kept, and it is copied into a new list; later
        // deliveries, such as the one requested from onDepartmentsLoaded, are ignored once the
        // cache exists.
        if (this.provinces == null) {
            this.provinces = new ArrayList<>();
            this.provinces.addAll(provinces);
        }
    }

    @Override
    public void onDepartmentsLoaded(List<DepartmentBean> departments) {
        // The dialog needs both the learner profile and the logged-in member; if either is null,
        // the login warning in the else branch is shown instead.
        MemberBean member = UserInfoManager.getInstance().getCurrentMember();
        if (learnMember != null && member != null) {
            String name = member.getName();
            if (!TextUtils.isEmpty(name)) {
                // The logged-in member's name replaces the learner's real name only when it is
                // non-empty, so a blank account name keeps the value the profile already had.
                learnMember.setRealName(name);
            }
            // With no provinces yet, this call only requests them and returns. No dialog appears
            // until askForProfile() runs again.
            if (provinces == null) {
                memberPresenter.loadProvinces();
                return;
            }
            LearnInfoDialog dialog = new LearnInfoDialog(_mActivity, provinces);
            dialog.setData(learnMember, departments, new LearnInfoDialog.SubmitListener() {
                @Override
                public void onSubmit(LearnMemberBean learnMember) {
                    // Submitting hands the edited learner to the presenter; cancelling leaves this
                    // screen through the activity's back press.
                    studyTimePresenter.updateMemberInfo(learnMember);
                }

                @Override
                public void onCancel() {
                    _mActivity.onBackPressed();
                }
            });
            dialog.show();
        } else {
            showWarningMessage("请检查登录状态");
        }
    }

    @Override
    public void uploadStudyTime() {
        // Logged in: the learner is loaded first, then the stored time is read. An empty time
        // means there is nothing to send.
        studyTimePresenter.loadMemberInfo();
        String time = UserInfoManager.getInstance().getStudyTime();
        if (TextUtils.isEmpty(time)) {
            LogUtil.debug("study-time is Empty");
            return;
        }
        LogUtil.debug("TAG", "study_time : " + time);
        studyTimePresenter.recordStudyTime(time);
    }

    @Override
    public void onStudyTimeSubmitted(String result) {
        // Clearing the stored time after a successful submit means the next uploadStudyTime reads
        // an empty value and sends nothing again.
        UserInfoManager.getInstance().setStudyTime("");
        LogUtil.debug("TAG", "提交学习时间并清空");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showLoading() {
        showMessage("正在加载");
    }

    @Override
    public void showError(String message) {
        showWarningMessage(message);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLearnMemberLoaded(LearnMemberBean learnMember) {
        this.learnMember = learnMember;
    }

    @Override
    public void askForProfile() {
        // With no learner yet, this call repeats the login check to load one and shows no dialog;
        // once a learner is stored, departments are fetched and onDepartmentsLoaded opens the
        // dialog.
        if (learnMember == null) {
            loadStudyTime();
        } else {
            studyTimePresenter.loadDepartments();
        }
    }
}
