/*
 * Runs the SMS-code login screen. It requests a verification code for the entered phone and
 * records the returned code together with the phone it was sent to. Before calling
 * UserInfoManager.loginByCode it compares the user's entry against that record on the device. A
 * 45-second countdown on the get-code button, driven by a chain of postDelayed callbacks, blocks
 * new requests until it ends. On success the member is stored and the user goes either to
 * first-time password setup or back. Request subscriptions are gathered in a CompositeDisposable
 * that onDestroyView clears.
 */
package com.vellavex.cloudreader.ui.fragment.reader.login;

import android.os.Bundle;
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
import com.vellavex.cloudreader.model.bean.pkgReader.LoginPackage;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.RegisterProtocolFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.FragmentLoginPhoneBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.NumberFormatter;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class LoginPhoneFragment extends BaseBackFragment {

    private static final String TAG = LogUtil.getTag(LoginPhoneFragment.class);
    private FragmentLoginPhoneBinding binding;
    private CompositeDisposable disposables;
    /**
     * verifyCode and verifyPhone are set together, and only when a non-empty code arrives.
     * verifyCode is reset to null when a send fails, and requestLogin needs both fields to match.
     */
    private String verifyCode;//记录下验证码，以比对登录
    private String verifyPhone;//记录下验证码对应的手机号
    /**
     * Remaining seconds shown on the get-code button. The button is re-enabled when a tick finds
     * this at 0, and a failed send sets it to 0 to end the wait early.
     */
    private int countdown;//定时器定时45秒，结束才允许再次发送验证码

    public static LoginPhoneFragment newInstance() {
        LoginPhoneFragment fragment = new LoginPhoneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestLogin() {
        final String phoneInput = binding.phoneInput.getText().toString();
        String codeInput = binding.codeInput.getText().toString();
        if (!NumberFormatter.isValidPhone(phoneInput)) {
            showWarningMessage("请输入正确的手机号");
            return;//提示输入手机号
        }
        //验证码还没获取成功
        if (TextUtils.isEmpty(verifyCode)) {
            showWarningMessage("验证码错误");
            return;
        }
        //做验证码比对
        if (!verifyCode.equals(codeInput) || !phoneInput.equals(verifyPhone)) {
            showWarningMessage("验证码错误");
            return;//提示验证码错误
        }
        // Only the phone is sent here, because the code was already compared on the device.
        UserInfoManager.getInstance().loginByCode(phoneInput, new BaseRubbishObserver<LoginPackage>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(LoginPackage loginPackage) {
                if (loginPackage == null) return;
                int result = loginPackage.getResult();
                //验证码登录不应返回此结果，忽略
                if (result == LoginPackage.RESULT_PWD_ERROR) {
                    return;
                }
                MemberBean memberBean = loginPackage.getMember();
                if (memberBean == null) return;

                // The member is saved before the next screen is chosen, whichever branch follows.
                UserInfoManager.getInstance().saveMember(memberBean);
                String password = memberBean.getPassword();
                //结果为1或者没有密码，跳转到密码初始化
                if (result == 1 || TextUtils.isEmpty(password)) {
                    startWithPop(new PasswordFirstSettingFragment());
                } else {
                    _mActivity.onBackPressed();
                }
            }

            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                showWarningMessage("登录失败，请检查网络！");
            }
        });
    }

    private void requestVerifyCodeSend() {
        final String phone = binding.phoneInput.getText().toString();
        // The request runs on the io scheduler and its callbacks run on the main thread. Those
        // callbacks set the fields requestLogin reads and show messages.
        ApiClient.getInstance()
                .getIdentifyByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<IdentifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(IdentifyBean identifyBean) {
                        String identify = identifyBean.getCode();
                        // An empty code keeps the previous verifyCode and verifyPhone and shows no
                        // message, while the countdown keeps running.
                        if (TextUtils.isEmpty(identify))
                            return;
                        verifyCode = identify;
                        verifyPhone = phone;
                        showNormalMessage("验证码已发送请注意查收");
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        verifyCode = null;
                        showWarningMessage("验证码发送失败，请检查网络");
                        // Zeroing the counter makes the next tick re-enable the button, so the
                        // user can retry within about a second instead of waiting out the full 45.
                        countdown = 0;
                    }
                });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isVisible = s != null && s.length() != 0;
            binding.clearButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    };

    private boolean validatePhoneNumber() {
        String rawNumber = binding.phoneInput.getText().toString();
        //判断手机号
        if (TextUtils.isEmpty(rawNumber)) {
            showWarningMessage("手机号码不能为空");
            return false;
        }
        // Spaces are stripped and the cleaned number is written back into the field.
        // requestVerifyCodeSend reads the field afterwards, so a number typed with spaces is sent
        // without them.
        String phoneNumber = rawNumber.replaceAll(" ", "");
        if (NumberFormatter.isValidPhone(phoneNumber)) {
            binding.phoneInput.setText(phoneNumber);
            return true;
        }
        showWarningMessage("手机号码有误");
        return false;
    }

    private void restartCountdown() {
        // Starting from 45, each tick one second later decrements and shows the new value. The
        // label runs from 45s down to 0s, and the tick after that, about 46 seconds in, restores
        // the button.
        countdown = 45;
        binding.getCodeButton.setEnabled(false);
        binding.getCodeButton.setText("重新获取(" + countdown + "s)");
        tickCountdown();
    }

    private void tickCountdown() {
        // Each tick schedules the next one only while the counter is above zero. The disabled
        // button prevents a second restart, so one chain of callbacks runs at a time.
        binding.getCodeButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdown == 0) {
                    binding.getCodeButton.setEnabled(true);
                    binding.getCodeButton.setText("获取验证码");
                } else {
                    countdown--;
                    binding.getCodeButton.setText("重新获取(" + countdown + "s)");
                    tickCountdown();
                }
            }
        }, 1000);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_login:
                    requestLogin();
                    break;
                case R.id.tv_phone_login:
                    startWithPop(LoginAccountFragment.newInstance());
                    break;
                case R.id.tv_get_identify:
                    // The countdown starts as soon as the request is sent, not when the code
                    // arrives. The failure callback cuts it short.
                    if (validatePhoneNumber()) {
                        requestVerifyCodeSend();
                        restartCountdown();
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created each time the view is built and cleared in onDestroyView, so each view gets its
        // own subscription set.
        disposables = new CompositeDisposable();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_phone, null, false);
        initViews();
        bindClickListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    public void bindClickListeners() {
        binding.loginButton.setOnClickListener(clickListener);
        // Routed through clickListener, which dispatches by view id. The phone-login id replaces
        // this screen with the password login screen.
        binding.switchToAccountButton.setOnClickListener(clickListener);
        binding.getCodeButton.setOnClickListener(clickListener);
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneInput.setText("");
            }
        });
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(new RegisterProtocolFragment());
            }
        });
    }

    private void initToolbar() {
        binding.topBar.setTitle(R.string.title_login_phone)
                .setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });
    }

    private void initViews() {
        initToolbar();
    }

    @Override
    public void onDestroyView() {
        hideSoftInput();
        // Pending requests are disposed before unbinding, so their callbacks do not touch released
        // views.
        disposables.clear();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        textWatcher = null;
        _mActivity = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the clear button follows edits only while the fragment is
        // resumed.
        binding.phoneInput.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.phoneInput.addTextChangedListener(textWatcher);
    }

    public static String logTag() {
        return TAG;
    }
}
