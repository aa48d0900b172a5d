/*
 * Shows the question-bank home page: a top bar plus six entry tiles, each of which starts a
 * separate feature fragment through startInParent. Each tile first asks the enclosing
 * LearnMainFragment whether it is ready; if it is not, the click is turned into an askForProfile
 * request on that parent instead. The fragment also backs out at once when no member id is stored.
 * It listens for TabEvent on the activity-scoped event bus from attach to detach, but only logs
 * the event.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionMain;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.base.BaseBackMainFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.study.StudyFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.suggest.SuggestFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.test.TestFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.main.LearnMainFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyCollectionQuestionsFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyTestFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyWrongQuestionsFragment;

import org.greenrobot.eventbus.Subscribe;

import android.databinding.DataBindingUtil;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import unnamed.FragmentSecondHomeBinding;
import unnamed.UserInfoManager;
import unnamed.TabEvent;
import unnamed.LogUtil;

/**
 * 描述：知识题库 首页
 */
public class LearnHomeFragment extends BaseBackMainFragment {

	public static final String TAG = LearnHomeFragment.class.getSimpleName();

	public FragmentSecondHomeBinding binding;

	public static LearnHomeFragment newInstance() {
		return new LearnHomeFragment();
	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// TextUtils.isEmpty treats both null and "" as empty, so either case makes the page leave
		// through the host activity's back handling before the user can use it.
		if(TextUtils.isEmpty(UserInfoManager.getInstance().getMemberId())){
			_mActivity.onBackPressed();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Registration is paired with the unregister in onDetach on the same activity-scoped bus,
		// so TabEvent posts reach this fragment only while it is attached.
		EventBusActivityScope.getDefault(_mActivity).register(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		//设置 初始化 绑定
		this.binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_second_home, null, false);
		// Must run after binding is assigned, because every listener set up in initViews is
		// attached to a view read from binding.
		initViews();
		return binding.getRoot();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// binding is only assigned in onCreateView, so it can still be null here if the view was
		// never created.
		if(binding != null) {
			binding.unbind();
		}
	}

	@Override
	public void onDetach() {
		EventBusActivityScope.getDefault(_mActivity).unregister(this);
		super.onDetach();
	}

	@Subscribe
	public void onTabSelectedEvent(TabEvent event) {
		// The event is only logged; no tab change alters this page.
		LogUtil.debug(TAG, " onTabSelectedEvent " + event.tab);
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
	}

	/**
	 * Every tile handler below follows one pattern: check isParentAuthorized, and on false call
	 * notifyParentUnauthorized and return without starting the target fragment.
	 */
	public final void initViews() {
		setupTopBar(binding.topBar, getString(R.string.str_title_home));

		//我的学习圈
		binding.layoutStudy.setOnClickListener(v -> {
			// For example, if the parent LearnMainFragment reports isReady() false, tapping this
			// tile calls askForProfile on it and StudyFragment is never created.
			if(!isParentAuthorized()) {
				notifyParentUnauthorized();
				return;
			}
			// 跳转
			startInParent(StudyFragment.newInstance());
		});
		//我的考试圈
		binding.layoutTest.setOnClickListener(v -> {
			if(!isParentAuthorized()) {
				notifyParentUnauthorized();
				return;
			}
			// 跳转
			startInParent(TestFragment.newInstance());
		});

		//我的试卷
		binding.layoutMyTest.setOnClickListener(v -> {
			if(!isParentAuthorized()) {
				notifyParentUnauthorized();
				return;
			}
			startInParent(MyTestFragment.newInstance());
		});
		//我的错题集
		binding.layoutWrongQuestions.setOnClickListener(v -> {
			if(!isParentAuthorized()) {
				notifyParentUnauthorized();
				return;
			}
			startInParent(MyWrongQuestionsFragment.newInstance());
		});
		//我的收藏
		binding.layoutCollection.setOnClickListener(v -> {
			if(!isParentAuthorized()) {
				notifyParentUnauthorized();
				return;
			}
			startInParent(MyCollectionQuestionsFragment.newInstance());
		});
		//意见建议
		binding.layoutSuggest.setOnClickListener(v -> {
			if(!isParentAuthorized()) {
				notifyParentUnauthorized();
				return;
			}
			startInParent(SuggestFragment.newInstance());
		});
	}

	// 由父页面判断能否进入功能页
	public final boolean isParentAuthorized() {
		// Returns false when there is no parent, when the parent is some other fragment type, or
		// when the LearnMainFragment parent is not ready.
		Fragment parent = this.getParentFragment();
		return parent instanceof LearnMainFragment
				&& ((LearnMainFragment)parent).isReady();
	}

	public final void notifyParentUnauthorized() {
		Fragment parent = this.getParentFragment();
		// If the parent is not a LearnMainFragment, nothing happens, so a blocked tap gives no
		// feedback.
		if(parent instanceof LearnMainFragment) {
			((LearnMainFragment)parent).askForProfile();
		}
	}
}
