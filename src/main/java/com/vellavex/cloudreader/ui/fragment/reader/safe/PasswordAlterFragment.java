/*
 * First step of changing the password: the user confirms a phone number, requests a verification
 * code from the server, and types that code back before moving on. onCreate creates the Handler
 * and CompositeDisposable, and onCreateView then inflates the binding, pre-fills the phone from
 * the current member and wires the click listeners, so those objects exist before any listener can
 * run. Tapping the code button validates and strips the phone, sends the request and starts a
 * 45-second countdown driven by repeated delayed posts on the handler. The code the server returns
 * is kept in verifyCode, and the next button compares the typed code against it before replacing
 * this screen with the password-setting step, passing the phone along.
 */
package com.vellavex.cloudreader.ui.fragment.reader.safe;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.IdentifyBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentPasswordAlterBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.NumberFormatter;

/**
 * 修改密码第一步：获取手机验证码
 */
public class PasswordAlterFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(PasswordAlterFragment.class);

    public FragmentPasswordAlterBinding binding;
    public Handler handler;
    public int countdown;
    public CompositeDisposable disposables;
    public String verifyCode, phone;

    /**
     * Shows the clear icon only while the phone field has text; it is attached in onResume and
     * removed in onPause, so it reacts only while the fragment is resumed.
     */
    public TextWatcher clearWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 1 means the field is empty, which hides the icon; INVISIBLE keeps the icon's layout
            // space so the field does not shift.
            int enable = TextUtils.isEmpty(s) ? 1 : 0;
            binding.ivClear.setVisibility(enable == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    };

    /**
     * Each call schedules one tick a second later, and each tick either ends the countdown or
     * decrements it and schedules the next tick; starting from 45 the label goes 44s, 43s … 0s,
     * and the 46th tick re-enables the button, about 46 seconds in all.
     */
    public final void tickCountdown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Zero ends the chain: the button becomes clickable again and no further post is
                // made.
                if (countdown == 0) {
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setText("获取验证码");
                } else {
                    countdown--;
                    String text = buildCountdownText(countdown);
                    binding.tvGetCode.setText(text);
                    // Chaining through the handler instead of looping keeps the main thread free;
                    // pending posts are removed in onDestroy.
                    tickCountdown();
                }
            }
        }, 1000L);
    }

    /**
     * Label shown while waiting, e.g. 44 gives 重新获取(44s); startCountdown builds the same text
     * inline for the first value.
     */
    @NonNull
    public final String buildCountdownText(int countdown) {
        return "重新获取(" + countdown + "s)";
    }

    public void setClickListeners() {
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etCode.getText().toString();
                // Checks run in order: no code received yet, then empty input, then mismatch; only
                // an exact string match with the server's code advances.
                if (verifyCode == null) {
                    showWarningMessage("请先获取验证码！");
                } else if (TextUtils.isEmpty(code)) {
                    showWarningMessage("验证码不能为空！");
                } else if (!TextUtils.equals(verifyCode, code)) {
                    showWarningMessage("验证码不正确！");
                } else {
                    // 跳转修改密码页
                    startWithPop(PasswordSettingFragment.newInstance(phone));
                }
            }
        });

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // The countdown starts at once after validation without waiting for the server
                // reply, so the button stays disabled for the full countdown even if the request
                // fails.
                if (validatePhone()) {
                    sendVerifyCode();
                    startCountdown();
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field also makes clearWatcher hide this icon while the fragment is
                // resumed.
                binding.etPhone.setText("");
            }
        });
    }

    public final void initToolbar() {
        binding.topbar.setTitle(R.string.modify_pwd_title).setTextColor(
                ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));


        binding.topbar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });
    }

    public final void initViews() {
        initToolbar();

        // With no member or an empty phone the field stays blank and the phone field stays unset
        // until sendVerifyCode reads it from the input.
        UserInfoManager manager = UserInfoManager.getInstance();
        MemberBean bean = manager.getCurrentMember();
        if (bean == null) {
            return;
        }

        String phone = bean.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            this.phone = phone;
            binding.etPhone.setText(phone);
        }
    }

    /**
     * Strips spaces and writes the result back into the field, so sendVerifyCode, which reads the
     * field again, sends "138 0000 0000" as "13800000000".
     */
    public final boolean validatePhone() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showWarningMessage("手机号码不能为空");
            return false;
        }

        String handled = phone.replaceAll(" ", "");
        boolean valid = NumberFormatter.isValidPhone(handled);
        if (valid) {
            binding.etPhone.setText(handled);
            return true;
        } else {
            showWarningMessage("手机号码有误");
            return false;
        }
    }

    public final void sendVerifyCode() {
        binding.tvGetCode.setEnabled(false);
        // Captured at send time; this is the number later passed to the next step, so editing the
        // field after requesting a code does not change it.
        phone = binding.etPhone.getText().toString();

        ApiClient.getInstance().getCheckIdentify(phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseRubbishObserver<IdentifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.clear();
                    }
                    @Override
                    public void onSuccess(IdentifyBean identifyBean) {
                        String code = identifyBean.getCode();
                        // An empty code is ignored, keeping any earlier verifyCode and showing no
                        // message.
                        if (TextUtils.isEmpty(code)) {
                            return;
                        }
                        // Stored before the visibility check, so a reply arriving while the
                        // fragment is hidden still counts.
                        verifyCode = code;

                        if (!isVisible()) {
                            return;
                        }
                        if (verifyCode == null) {
                            showWarningMessage("验证码发送失败，请稍候尝试！");
                        } else {
                            showErrorMessage("验证码已发送\n请注意查收");
                        }
                    }

                    @Override
                    public void onFailure(String error, boolean isNetwork) {
                        // A failed request discards any earlier code, so the next button asks for
                        // a new one.
                        verifyCode = null;
                        showWarningMessage("验证码发送失败，请稍候尝试");
                    }
                });
    }

    public final void startCountdown() {
        // 45 seconds must pass before another code can be requested.
        countdown = 45;
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setText("重新获取(" + countdown + "s)");
        tickCountdown();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so it outlives view recreation; onDestroy
        // removes its pending ticks.
        handler = new Handler();
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_password_alter, null, false);
        // initViews writes to binding, so it must run after inflation.
        initViews();
        setClickListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        // 清除该 handler 的 Runnable 消息
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only subscriptions are cleared here; the countdown handler keeps running until
        // onDestroy.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed here and re-added in onResume, so the watcher is attached once per resume and
        // never stacks.
        binding.etPhone.removeTextChangedListener(clearWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.etPhone.addTextChangedListener(clearWatcher);
    }

    public static String getLogTag() {
        return TAG;
    }

}
