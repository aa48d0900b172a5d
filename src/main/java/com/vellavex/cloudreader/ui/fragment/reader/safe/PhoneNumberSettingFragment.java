/*
 * Second step of changing the bound phone number: the user enters a new number, gets a code for it
 * and confirms. On confirmation, the server is asked to bind that number to the current member.
 * newPhone records which number the last code was requested for. Confirm only goes ahead when the
 * field still holds that number and the typed code equals the code the server returned. Unlike the
 * first step, the 45-second countdown starts only after a successful code response, in
 * handleIdentify. Requests and countdown callbacks are cancelled in onDestroyView.
 */
package com.vellavex.cloudreader.ui.fragment.reader.safe;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.IdentifyBean;
import com.vellavex.cloudreader.model.bean.pkgReader.AlterMobilePackage;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.FragmentPhoneNumberSettingBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.NumberFormatter;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class PhoneNumberSettingFragment extends BaseBackFragment {

    private static final String TAG = LogUtil.getTag(PhoneNumberSettingFragment.class);

    private FragmentPhoneNumberSettingBinding binding;
    private int countdown;
    /**
     * The number the last code request was sent to. Confirm compares the field against it, so a
     * code obtained for one number is not applied to a different number typed later.
     */
    private String newPhone;
    /**
     * The code from the last successful request, or null if none has arrived or the last request
     * failed.
     */
    private String verifyCode;
    private Handler handler;
    private CompositeDisposable disposables;

    void setupListeners() {
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1、验证手机号
                final String phone = binding.phoneInput.getText().toString();
                // The number is checked as typed, without the space stripping the first step
                // applies.
                if (TextUtils.isEmpty(phone)) {
                    showWarningMessage("请输入正确的手机号");
                    return;
                }
                if (!NumberFormatter.isValidPhone(phone)) {
                    showWarningMessage("请输入正确的手机号");
                    return;
                }
                // If the field was edited after the code was requested, the flow stops here,
                // before the code is looked at.
                if (!TextUtils.equals(phone, newPhone)) {
                    showWarningMessage("验证码不正确！");
                    return;
                }

                // 2、验证验证码
                final String currentCode = binding.codeInput.getText().toString();
                if (verifyCode == null) {
                    showWarningMessage("请先获取验证码！");
                } else if (TextUtils.isEmpty(currentCode)) {
                    showWarningMessage("验证码不能为空！");
                } else if (TextUtils.equals(verifyCode, currentCode)) {
                    // 发送网络请求，修改绑定的手机号
                    final String memberId = UserInfoManager.getInstance().getMemberId();
                    ApiClient.getInstance().alterMobile(memberId, newPhone)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseRubbishObserver<AlterMobilePackage>() {
                                @Override
                                public void onSuccess(AlterMobilePackage alterMobilePackage) {
                                    handleAlterResult(alterMobilePackage);
                                }

                                @Override
                                public void onFailure(String msg, boolean isNetworkError) {
                                    // Shows the message passed to onFailure rather than a fixed
                                    // text.
                                    showWarningMessage(msg);
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Tracked so that leaving the page cancels the change request.
                                    disposables.add(d);
                                }
                            });
                } else {
                    showWarningMessage("验证码不正确！");
                }
            }
        });

        binding.getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证手机号不为空
                final String phone = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showWarningMessage("手机号不能为空");
                    return;
                }
                if (!NumberFormatter.isValidPhone(phone)) {
                    showWarningMessage("请输入正确的手机号");
                    return;
                }

                // Set before the request is sent, so it holds this number even if the request
                // fails. In that case verifyCode is null, and confirm stops with "get a code
                // first".
                newPhone = phone;

                // 发送验证码
                binding.getCodeButton.setEnabled(false);
                ApiClient.getInstance().getCheckIdentify(newPhone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseRubbishObserver<IdentifyBean>() {
                            @Override
                            public void onSuccess(IdentifyBean identifyBean) {
                                handleIdentify(identifyBean);
                            }

                            @Override
                            public void onFailure(String msg, boolean isNetworkError) {
                                binding.getCodeButton.setEnabled(true);
                                verifyCode = null;
                                showWarningMessage("验证码发送失败，请稍候尝试！");
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }
                        });
            }
        });
    }

    /**
     * Same ticking as the first step: reposts every 1000 ms, lowers countdown until it reaches 0,
     * then re-enables the button. The label text matches formatCountdownText.
     */
    private void countdownTick() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdown == 0) {
                    binding.getCodeButton.setEnabled(true);
                    binding.getCodeButton.setText("获取验证码");
                } else {
                    countdown--;
                    binding.getCodeButton.setText("重新获取(" + countdown + "s)");
                    countdownTick();
                }
            }
        }, 1000);
    }

    private void setupToolbar() {
        binding.topBar.setTitle(R.string.modify_mobile_title)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });
    }

    private void initView() {
        // The countdown Handler must exist before the get-code listener can lead to
        // handleIdentify.
        handler = new Handler();
        setupToolbar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_phone_number_setting, null, false);

        initView();

        setupListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // Clearing here stops pending responses and ticks from reaching the binding after the view
        // is destroyed.
        disposables.clear();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @NonNull
    private String formatCountdownText(int third) {
        return "重新获取(" + third + "s)";
    }

    private void handleIdentify(IdentifyBean bean) {
        // Stored before the visibility check, so a code that arrives after the user has left is
        // still kept.
        this.verifyCode = bean.getCode();

        if (!isVisible()) {
            // 该页面已不可见
            return;
        }

        if (verifyCode == null) {
            // 验证码发送失败
            showWarningMessage("验证码发送失败，请稍候尝试！");
            return;
        }

        // 验证码已发送
        showNormalMessage("验证码已发送\n请注意查收!");

        // 开启倒计时
        countdown = 45;
        binding.getCodeButton.setEnabled(false);
        final String text = formatCountdownText(countdown);
        binding.getCodeButton.setText(text);

        countdownTick();
    }

    private void handleAlterResult(AlterMobilePackage alterMobilePackage) {
        // Only a result of 1 counts as success; any other value shows the failure message.
        if (alterMobilePackage.getResult() == 1) {
            showErrorMessage("修改成功");
            final FragmentActivity activity = _mActivity;
            // The first step removed itself with startWithPop when it opened this fragment, so
            // going back from here does not return to it.
            activity.onBackPressed();
        } else {
            showWarningMessage("修改失败");
        }
    }
}
