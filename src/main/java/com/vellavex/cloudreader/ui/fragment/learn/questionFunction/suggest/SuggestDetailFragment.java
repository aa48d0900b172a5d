/*
 * Shows one feedback entry passed in as a Parcelable argument. newInstance stores the SuggestBean
 * in the arguments and onCreate reads it back into the suggest field. onCreateView inflates the
 * layout and sets up the top bar, onActivityCreated fills the three text views once the binding
 * exists, and onDestroyView unbinds.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionFunction.suggest;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import android.databinding.DataBindingUtil;
import unnamed.TextFormatter;
import unnamed.TopBarBinding;

public class SuggestDetailFragment extends BaseBackFragment {

	private static final String ARG_PARAM1 = "param1";

	public TopBarBinding binding;

	public SuggestBean suggest;

	public SuggestDetailFragment() {
	}

	public static SuggestDetailFragment newInstance(SuggestBean suggest) {
		SuggestDetailFragment fragment = new SuggestDetailFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_PARAM1, suggest);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fragment arguments are kept when the fragment is recreated, so reading them here
		// restores suggest after a rebuild; with no arguments suggest stays null and the texts are
		// never set.
		if (getArguments() != null) {
			suggest = (SuggestBean) getArguments().getParcelable(ARG_PARAM1);
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent because the root is passed to attachToSwipeBack, and its
		// return value is the view handed back to the system.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggest_detail, null, false /* attachToRoot */);

		initToolbar();

		return attachToSwipeBack(binding.getRoot());
	}

	public final void initToolbar() {
		setupTopBar(binding.topBar, getString(R.string.str_title_suggest_detail));
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This runs after onCreateView, so binding is already set. Each field goes through
		// TextFormatter first: the title goes into rightView, the creation time into leftView and
		// the content into titleView.
		if (suggest == null) {
			return;
		}
		String title = TextFormatter.format(suggest.getTitle());
		binding.rightView.setText(title);

		String createTime = TextFormatter.format(suggest.getCreateTime());
		binding.leftView.setText(createTime);

		String content = TextFormatter.format(suggest.getContent());
		binding.titleView.setText(content);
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

		if (binding != null) {
			binding.unbind();
		}
	}
}
