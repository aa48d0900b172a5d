/*
 * Shows the launch layout for more than two seconds, then opens MainActivity without a transition
 * and finishes. onCreate records startTime and calls jumpToMainWhenReady, which either leaves at
 * once or posts itself on the handler for the time still remaining. onDestroy removes everything
 * queued on that handler, so no jump runs after the activity is gone.
 */
package com.vellavex.cloudreader.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.vellavex.cloudreader.R;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.LogUtil;

/**
 * 启动页，负责管理应用启动流程
 */
public class LaunchActivity extends SupportActivity{
    static {
        LogUtil.register(LaunchActivity.class);
    }

    public static class LaunchHandler extends Handler {
        /**
         * A weak reference means a queued message does not keep the activity alive; handleMessage
         * returns without acting once the activity has been collected.
         */
        public WeakReference<LaunchActivity> activityRef;

        public LaunchHandler(LaunchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LaunchActivity activity = activityRef.get();
            if (activity == null) return;
            activity.jumpToMainWhenReady();
        }
    }

    public Handler handler;
    public long startTime;

    public void jumpToMainWhenReady() {
        // With 800 ms elapsed, the next check is posted after 2000 - 800 + 1 = 1201 ms; the extra
        // millisecond matters because the test is strictly greater than, so the next call lands
        // past 2000 and jumps.
        long deltaTime = System.currentTimeMillis() - startTime;
        long splashDuration = 2000;
        if (deltaTime > splashDuration) {
            startActivity(new Intent(this, MainActivity.class));
            // no transition animation
            overridePendingTransition(0, 0);

            finish();
        } else {
            // show duration not yet reached, check again once it has elapsed
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpToMainWhenReady();
                }
            }, splashDuration - deltaTime + 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        handler = new LaunchHandler(this);
        startTime = System.currentTimeMillis();
        jumpToMainWhenReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the Runnable posted
        // by jumpToMainWhenReady.
        handler.removeCallbacksAndMessages(null);
    }
}
