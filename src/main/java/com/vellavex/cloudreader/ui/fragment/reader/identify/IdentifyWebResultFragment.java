/*
 * Turns a scanned or typed code into a page URL and shows it in a web view, falling back to the
 * scanner screen. onCreateView inflates the layout and sets up the toolbar. Later,
 * onActivityCreated has buildWebUrl read the "param" argument. A null URL shows a warning and
 * leaves via back after 1600 ms; otherwise setupWebView from BaseWebFragment loads the page. Back
 * presses step through web history first and then replace this screen with a new ScanFragment.
 */
package com.vellavex.cloudreader.ui.fragment.reader.identify;

import android.net.Uri;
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
import unnamed.IdentifyWebResultBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;

public class IdentifyWebResultFragment extends BaseWebFragment {
    public IdentifyWebResultBinding binding;
    public String scanParam;

    /**
     * Stores the raw scan text under "param"; it is parsed only later, in buildWebUrl.
     */
    public static IdentifyWebResultFragment newInstance(String param) {
        IdentifyWebResultFragment fragment = new IdentifyWebResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", param);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identify_web_result, null, false);
        initViews();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String url = buildWebUrl();
        if (url == null) {
            showWarningMessage("请扫描正确资源码或防伪码");
            binding.topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task may run after the fragment has lost its activity, hence the
                    // null check before going back.
                    if (_mActivity == null) return;
                    _mActivity.onBackPressed();
                }
            }, 1600);
        } else {
            setupWebView(binding.webView, url);
        }
    }

    public final void initViews() {
        initToolbar();
    }

    /**
     * Returns null when the member id or param is empty, when neither key is found, or when
     * nothing follows the key that was found.
     */
    public final String buildWebUrl() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            scanParam = arguments.getString("param");
        }
        String memberId = UserInfoManager.getInstance().getMemberId();

        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(scanParam))
            return null;

        // The two %s placeholders are filled in order, first the code and then the member id.
        String URL = QuestionApiClient.getBaseUrl() + "res/scanPage/tips.html?seCode=%s&memberid=%s";

        String URL2 = URL + "&type=1";

        String url = null;

        String KEY = "securityId=";

        // A "securityId=" marker wins over "index.html?id=" when both appear. Everything after the
        // first match, to the end of the string, becomes the code, including any later query
        // parameters.
        int index = scanParam.indexOf(KEY);

        if (index < 0) {
            String KEY2 = "index.html?id=";
            int index1 = scanParam.indexOf(KEY2);
            if (index1 < 0) return null;
            String code = scanParam.substring(index1 + KEY2.length());
            if (TextUtils.isEmpty(code)) return null;
            // Example: ".../index.html?id=R7" yields code R7 and a URL with seCode=R7 and no type
            // parameter.
            url = String.format(URL, Uri.encode(code), Uri.encode(memberId));
        } else {
            String code = scanParam.substring(index + KEY.length());
            if (TextUtils.isEmpty(code)) return null;
            // Example: "securityId=A1B2" yields seCode=A1B2 plus &type=1. Uri.encode escapes both
            // values so reserved characters cannot split the query.
            url = String.format(URL2, Uri.encode(code), Uri.encode(memberId));
        }

        return url;
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.qr_scan_result)
                .setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar
                .addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
        binding.topBar.setBackgroundDividerEnabled(false);
    }

    static {
        LogUtil.register(IdentifyWebResultFragment.class);
    }


    @Override
    public boolean onBackPressedSupport() {
        // Web history is used up first. Only when the page cannot go back does startWithPop
        // replace this screen with a fresh ScanFragment, and returning true stops default back
        // handling in both cases.
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            ScanFragment fragment = new ScanFragment();
            startWithPop(fragment);
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Unbinds the data-binding object before the superclass tears the view down.
        binding.unbind();
        super.onDestroyView();
    }
}
