/*
 * Hosts the app's fragments: onCreate loads MainFragment as the root into fl_container unless one
 * is already present, and fragment changes use horizontal transition animations. It also asks for
 * external storage write permission on create when PermissionUtils reports it is not yet granted,
 * and matches the answer in onRequestPermissionsResult by request code.
 */
package com.vellavex.cloudreader.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.reader.MainFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 本应用的MainActivity为多Fragment管理容器
 *
 */
public class MainActivity extends SupportActivity {
    /**
     * Ties the storage permission request to its result in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 9527;

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public final void requestStoragePermission() {
        if (!PermissionUtils.isGranted(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // After recreation the fragment manager may already hold a restored MainFragment, and
        // checking first avoids loading a second root on top of it.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }

        requestStoragePermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the storage request made in requestStoragePermission are matched here.
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                for (int grantResult : grantResults) {

                }
                break;
        }
    }
}
