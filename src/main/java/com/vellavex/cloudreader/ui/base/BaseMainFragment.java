/*
 * Top-level fragment base that turns back presses into a press-twice-to-exit gesture.
 */
package com.vellavex.cloudreader.ui.base;

import android.widget.Toast;

import com.vellavex.cloudreader.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主界面
 */
public abstract class BaseMainFragment extends SupportFragment {

    /**
     * Starting at 0 puts the first press outside the window.
     */
    public long lastBackPressTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        // A second press within 2000 ms finishes the activity. For example, presses at 10000 and
        // 11500 exit, while presses at 10000 and 12500 only show the toast again and restart the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            _mActivity.finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            // 这里的Toast使用 android.widget.Toast
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        // Every press is consumed, so the default fragment pop never runs.
        return true;
    }
}
