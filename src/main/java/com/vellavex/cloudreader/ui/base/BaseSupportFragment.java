/*
 * Base for fragments without swipe-back that show auto-closing tip dialogs and can start fragments
 * through their parent. Each showDialog call builds its own dialog and schedules its dismissal
 * after 1.5 seconds, provided the fragment is still visible then.
 */
package com.vellavex.cloudreader.ui.base;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.TipDialog;

/**
 * Fragment Base
 */

public abstract class BaseSupportFragment extends SupportFragment {

    /**
     * 展示提示对话框
     *
     * @param message 提示消息内容
     */
    public void showWarningMessage(String message) {
        this.showDialog(message, 3);
    }

    /**
     * 展示错误的提示对话框
     *
     * @param message 错误提示消息内容
     */
    public void showErrorMessage(String message) {
        this.showDialog(message, 2);
    }

    public final void showDialog(String message, int type) {
        final FragmentActivity activity = _mActivity;
        // A detached fragment has no activity to host the dialog, so the call returns without
        // building one.
        if (activity == null) {
            return;
        }
        TipDialog.TipDialogBuilder builder = new TipDialog.TipDialogBuilder(activity);
        builder.setType(type);
        builder.setTipWord(message);
        final TipDialog dialog = builder.build();
        // Visibility is tested after the dialog is built; a hidden fragment drops it unshown.
        if (!isVisible()) {
            return;
        }
        dialog.show();
        Handler mHandler = new Handler();
        // The timer closes only a dialog that is still showing while the fragment is visible;
        // otherwise the dialog stays as it is.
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

    /**
     * Pushes the target onto the parent fragment's stack; if there is no SupportFragment parent,
     * the call does nothing.
     */
    public void startInParent(SupportFragment targetFragment) {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            ((SupportFragment) parent).start(targetFragment);
        }
    }
}
