/*
 * Shows the "my messages" page: a top bar with the title and a back arrow that goes through the
 * activity's back handling, inflated from its own layout and wrapped for swipe-back.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionMine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import unnamed.FragmentLearnMsgBinding;
import android.databinding.DataBindingUtil;

/**
 * @desc : 我的消息
 */
public class LearnMsgFragment extends BaseBackFragment {

    /**
     * Bundle key for the string passed to newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    private String argument;
    private FragmentLearnMsgBinding binding;

    public LearnMsgFragment() {
    }

    /**
     * The value travels in the arguments bundle instead of a field, so it is still present when
     * Android recreates the fragment through its no-argument constructor.
     */
    public static LearnMsgFragment newInstance(String param1) {
        LearnMsgFragment fragment = new LearnMsgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void initTopBar() {
        setupTopBar(binding.topBar, "我的消息");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the public constructor instead of
        // newInstance, and the field then stays null.
        if (getArguments() != null) {
            argument = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_msg, null, false);
        initTopBar();
        return attachToSwipeBack(binding.getRoot());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != binding) {
            binding.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setupTopBar(QMUITopBar topBar, String title) {
        // A null or empty title leaves the bar's title unset, but the back button is still added.
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        }
        // View.generateViewId gives the button a runtime id that cannot clash with ids generated
        // for the layout.
        topBar.addLeftImageButton(R.drawable.ic_keyboard_arrow_left_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }
}
