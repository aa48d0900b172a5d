/*
 * Second step of changing the password: receives the phone number through its arguments, lets the
 * user enter and confirm a new password with show/hide toggles, and submits it. onCreate reads the
 * phone from the arguments, and onActivityCreated leaves the screen right away if it is empty.
 * submitNewPassword validates both fields, hashes the password with PasswordHasher and sends it
 * with the phone to resetPassword; a result of 1 closes the screen, while any other result or an
 * error shows a warning. Request subscriptions are collected in disposables and cleared when the
 * view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.safe;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.result.partReader.ResultAlterPwd;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentPasswordSettingBinding;
import unnamed.LogUtil;
import unnamed.NumberFormatter;
import unnamed.PasswordHasher;

/**
 * 修改密码第二步：设置新密码
 */
public class PasswordSettingFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(PasswordSettingFragment.class);

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PHONE = "param_phone";

    public String phone;
    public FragmentPasswordSettingBinding binding;
    public CompositeDisposable disposables;

    public final void submitNewPassword() {
        String pwd = binding.etPassword.getText().toString();
        String pwdConfirm = binding.etPasswordConfirm.getText().toString();

        // Checks run in order: both filled, format of the first password, then equality; a badly
        // formatted pair is therefore reported as a format error even when the two entries differ.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdConfirm)) {
            showWarningMessage("请输入密码！");
            return;
        }

        // Only the first field is checked against the format rule; the confirmation just has to
        // equal it.
        boolean valid = NumberFormatter.isValidPassword(pwd);
        if (!valid) {
            showWarningMessage("请输入6—16位数字和字母组合");
            return;
        }

        if (!TextUtils.equals(pwd, pwdConfirm)) {
            showWarningMessage("两次输入密码不一致");
            return;
        }

        // Only the hashed value is passed to resetPassword; the plain text stays in the input
        // fields.
        String password = PasswordHasher.hash(pwd);
        ApiClient.getInstance().resetPassword(phone, password)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseRubbishObserver<ResultAlterPwd>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that onDestroyView can cancel a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ResultAlterPwd resultAlterPwd) {
                        // Results arriving after the fragment is hidden are dropped, so
                        // onBackPressed is not triggered from a screen the user has left.
                        if (!isVisible()) {
                            return;
                        }
                        int result = resultAlterPwd.getResult();
                        // Only 1 closes the screen; any other number is shown as a generic
                        // failure.
                        if (result == 1) {
                            PasswordSettingFragment.this._mActivity.onBackPressed();
                        } else {
                            showWarningMessage("修改密码失败");
                        }
                    }

                    @Override
                    public void onFailure(String error, boolean isNetwork) {
                        if (isVisible()) {
                            // The error text is shown when present, otherwise the generic failure
                            // message.
                            showWarningMessage(TextUtils.isEmpty(error) ? "修改密码失败" : error);
                        }
                    }
                });
    }

    public void setClickListeners() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPassword();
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

    public final void initPasswordToggles() {
        // Also sets up the toolbar, so onCreateView only needs this call and setClickListeners.
        initToolbar();

        binding.layoutPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state is the only record of visibility: selected shows the
                // password as plain text, unselected masks it.
                boolean selected = binding.ivPasswordToggle.isSelected();
                selected = !selected;
                binding.ivPasswordToggle.setSelected(selected);
                if (selected) {
                    binding.etPassword.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Same toggle for the confirmation field with its own icon state, so each field is shown
        // or hidden independently.
        binding.layoutConfirmToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean selected = binding.ivConfirmToggle.isSelected();
                selected = !selected;
                binding.ivConfirmToggle.setSelected(selected);
                    if (selected) {
                    binding.etPasswordConfirm.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPasswordConfirm.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * Factory method
     * @param phone 手机号码
     * @return fragment
     */
    public static PasswordSettingFragment newInstance(String phone) {
        // The phone travels in the arguments so it is restored with the fragment and read back in
        // onCreate.
        PasswordSettingFragment fragment = new PasswordSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a phone there is no account to reset, so the screen backs out; posting to the
        // toolbar runs the back press as a later main-thread message instead of inside this
        // lifecycle callback.
        if (TextUtils.isEmpty(phone)) {
            binding.topbar.post(new Runnable() {
                @Override
                public void run() {
                    _mActivity.onBackPressed();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        Bundle args = getArguments();
        // Arguments are absent when the fragment is built without newInstance; phone then stays
        // null and onActivityCreated backs out.
        if (args != null) {
            phone = args.getString(ARG_PHONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_password_setting, null, false);
        initPasswordToggles();
        setClickListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // Disposing a pending reset request stops its callbacks from touching the binding of a
        // destroyed view.
        disposables.clear();
        super.onDestroyView();
    }

    public static String getLogTag() {
        return TAG;
    }

}
