/*
 * Lets the user prove they still own the phone number currently bound to their account before they
 * may change it. The number field is filled in from the current member. Tapping the get-code
 * button validates the number and strips its spaces, starts a 45-second countdown on the button,
 * and asks the API for a code. The code the server returns is kept in verifyCode. Tapping next
 * compares the typed code with that stored value and, on a match, replaces this fragment with
 * PhoneNumberSettingFragment. The Handler that drives the countdown and the CompositeDisposable
 * that holds requests are both cleared in onDestroyView.
 */
package com.vellavex.cloudreader.ui.fragment.reader.safe;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.IdentifyBean;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.FragmentPhoneNumberAlterBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.NumberFormatter;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * - 修改手机号，验证当前绑定的手机号
 */
public class PhoneNumberAlterFragment extends BaseBackFragment {

    private static final String TAG = LogUtil.getTag(PhoneNumberAlterFragment.class);

    private FragmentPhoneNumberAlterBinding binding;
    /**
     * Seconds left on the get-code button. startCountdown sets it to 45, and each tick lowers it
     * by one until it reaches 0.
     */
    private int countdown;
    /**
     * Holds the code from the last successful request. It is null until a code arrives and is
     * reset to null when a request fails, which lets the next button tell "no code requested yet"
     * apart from "wrong code".
     */
    private String verifyCode;
    /**
     * Created in initView, so no countdown may be scheduled before onCreateView has run.
     */
    private Handler handler;
    private CompositeDisposable disposables;
    private String phone;

    /**
     * Reposts itself every 1000 ms until countdown is 0. Starting from 45, the label shows 44s,
     * 43s … 0s, and one tick after 0s the button is re-enabled with its original text, about 46
     * seconds after the start.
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
                    binding.getCodeButton.setText(formatCountdownText(countdown));
                    countdownTick();
                }
            }
        }, 1000);
    }

    void setupListeners() {
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String currentCode = binding.codeInput.getText().toString();
                // The checks run in order: missing code, then empty input, then mismatch. Entering
                // a code before one was requested is therefore always reported as "get a code
                // first".
                if (verifyCode == null) {
                    showWarningMessage("请先获取验证码！");
                } else if (TextUtils.isEmpty(currentCode)) {
                    showWarningMessage("验证码不能为空！");
                } else if (TextUtils.equals(verifyCode, currentCode)) {
                    // 进行下一步操作
                    startWithPop(new PhoneNumberSettingFragment());
                } else {
                    showWarningMessage("验证码不正确！");
                }
            }
        });

        binding.getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request, so the button is disabled at once.
                // fetchVerifyCode disables it again, and its failure path re-enables it.
                if (validatePhone()) {
                    // 倒计时
                    startCountdown();
                    // 发送验证码
                    fetchVerifyCode();
                }
            }
        });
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
        handler = new Handler();
        setupToolbar();
    }

    /**
     * Removes every space before checking the number. It then writes the stripped number back into
     * the field, so fetchVerifyCode, which reads the field, sends the same number that was
     * checked.
     */
    private boolean validatePhone() {
        final String phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showWarningMessage("手机号码不能为空");
            return false;
        }

        final String formatPhone = phone.replaceAll(" ", "");
        if (NumberFormatter.isValidPhone(formatPhone)) {
            binding.phoneInput.setText(formatPhone);
            return true;
        } else {
            showWarningMessage("手机号码有误");
            return false;
        }
    }

    /**
     * 发送验证码
     */
    private void fetchVerifyCode() {
        binding.getCodeButton.setEnabled(false);
        // Reads the field only after validatePhone has normalized it.
        ApiClient.getInstance().getCheckIdentify(binding.phoneInput.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<IdentifyBean>() {
                    @Override
                    public void onSuccess(IdentifyBean identifyBean) {
                        handleIdentify(identifyBean);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        // Clearing verifyCode on failure means a code from an earlier request can
                        // no longer pass the next-button check.
                        binding.getCodeButton.setEnabled(true);
                        verifyCode = null;
                        showWarningMessage("验证码发送失败，请稍候尝试！");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so onDestroyView can cancel a request that is still in
                        // flight.
                        disposables.add(d);
                    }
                });
    }

    private void startCountdown() {
        countdown = 45;
        binding.getCodeButton.setEnabled(false);
        final String text = formatCountdownText(countdown);
        binding.getCodeButton.setText(text);
        
        countdownTick();
    }

    @NonNull
    private String formatCountdownText(int count) {
        return "重新获取(" + count + "s)";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 填充之前的手机号
        final String mobile = UserInfoManager.getInstance().getCurrentMember().getPhone();
        if (!TextUtils.isEmpty(mobile)) {
            phone = mobile;
            binding.phoneInput.setText(mobile);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any listener can subscribe and add to it.
        disposables = new CompositeDisposable();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the view wrapped by attachToSwipeBack is what the fragment
        // returns as its root.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_phone_number_alter, null, false);

        initView();

        setupListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests and countdown ticks so neither touches the binding once the
        // view is gone.
        disposables.clear();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void handleIdentify(IdentifyBean identifyBean) {
        // The code is stored even when the page is no longer visible; only the messages are
        // skipped.
        this.verifyCode = identifyBean.getCode();
        if (!isVisible()) return; // 检测用户是否退出该页面
        if (verifyCode == null) {
            showWarningMessage("验证码发送失败，请稍候尝试！");
            return;
        }

        // 验证码发送成功，提示用户注意查收
        showNormalMessage("验证码已发送\n请注意查收!");
    }
}
