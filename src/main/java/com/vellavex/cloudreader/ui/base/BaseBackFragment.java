/*
 * Base for swipe-back fragments that show tip dialogs and a back-arrow top bar. It keeps two
 * dialog fields. The dialog field is shown by showDialog and stays until dismissDialog or the next
 * showDialog call replaces it. The delayedDialog field is shown by showTypedDialogWithListener,
 * which closes it after 1.3 seconds and calls the optional listener first. Both show paths do
 * nothing unless the fragment is visible and attached to an activity.
 */
package com.vellavex.cloudreader.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import unnamed.TipDialog;

public class BaseBackFragment extends SwipeBackFragment {

    /**
     * 含有文字提示的对话框
     */
    public TipDialog dialog;

    /**
     * 显示1.3S后自动关闭的对话框
     */
    public TipDialog delayedDialog;

    /**
     * 关闭 {@link #dialog}
     */
    public void dismissDialog() {
        // The reference is cleared only when the dialog was showing; a dialog that is already
        // hidden stays referenced until showDialog replaces it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 提示消息
     *
     * @param message 提示消息内容
     */
    public void showMessage(String message) {
        // Unlike the typed helpers, this goes through showDialog, so the message stays up until
        // dismissDialog or the next showDialog call.
        this.showDialog(message, 1);
    }

    /**
     * 带有图标事件/回调的提示框
     */
    public final void showTypedDialogWithListener(String message, int type, final OnDismissListener dismissCallback) {
        // When the fragment is hidden or detached, nothing is shown and the listener is never
        // called.
        if (!isVisible()) {
            return;
        }
        if (_mActivity == null) {
            return;
        }
        // Only one delayed dialog is kept. Each timer task acts only on the dialog it was posted
        // for.
        if (delayedDialog != null && delayedDialog.isShowing()) {
            delayedDialog.dismiss();
        }
        TipDialog.TipDialogBuilder builder = new TipDialog.TipDialogBuilder(_mActivity);
        builder.setType(type);
        builder.setTipWord(message);
        delayedDialog = builder.build();
        delayedDialog.show();
        // The final local lets the timer close this exact instance, even if delayedDialog has
        // since been replaced or nulled by onDestroyView.
        final TipDialog shownDialog = delayedDialog;
        // A Handler built without a looper binds to the calling thread's looper, so this must be
        // called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the fragment is hidden when the 1300 ms timer fires, the dialog is left open
                // and the listener is skipped.
                if (!isVisible()) {
                    return;
                }
                // A dialog that was already closed, for example because a newer message dismissed
                // it, also skips the listener, so each listener runs at most once.
                if (shownDialog == null || !shownDialog.isShowing()) {
                    return;
                }
                // The listener runs before the dismiss, while the dialog is still on screen.
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                shownDialog.dismiss();
            }
        }, 1300);
    }

    /**
     * 提示消息
     *
     * @param message 提示消息内容
     */
    public void showMessageWithCallback(String message, OnDismissListener callback) {
        // This goes through the timed path, so the callback runs when the dialog closes after 1.3
        // seconds.
        this.showTypedDialogWithListener(message, 2, callback);
    }

    /**
     * 显示警告信息
     *
     * @param message 提示消息内容
     */
    public void showWarningMessage(String message) {
        this.showTypedDialog(message, 3);
    }

    /**
     * 显示错误信息
     */
    public void showErrorMessage(String message) {
        this.showTypedDialog(message, 2);
    }

    /**
     * 显示成功信息
     */
    public void showSuccessMessage(String message) {
        this.showTypedDialog(message, 2);
    }

    /**
     * 显示一般提示信息
     */
    public void showNormalMessage(String message) {
        this.showTypedDialog(message, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setParallaxOffset(0.5f);
    }

    @Override
    public void onDestroyView() {
        // 释放对话框引用
        delayedDialog = null;
        super.onDestroyView();
    }

    public void initTopBar(QMUITopBar mFragmentTopBar) {
        // No title is passed, so the bar keeps its current title and only gains the back button.
        setupTopBar(mFragmentTopBar, null);
    }

    /**
     * Shorthand for a timed dialog with no dismiss listener.
     */
    public final void showTypedDialog(String message, int type) {
        showTypedDialogWithListener(message, type, null);
    }

    /**
     * @param message 提示消息内容
     * @param type    提示消息类型
     */
    public final void showDialog(String message, int type) {
        if (!isVisible()) {
            return;
        }
        if (_mActivity == null) {
            return;
        }
        // Only one dialog from this path stays on screen: a showing one is dismissed before the
        // field is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        TipDialog.TipDialogBuilder builder = new TipDialog.TipDialogBuilder(_mActivity);
        builder.setType(type);
        builder.setTipWord(message);
        dialog = builder.build();
        dialog.show();
    }

    public void setupTopBar(final QMUITopBar topBar, String title) {
        // A null or empty title leaves the bar's current title unchanged.
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        }
        // generateViewId gives the button an id that will not clash with ids generated for the
        // layouts.
        topBar.addLeftImageButton(R.drawable.ic_keyboard_arrow_left_white_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click goes through the activity's back handling rather than popping this
                // fragment directly.
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * Callback for showTypedDialogWithListener, invoked just before the timed dialog is dismissed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

}
