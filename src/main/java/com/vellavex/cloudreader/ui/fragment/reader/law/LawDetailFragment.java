/*
 * Shows a detail page under a toolbar with a title and back arrow, plus a button that scrolls the
 * content back to the top. onCreateView inflates the layout, finds the scroll view, then builds
 * the toolbar and listeners in that order.
 */
package com.vellavex.cloudreader.ui.fragment.reader.law;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.LawDetailBinding;

public class LawDetailFragment extends SupportFragment {

    public LawDetailBinding binding;
    /**
     * Found by id on the inflated root in onCreateView and used only by the back-to-top button.
     */
    public NestedScrollView scrollView;

    public static LawDetailFragment newInstance() {
        LawDetailFragment fragment = new LawDetailFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_law_detail, null, false);
        // Must be set before initListeners runs, because the back-to-top handler uses this field.
        scrollView = binding.getRoot().findViewById(R.id.scroll_view);

        initView();
        initListeners();

        return binding.getRoot();
    }

    public void initListeners() {
        // fullScroll(FOCUS_UP) jumps the NestedScrollView to its top edge.
        binding.backToTop.setOnClickListener(v -> scrollView.fullScroll(View.FOCUS_UP));
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.title_detail)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));

        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(v -> _mActivity.onBackPressed());
    }

    public final void initView() {
        initToolbar();
    }
}
