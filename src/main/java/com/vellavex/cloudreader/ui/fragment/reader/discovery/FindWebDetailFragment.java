/*
 * Shows a discovery item's HTML5 page in a WebView. newInstance stores the item id in the
 * arguments, onCreate reads it back into objectId, and onCreateView inflates the binding, sets up
 * the title bar and calls loadUrl, which builds the page address from that id. Back navigation,
 * from both the system back key and the title-bar arrow, first steps back through the WebView
 * history and only then leaves the fragment. A Chrome client turns the page's alert calls into
 * native dialogs.
 */
package com.vellavex.cloudreader.ui.fragment.reader.discovery;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellavex.cloudreader.R;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.QuestionApiClient;
import unnamed.FragmentFindWebDetailBinding;

/**
 * 发现 网页详情
 */
public class FindWebDetailFragment extends SupportFragment {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    public String objectId;
    public FragmentFindWebDetailBinding binding;


    public static FindWebDetailFragment newInstance(final String param1) {
        final FindWebDetailFragment fragment = new FindWebDetailFragment();
        final Bundle args = new Bundle();
        // The id is stored with putSerializable. getString in onCreate still returns it because
        // the stored object is a String.
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, objectId stays null, and loadUrl then returns without loading
        // anything.
        if (getArguments() != null) {
            objectId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_web_detail, null, false);
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        initTitleBar();
        loadUrl();
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after one history step. Otherwise the default
        // Fragmentation back handling runs.
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void loadUrl() {
        // A null or empty id leaves the WebView blank, with no settings changed and no clients
        // assigned.
        if (TextUtils.isEmpty(objectId)) {
            return;
        }
        // For example, objectId "42" yields the base URL followed by
        // "res/html5/find.html?objectid=42".
        String url = QuestionApiClient.getBaseUrl() + "res/html5/find.html?objectid=" + objectId;
        final WebSettings settings = binding.webView.getSettings();
        // LOAD_NO_CACHE sends every load to the network instead of reading the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
        // The interface is registered only from API 17 upward, and it exposes this fragment to
        // page scripts under the name android.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            binding.webView.addJavascriptInterface(this, "android");
        }
        // The clients are assigned after loadUrl is called. Both are field initialisers, so they
        // are already non-null by this point.
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);
    }

    /**
     * The title-bar arrow uses this. It takes the same history step as onBackPressedSupport, but
     * when there is no history it asks the activity to handle back instead of calling the
     * superclass.
     */
    public final void goBack() {
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            _mActivity.onBackPressed();
        }
    }

    public final void initTitleBar() {
        binding.topBar.setTitle(R.string.find_detail_title).setTextColor(
                ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        goBack();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before super.onDestroyView, while the binding still refers to
        // it.
        binding.webView.destroy();
        super.onDestroyView();
    }

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
        }


        // Shows the alert text in a non-cancelable dialog whose OK button has no listener. The
        // JsResult is confirmed at once, so the page script continues without waiting for the tap.
        // Returning true tells the WebView that the alert was handled.
        @Override
        public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message)
                    .setPositiveButton("确定", null);
            builder.setCancelable(false);
            builder.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            super.onReceivedTitle(view, title);
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {

        }

        @Override
        public void onPageFinished(final WebView view, final String url) {

        }


        // Delegating to the default WebViewClient lets every link load inside this same WebView.
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }


    };
}
