/*
 * Runs the phone-and-password login screen. It checks the input on the device, hashes the password
 * and sends it through UserInfoManager.login. On success it stores the returned member and leaves
 * the screen after a short delay. Request subscriptions go into a CompositeDisposable that
 * onDestroyView clears, so responses stop reaching handlers once the view is gone. A text watcher,
 * attached only between onResume and onPause, shows or hides the phone clear button. Other buttons
 * lead to the SMS-code login, password change and registration screens.
 */
package com.vellavex.cloudreader.ui.fragment.reader.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.LoginPackage;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.RegisterProtocolFragment;
import com.vellavex.cloudreader.ui.fragment.reader.safe.PasswordAlterFragment;

import io.reactivex.disposables.Disposable;
import unnamed.FragmentLoginAccountBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.NumberFormatter;
import unnamed.PasswordHasher;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class LoginAccountFragment extends BaseBackFragment {

    private static final String TAG = LogUtil.getTag(LoginAccountFragment.class);
    private FragmentLoginAccountBinding binding;
    /**
     * Holds every request subscription made by this screen. It is created in onCreate and cleared
     * in onDestroyView, which disposes whatever is still pending.
     */
    private CompositeDisposable disposables;

    public static LoginAccountFragment newInstance() {
        return new LoginAccountFragment();
    }

    //登陆结果处理
    private void handleLoginResult(LoginPackage loginPackage) {
        int result = loginPackage.getResult();
        // Only results 2 and 4 count as success. Every other value shows the wrong-credentials
        // warning and stops before any member is stored.
        if (result != 2 && result != 4) {
            showWarningMessage("账号密码不正确！");
            return;
        }
        MemberBean memberBean = loginPackage.getMember();
        // The member is saved before the visibility checks, so a successful login is kept even if
        // the user has already left. Only the message and the navigation depend on the fragment
        // still being shown.
        UserInfoManager.getInstance().saveMember(memberBean);
        if (memberBean == null) return;
        if (!isVisible()) return;
        showNormalMessage("登录成功");
        if (binding.phoneLoginButton == null || !isAdded()) return;
        // Going back is posted 1601 ms later so the success message is seen first. _mActivity is
        // checked again inside because onDetach sets it to null and may run before the runnable
        // does.
        binding.phoneLoginButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (_mActivity == null) return;
                _mActivity.onBackPressed();
            }
        }, 1601);
    }

    //请求登录
    private void requestLogin() {
        String phoneInput = binding.phoneInput.getText().toString();
        String passwordInput = binding.passwordInput.getText().toString();
        // Checks run in order, and the first one that fails shows its warning and returns. Nothing
        // is sent until the phone, the non-empty password, the 6 to 16 length and the format check
        // all pass; a 5-character password, for example, stops at the length check.
        if (!NumberFormatter.isValidPhone(phoneInput)) {
            showWarningMessage("请输入正确的手机号");
            return;//提示输入手机号
        }
        if (TextUtils.isEmpty(passwordInput)) {
            showWarningMessage("密码不能为空");
            return;
        }
        int pwdLength = passwordInput.length();
        if (pwdLength < 6 || pwdLength > 16) {
            showWarningMessage("请输入6—16位数字和字母组合");
            return;
        }
        if (!NumberFormatter.isValidPassword(passwordInput)) {
            showWarningMessage("请输入6—16位数字和字母组合");
            return;
        }
        // Only the hashed value goes to login; the plain text stays in the field.
        final String encodePassword = PasswordHasher.hash(passwordInput);
        UserInfoManager.getInstance().login(phoneInput, encodePassword, new BaseRubbishObserver<LoginPackage>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets onDestroyView cancel a login still in flight.
                disposables.add(d);
            }

            @Override
            public void onSuccess(LoginPackage loginPackage) {
                handleLoginResult(loginPackage);
            }

            @Override
            public void onFailure(String msg, boolean isNetworkError) {
                showWarningMessage("登录失败，请检查网络！");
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
            // The clear button is visible whenever the phone field holds any text. INVISIBLE,
            // rather than GONE, keeps its layout space when the field is empty.
            boolean isVisible = s != null && s.length() != 0;
            binding.clearPhoneButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives from here until onDestroyView, so every view access in this class is
        // valid only between these two callbacks.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_account, null, false);
        initViews();
        bindClickListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared by the login and phone-login buttons and dispatched by view id. Any other id
            // falls through and does nothing.
            switch (v.getId()) {
                case R.id.tv_login:
                    requestLogin();
                    break;
                case R.id.tv_phone_login:
                    // startWithPop removes this screen as the SMS-code screen opens, so going back
                    // does not return here.
                    startWithPop(LoginPhoneFragment.newInstance());
                    break;
            }
        }
    };

    public void bindClickListeners() {
        binding.loginButton.setOnClickListener(clickListener);
        binding.phoneLoginButton.setOnClickListener(clickListener);
        binding.eyeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state is the only record of visibility: selected shows the
                // password as plain text, unselected masks it again.
                boolean visible = !binding.eyeIcon.isSelected();
                binding.eyeIcon.setSelected(visible);
                if (visible)
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                else
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.clearPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneInput.setText("");
            }
        });
        binding.forgetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start keeps this screen underneath, so returning from the password change lands
                // back on this form.
                start(new PasswordAlterFragment());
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
        binding.topBar.setTitle(R.string.title_login_account)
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        hideSoftInput();
        // Pending requests are disposed before the binding is released and nulled, so no late
        // callback reaches the views.
        disposables.clear();
        if (binding != null) {
            binding.unbind();
        }
        binding = null;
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
        // Paired with onResume, so the watcher reacts to edits only while the fragment is resumed.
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
