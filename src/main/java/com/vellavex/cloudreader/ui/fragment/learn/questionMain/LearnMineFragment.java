/*
 * Shows the "mine" page of the question bank: the member's real name, unit name and avatar, plus
 * entries to their collection, wrong questions, papers, profile and messages. Each time the page
 * becomes visible, it fetches the learn-member record on an IO thread and delivers it on the main
 * thread. The record is cached in UserInfoManager and bound to the views. The avatar, however,
 * comes from the separately stored current member. The Rx subscriptions are kept in a
 * CompositeDisposable created in onCreate and cleared when the view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionMain;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.BaseObserver;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.ui.base.BaseBackMainFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.LearnMsgFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyCollectionQuestionsFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyTestFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.MyWrongQuestionsFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.info.LearnMyInfoFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.databinding.DataBindingUtil;
import unnamed.CoverUrlBuilder;
import com.bumptech.glide.RequestBuilder;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import unnamed.FragmentQuestionMineBinding;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.UserInfoManager;
import unnamed.TabEvent;
import unnamed.LogUtil;

/**
 * 描述：知识题库 我的
 */
public class LearnMineFragment extends BaseBackMainFragment {

	public static final String TAG = LearnMineFragment.class.getSimpleName();

	/**
	 * Holds the subscription of each loadMemberInfo call so that onDestroyView can cancel any
	 * request still running.
	 */
	public CompositeDisposable disposables;

	public FragmentQuestionMineBinding binding;

	public static LearnMineFragment newInstance() {
		return new LearnMineFragment();
	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		EventBusActivityScope.getDefault(_mActivity).register(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment instance, not per view, so it lives across view recreation.
		disposables = new CompositeDisposable();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		//设置 初始化 绑定
		this.binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_question_mine, null, false);
		// Runs after binding is assigned, because initViews and the overridden setupTopBar read
		// views from binding.
		initViews();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// clear() disposes the pending requests but leaves the composite usable, so loads started
		// after the view is recreated are still tracked. Doing this before unbind keeps a late
		// response from writing into a released binding.
		disposables.clear();
		if(binding != null) {
			binding.unbind();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Undoes the registration made in onAttach on the same activity-scoped bus.
		EventBusActivityScope.getDefault(_mActivity).unregister(this);
	}

	@Subscribe
	public void onTabSelectedEvent(TabEvent event) {
		LogUtil.debug(TAG, " onTabSelectedEvent " + event.tab);
	}


	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Reloads on every visibility change, so the name, unit and avatar refresh whenever the
		// user comes back to this page.
		loadMemberInfo();
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
	}

	public final void initViews() {
		String title = this.getString(R.string.str_mine);
		setupTopBar(binding.topBar, title);
		//我的信息
		binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startInParent(LearnMyInfoFragment.newInstance());
			}
		});
		//我的收藏
		binding.layoutCollection.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				startInParent(MyCollectionQuestionsFragment.newInstance());
			}
		});

		//我的错题
		binding.layoutWrongQuestions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startInParent(MyWrongQuestionsFragment.newInstance());
			}
		});

		//我的试卷
		binding.layoutMyTest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startInParent(MyTestFragment.newInstance());
			}
		});

		//我的信息
		binding.layoutMyInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startInParent(LearnMyInfoFragment.newInstance());
			}
		});
	}

	/**
	 * Replaces the base top bar with one that has a back arrow and a message button on the right.
	 * View.generateViewId gives each button a fresh id.
	 */
	@Override
	public void setupTopBar(QMUITopBar bar, String title) {
		bar.setTitle(title);
		bar.addLeftImageButton(R.drawable.ic_keyboard_arrow_left_gray_36dp, View.generateViewId())
				.setOnClickListener(v -> _mActivity.onBackPressed());
		bar.addRightImageButton(R.drawable.bg_selector_select_my_msg, View.generateViewId())
				.setOnClickListener(v -> {
					// Resets the selected state that the selector drawable uses before opening the
					// message list with an empty string argument.
					v.setSelected(false);
					startInParent(LearnMsgFragment.newInstance(""));
		});

	}


	/**
	 * Without subscribeOn the request would run on the calling UI thread, and without observeOn
	 * the callbacks would touch views off the main thread.
	 */
	public final void loadMemberInfo() {
		QuestionApiClient.getInstance().getLearnMember()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<LearnMemberBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Adding the disposable here is what lets disposables.clear() in
						// onDestroyView cancel this request.
						disposables.add(d);
					}

					@Override
					public void onSuccess(BaseHttpResult<LearnMemberBean> result) {
						LearnMemberBean t = result.getData();
						// A response with no data shows the server message instead, and leaves
						// both the cached member and the views unchanged.
						if(t == null) {
							String msg = result.getMsg();
							showWarningMessage(msg);
							return;
						}
						// Caches the record before binding it, so other screens reading
						// UserInfoManager see the same data.
						UserInfoManager.getInstance().setLearnMember(t);
						bindMemberInfo(t);
					}

					@Override
					public void onFailure(String msg, boolean isNetworkError) {
						showWarningMessage(msg);
					}
				});
	}

	/**
	 * The name and unit text always come from the learn-member record. If no current member is
	 * stored, the method returns after setting them and the avatar keeps its previous image.
	 */
	public final void bindMemberInfo(LearnMemberBean t) {
		binding.tvRealName.setText(t.getRealName());
		binding.tvUnitName.setText(t.getUnitName());

		MemberBean member = UserInfoManager.getInstance().getCurrentMember();
		if(member == null ) {
			return;
		}
		String avatarUrl = CoverUrlBuilder.build(member.getHeadPortrait());
		// Glide.with(this) ties the image load to this fragment's lifecycle. The same default icon
		// serves as both the placeholder and the error image, so a failed or empty URL still shows
		// a default avatar.
		RequestBuilder<Drawable> req = Glide.with(this).load(avatarUrl);
		req.apply(RequestOptions.errorOf(R.mipmap.bianji_icon_touxiang_default));
		req.apply(RequestOptions.placeholderOf(R.mipmap.bianji_icon_touxiang_default));
		req.into(binding.ivAvatar);
	}
}
