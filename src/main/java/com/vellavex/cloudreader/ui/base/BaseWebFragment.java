/*
 * Swipe-back fragment base that hosts a web page and exposes a JavaScript bridge named android.
 * setupWebView must be called with the view and the start URL. It stores the view in the webView
 * field, which back presses use to step through page history and onDestroyView destroys. Scripts
 * can call startNumberDetail on the bridge, which hands its arguments and this fragment to
 * CollectionItemRouter. JavaScript alerts appear as native dialogs, and tip dialogs close
 * themselves after 1.5 seconds while the fragment stays visible.
 */
package com.vellavex.cloudreader.ui.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import unnamed.CollectionItemRouter;
import unnamed.TipDialog;

/**
 * 主要是为了实现Web交互的交互
 */

public class BaseWebFragment extends SwipeBackFragment {

    public WebView webView;

    /**
     * Subclasses can override this to expose a different bridge; setupWebView registers whatever
     * it returns.
     */
    public JsBridge createJsBridge() {
        return new JsBridge(this);
    }

    public final void showDialog(String message, int type) {
        final FragmentActivity activity = _mActivity;
        if (activity == null) {
            return;
        }

        TipDialog.TipDialogBuilder builder = new TipDialog.TipDialogBuilder(activity);
        builder.setType(type);
        builder.setTipWord(message);
        final TipDialog dialog = builder.build();
        // Visibility is checked after building, so a hidden fragment discards the dialog unshown.
        if (!isVisible()) {
            return;
        }
        dialog.show();
        Handler mHandler = new Handler();
        // The timer closes the dialog only if it is still showing and the fragment is still
        // visible.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!dialog.isShowing()) {
                    return;
                }
                if (!isVisible()) {
                    return;
                }
                dialog.dismiss();
            }
        }, 1500);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back steps through the page history first; the fragment's normal back handling runs only
        // when there is no history or no WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    public void showWarningMessage(String message) {
        this.showDialog(message, 3);
    }

    public void showErrorMessage(String message) {
        this.showDialog(message, 2);
    }

    public void showNormalMessage(String message) {
        this.showDialog(message, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setParallaxOffset(0.5f);
    }

    @Override
    public void onDestroyView() {
        // Destroying releases the WebView's resources, and nulling the field makes later back
        // presses fall through to the default handling.
        super.onDestroyView();
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void setupWebView(WebView webView, String defaultUrl) {
        // The view is stored first so that onBackPressedSupport and onDestroyView can reach it.
        this.webView = webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用网页缓存
        webSettings.setJavaScriptEnabled(true); // 使用JS脚本
        webSettings.setDomStorageEnabled(true); // 开启DOM(文档对象模型)存储接口
        webView.loadUrl(defaultUrl); // 加载网页
        webView.addJavascriptInterface(createJsBridge(), "android"); // JS 调用Android代码
        webView.setWebChromeClient(webChromeClient); // 浏览器的辅助类
        webView.setWebViewClient(webViewClient); // 网页视图的客户端
    }

    /**
     * The default URL handling is kept, so followed links load inside this WebView; the page start
     * and finish hooks are empty.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap facicon) {

        }
    };

    /**
     * Shows JavaScript alerts as native dialogs; the progress and title hooks add no behaviour.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert uses the WebView's context and cannot be cancelled, so only the button
            // closes it.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(view.getContext());
            alertDialogBuilder.setMessage(message)
                    .setPositiveButton("确定", null);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.create().show();
            // The result is confirmed at once, so the page script continues without waiting for
            // the user to press the button.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
        }
    };

    /**
     * Object exposed to page scripts. It holds the fragment weakly, so the bridge does not keep a
     * destroyed fragment alive.
     */
    public static class JsBridge {

        public WeakReference<BaseWebFragment> fragmentRef;

        public JsBridge(BaseWebFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Methods with this annotation are callable from page script, and such calls arrive on a
         * WebView background thread, not the main thread.
         */
        @JavascriptInterface
        public void startNumberDetail(String arg, int source) {
            // A null or empty argument is ignored.
            if (TextUtils.isEmpty(arg)) {
                return;
            }
            BaseWebFragment fragment = fragmentRef.get();
            // If the fragment has already been collected, the call is dropped.
            if (fragment == null) {
                return;
            }
            CollectionItemRouter.route(source, arg, fragment);
        }
    }
}
