/*
 * Shows a camera QR scanner and hands each decoded string to IdentifyWebResultFragment, replacing
 * itself. The camera runs only between onStart and onStop. onStart starts it when CAMERA is
 * already granted and otherwise asks for the permission, and the permission result either starts
 * it or leaves the screen. The flash button keeps flashOn in step with the scanner's flashlight,
 * and onStop turns the flash off before stopping the camera. A second button opens
 * IdentifyCodeFragment for logged-in users and the phone login screen for everyone else.
 */
package com.vellavex.cloudreader.ui.fragment.reader.identify;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;

import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.ZxingScanBinding;

public class ScanFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(ScanFragment.class);
    /**
     * Request code attached to the CAMERA request so onRequestPermissionsResult can recognise its
     * answer.
     */
    private static final int RC_CAMERA = 9529;
    public ZxingScanBinding binding;
    /**
     * 闪光灯是否开启
     */
    public boolean flashOn = false;

    public ScanFragment() {
    }


    public void initListeners() {
        binding.imageView.setOnClickListener(v -> _mActivity.onBackPressed());

        // flashOn is read before it flips, so a tap with the flash off opens it, sets the label
        // for the next tap, then marks it on.
        binding.primaryText.setOnClickListener(v -> {
            String text;
            if (flashOn) {
                binding.scannerView.closeFlashlight();
                text = "开启手电筒";
            } else {
                binding.scannerView.openFlashlight();
                text = "关闭手电筒";
            }

            flashOn = !flashOn;
            binding.primaryText.setText(text);
        });

        binding.secondaryText.setOnClickListener(v -> {
            // A logged-in user gets IdentifyCodeFragment in place of the scanner via startWithPop;
            // otherwise the login screen is pushed on top and the scanner stays below it.
            if (UserInfoManager.getInstance().isLoggedIn()) {
                startWithPop(IdentifyCodeFragment.newInstance());
            } else {
                start(LoginPhoneFragment.newInstance());
            }
        });
    }

    public final void initQrCodeView() {
        // Asks early, while the view is being built; onStart checks again and starts the camera
        // only once the permission is held.
        if (!hasCameraPermission()) requestCameraPermission();

        binding.scannerView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // Vibrates first, then passes the raw decoded text on and pops this screen.
                vibrate();
                ScanFragment.this.startWithPop(IdentifyWebResultFragment.newInstance(result));
            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }
        });
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_CAMERA);
    }

    public final void startCamera() {
        // Opens the preview, then starts detection with the scan frame shown; reached from onStart
        // and from a granted permission result.
        binding.scannerView.startCamera();
        binding.scannerView.startSpotAndShowRect();
    }

    public final void vibrate() {
        Context context = _mActivity;
        // _mActivity is null once detached, and a device may have no vibrator service; both cases
        // skip the buzz.
        if (context == null) return;

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        // Buzzes for 200 milliseconds.
        vibrator.vibrate(200);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, null, false);
        initQrCodeView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Lets the scanner view release its resources before the fragment finishes tearing down.
        binding.scannerView.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case RC_CAMERA: {
                // Any denied entry makes result false, but an empty grantResults array leaves it
                // true and the camera starts.
                boolean result = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) result = false;
                }

                // Without the camera the screen has no use, so a denial leaves it.
                if (result) startCamera();
                else _mActivity.onBackPressed();

                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasCameraPermission()) {
            startCamera();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public void onStop() {
        // The flash is turned off while the camera is still open, then the camera is stopped.
        if (flashOn) binding.scannerView.closeFlashlight();
        binding.scannerView.stopCamera();
        super.onStop();
    }
}
