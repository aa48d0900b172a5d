/*
 * Shows a web page for the laws section under a toolbar whose title is a fixed string. initView
 * sets up the toolbar, then loads a page built from the API client's base URL plus a fixed
 * relative path into the base class's web view setup. The view is returned wrapped for swipe-back,
 * and the binding is unbound when the view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.law;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.base.BaseWebFragment;

import android.databinding.DataBindingUtil;
import unnamed.QuestionApiClient;
import unnamed.TopBarWebViewBinding;

public class LawWebFragment extends BaseWebFragment {

    public TopBarWebViewBinding binding;

    public LawWebFragment() {
    }

    public static LawWebFragment newInstance() {
        return new LawWebFragment();
    }

    public final void initToolbar() {
        binding.topBar.setTitle("法规")
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));

        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(v -> _mActivity.onBackPressed());
    }

    public final void initView() {
        initToolbar();

        // The page address is getBaseUrl() with "res/html5.1/fagui.html" appended directly, so the
        // base URL must end with a slash.
        setupWebView(binding.webView, QuestionApiClient.getBaseUrl() + "res/html5.1/fagui.html");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_word, null, false);
        initView();
        // attachToSwipeBack wraps the root so the page can also be closed by swiping.
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is null if onCreateView never ran, so the check avoids unbinding nothing.
        if (binding != null) binding.unbind();
    }
}
