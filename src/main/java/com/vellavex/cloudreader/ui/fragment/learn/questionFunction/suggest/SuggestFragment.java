/*
 * Lists feedback entries and lets the user add a new one. Two tabs set currentPage to 1 or 2 and
 * call requestList, which asks SuggestPresenter for the list; the SuggestView callbacks return the
 * result, and showSuggestions replaces the adapter data. Tapping an item opens
 * SuggestDetailFragment with that entry, and the commit button opens SuggestDialog, whose values
 * go to presenter.submitFeedback. The presenter and SuggestHelper objects live from onCreate to
 * onDestroy, while the view is attached and detached with each created view.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionFunction.suggest;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;
import com.vellavex.cloudreader.ui.adapter.learn.SuggestAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.SuggestBinding;
import unnamed.SuggestDialog;
import unnamed.SuggestHelper;
import unnamed.SuggestPresenter;
import unnamed.SuggestView;

public class SuggestFragment extends BaseBackFragment implements SuggestView {

	public SuggestBinding binding;
	public SuggestAdapter adapter;

	public SuggestPresenter presenter;
	public SuggestHelper suggestHelper;

	/**
	 * Holds the selected tab, 1 for the first and 2 for the second, and is passed as the third
	 * argument of loadSuggests. It starts at 1 to match the first tab, which initTabs marks as
	 * selected.
	 */
	public int currentPage = 1;

	public SuggestFragment() {
	}

	public static SuggestFragment newInstance() {
		SuggestFragment fragment = new SuggestFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The presenter is attached in onCreateView and detached in onDestroyView, with each view.
		presenter = new SuggestPresenter();
		suggestHelper = new SuggestHelper();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is attached before inflation, so it is registered before any click or
		// onActivityCreated request can reach the presenter.
		presenter.attachView(this);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggest, null, false /* attachToRoot */);

		initViews();

		return attachToSwipeBack(binding.getRoot());
	}

	public final void initViews() {
		initRecyclerView();

		// 关闭页面
		binding.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				_mActivity.onBackPressed();
			}
		});

		initTabs();

		// 提交意见反馈
		binding.commitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCommitDialog();
			}
		});
	}

	public final void initRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity, OrientationHelper.VERTICAL, false);
		binding.recyclerView.setLayoutManager(linearLayoutManager);

		// 设置适配器
		adapter = new SuggestAdapter();
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Reads from the fragment's own SuggestAdapter field, not the callback parameter,
				// which only has the BaseQuickAdapter type. A null item opens nothing.
				SuggestBean suggest = SuggestFragment.this.adapter.getItem(position);
				if (suggest == null) {
					return;
				}

				start(SuggestDetailFragment.newInstance(suggest));
			}
		});
		binding.recyclerView.setAdapter(adapter);
	}

	public final void initTabs() {
		binding.firstTab.setSelected(true);
		binding.firstTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tab clears the other tab's selected state, so exactly one tab stays
				// selected, and then reloads the list at once with the new value.
				binding.firstTab.setSelected(true);
				binding.secondTab.setSelected(false);
				currentPage = 1;
				requestList();
			}
		});
		binding.secondTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.firstTab.setSelected(false);
				binding.secondTab.setSelected(true);
				currentPage = 2;
				requestList();
			}
		});
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The first load runs here, once the activity exists, with whatever currentPage holds (1
		// on first creation).
		requestList();
	}

	public final void requestList() {
		presenter.loadSuggests(30, 1, currentPage);
	}

	public final void showCommitDialog() {
		SuggestDialog dialog = new SuggestDialog(_mActivity);
		dialog.setCommitListener(new SuggestDialog.CommitListener() {
			@Override
			public void onCommit(int type, String title, String content) {
				// The dialog reports either the entered type, title and content, which are passed
				// to the presenter unchanged, or a tip string, which is shown as a warning.
				presenter.submitFeedback(type, title, content);
			}

			@Override
			public void onError(String errorTip) {
				showWarningMessage(errorTip);
			}
		});
		dialog.show();
	}

	@Override
	public void showLoading() {
		// 不显示Loading
	}

	@Override
	public void hideLoading() {
		// Do Nothing
	}

	@Override
	public void hideProgress() {
		// Shows the message and then reloads the list for the tab that is currently selected.
		showErrorMessage("提交成功");
		requestList();
	}

	@Override
	public void showSuggestions(List<SuggestBean> suggestions) {
		// Results can arrive after the view is gone; without a view the adapter is left untouched.
		if (getView() == null) {
			return;
		}
		adapter.replaceData(suggestions);
	}

	@Override
	public void showError(String errorMsg) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Released here rather than in onDestroyView because SuggestHelper is created once in
		// onCreate and outlives recreated views.
		suggestHelper.release();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		presenter.detachView();

		if (binding != null) {
			binding.unbind();
		}
	}
}
