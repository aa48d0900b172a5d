/*
 * Base for the fixed web pages opened from home shortcuts: each subclass passes a toolbar title
 * and a page path relative to the server base URL. onCreateView inflates the binding, builds the
 * toolbar with that title and a back button, loads base URL plus path into the web view through
 * BaseWebFragment's setupWebView, and wraps the root for swipe-back. onDestroyView unbinds.
 */
package com.vellavex.cloudreader.ui.fragment.reader.web;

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

/**
 * Fixed web page under a toolbar with its title, opened from a home page shortcut (案例, 词, 问题).
 */
public abstract class ShortcutWebFragment extends BaseWebFragment {

    /**
     * Set in onCreateView and null before that, so initToolbar must not run earlier.
     */
    public TopBarWebViewBinding binding;
    private final String title;
    private final String page;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    ShortcutWebFragment(String title, String page) {
        this.title = title;
        this.page = page;
    }

    public final void initToolbar() {
        binding.topBar.setTitle(title)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));

        // generateViewId gives the back button a fresh id; a tap calls the hosting activity's
        // onBackPressed.
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(v -> _mActivity.onBackPressed());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every subclass shares this one layout; only the title and page differ.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_word, null, false);
        initToolbar();
        // For example, the page "res/html5.1/anli.html" is loaded as the base URL followed
        // directly by that path, so the base URL must end with its own separator.
        setupWebView(binding.webView, QuestionApiClient.getBaseUrl() + page);
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was torn down without onCreateView having set binding.
        if (binding != null) binding.unbind();
    }
}
