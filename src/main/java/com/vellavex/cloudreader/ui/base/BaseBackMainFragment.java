/*
 * Base for non-swipe fragments that need a back-arrow top bar, short-lived tip dialogs, and a way
 * to push a fragment onto the parent's stack. Each showDialog call builds a new dialog and keeps
 * no reference to it, so earlier dialogs close only through their own 1.5 second timers.
 */
package com.vellavex.cloudreader.ui.base;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.TipDialog;

/**
 * 带返回按钮的fragment基类
 */

public abstract class BaseBackMainFragment extends SupportFragment {

    /**
     * 展示提示对话框
     *
     * @param message 提示消息内容
     */
    public void showWarningMessage(String message) {
        this.showDialog(message, 3);
    }

    public final void showDialog(String message, int type) {
        final FragmentActivity activity = _mActivity;
        // A detached fragment has no activity to host the dialog, so nothing is built.
        if (activity == null) {
            return;
        }
        TipDialog.TipDialogBuilder builder = new TipDialog.TipDialogBuilder(activity);
        builder.setType(type);
        builder.setTipWord(message);
        final TipDialog dialog = builder.build();
        // Visibility is checked after building, so a hidden fragment drops the built dialog
        // without showing it.
        if (!isVisible()) {
            return;
        }
        dialog.show();
        // The Handler binds to the calling thread's looper, so showDialog must run on a looper
        // thread such as the main thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both checks must pass for the timer to close the dialog; if the fragment is
                // hidden when 1500 ms elapse, the dialog stays open.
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

    public void setupTopBar(final QMUITopBar topBar, String title) {
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        }
        topBar.addLeftImageButton(R.drawable.ic_keyboard_arrow_left_white_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * Starts the target in the parent fragment's stack, as is needed for child fragments. If there
     * is no parent, or the parent is not a SupportFragment, nothing happens.
     */
    public void startInParent(SupportFragment targetFragment) {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            ((SupportFragment) parent).start(targetFragment);
        }
    }

}
