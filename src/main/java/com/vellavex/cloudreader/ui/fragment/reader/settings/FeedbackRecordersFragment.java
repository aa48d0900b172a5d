/*
 * Shows the signed-in user's past feedback as a web page. onCreate reads the member id, and
 * onCreateView binds the layout and calls loadRecords. loadRecords builds the toolbar and, when a
 * member id exists, hands the record page URL to setupWebView from the base class. The empty
 * onWebReady hook runs after loading has begun.
 */
package com.vellavex.cloudreader.ui.fragment.reader.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.base.BaseWebFragment;

import android.databinding.DataBindingUtil;
import unnamed.QuestionApiClient;
import unnamed.UserInfoManager;
import unnamed.WebViewBindingBase;

public class FeedbackRecordersFragment extends BaseWebFragment {

    public String memberId;

    public WebViewBindingBase binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberId = UserInfoManager.getInstance().getMemberId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_recorders, null, false);

        loadRecords();

        onWebReady();

        return binding.getRoot();
    }

    public final void loadRecords() {
        // The toolbar is built before the id check, so the back button works even when no page is
        // loaded.
        initToolbar();
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        // The member id is added as a query parameter; with an id of 42 the URL is base +
        // "res/html5/Record.html?memberid=42".
        final String url = QuestionApiClient.getBaseUrl() + "res/html5/Record.html?memberid=" + memberId;
        setupWebView(binding.webView, url);

        if (null == memberId) {
            binding.topBar.post(new Runnable() {
                @Override
                public void run() {
                    _mActivity.onBackPressed();
                }
            });
        }
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.title_feedback_recorder)
                .setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * Empty hook, called once loadRecords has returned and the binding is ready.
     */
    public void onWebReady() {

    }
}
