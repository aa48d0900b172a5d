/*
 * Lets a signed-in member set a password for the first time. The view is bound in onCreateView,
 * and a text watcher attached in onResume and removed in onPause shows or hides the submit text as
 * the field changes. A click on that text validates the entry, hashes it and sends it with the
 * member id through ApiClient. The request's Disposable goes into a CompositeDisposable created in
 * onCreate and cleared in onDestroyView. When the result is 1, the hash is also stored through
 * UserInfoManager and the screen closes.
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
import com.vellavex.cloudreader.model.result.partReader.ResultSetPwd;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.PasswordHasher;
import android.databinding.DataBindingUtil;
import unnamed.EditTopBarBinding;
import unnamed.UserInfoManager;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ApiClient;
import unnamed.NumberFormatter;
import unnamed.LogUtil;

public class PasswordFirstSettingFragment extends BaseBackFragment {
    private static final String TAG = LogUtil.getTag(PasswordFirstSettingFragment.class);

    /**
     * Set in onCreateView; every listener and lifecycle method after it reaches the views through
     * this binding, so none of them can run before inflation.
     */
    private EditTopBarBinding binding;

    /**
     * Created in onCreate so it exists before any request starts; it holds the in-flight
     * setPassword subscription so onDestroyView can dispose of it.
     */
    private CompositeDisposable disposables;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false; the root is handed to
        // attachToSwipeBack instead of being attached here.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_first_setting, null, false);
        initViews();
        bindListeners();
        return attachToSwipeBack(this.binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        hideSoftInput();
        // Disposes a pending setPassword call so its callbacks no longer run once this layout is
        // torn down.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Paired with the add in onResume so the watcher is registered once per resume; adding
        // without this removal would stack duplicate watchers on the same field.
        this.binding.editText.removeTextChangedListener(this.passwordWatcher);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.editText.addTextChangedListener(this.passwordWatcher);
    }

    private void initViews() {
        initToolbar();
    }

    private void showEmptyPasswordError(String errorText) {
        showWarningMessage(errorText);
    }

    private void bindListeners() {
        this.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state doubles as the show-password flag: selected shows
                // plain text through HideReturnsTransformationMethod, and unselected masks the
                // text again.
                boolean nextSelected = !binding.icon.isSelected();
                binding.icon.setSelected(nextSelected);
                if (nextSelected) {
                    binding.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // titleText acts as the submit control; checks run in the order empty, length, format, and
        // only the first one that fails shows its warning.
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputPassword = binding.editText.getText().toString();
                if (TextUtils.isEmpty(inputPassword)) {
                    showEmptyPasswordError("密码不能为空");
                } else {
                    int passwordLength = inputPassword.length(); //密码长度
                    // Bounds are inclusive: 6 and 16 characters pass, while 5 or 17 show the
                    // length warning without reaching the format check.
                    if (passwordLength < 6 || passwordLength > 16) {
                        showInvalidLengthError("请输入6—16位数字和字母组合");
                    } else {
                        if (NumberFormatter.isValidPassword(inputPassword)) { //合法密码
                            //至少6个字符,最多16个字符

                            String account = UserInfoManager.getInstance().getMemberId();
                            // Only the hashed value is used from here on; the same final string is
                            // sent to the server and later stored locally, so both hold the same
                            // value.
                            final String passwordSha1 = PasswordHasher.hash(inputPassword);
                            ApiClient.getInstance().setPassword(account, passwordSha1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseRubbishObserver<ResultSetPwd>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // Tracked so onDestroyView can cancel the request.
                                            disposables.add(d);
                                        }

                                        @Override
                                        public void onSuccess(ResultSetPwd result) {
                                            // Only a result of 1 saves the password and closes the
                                            // screen; any other value leaves the screen open with
                                            // no message.
                                            if (result.getResult() == 1) {
                                                UserInfoManager.getInstance().setPassword(account, passwordSha1);
                                                _mActivity.onBackPressed();
                                            }
                                        }

                                        @Override
                                        public void onFailure(String errorMessage, boolean isNetworkError) {
                                            // Every failure shows the supplied message in the same
                                            // way, whatever the isNetworkError flag says.
                                            showWarningMessage(errorMessage);
                                        }
                                    });
                        } else {
                            showInvalidFormatError("请输入6—16位数字和字母组合");
                        }
                    }
                }
            }
        });
    }

    private void showInvalidFormatError(String errorText) {
        showWarningMessage(errorText);
    }

    private void showInvalidLengthError(String errorText) {
        showWarningMessage(errorText);
    }

    private void initToolbar() {
        this.binding.topBar.setTitle(R.string.title_pwd_setting).setTextColor(
                ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));

        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });

    }

    /**
     * Registered only between onResume and onPause.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A null or zero-length Editable counts as empty; after each edit the submit text is
            // visible only while the field holds at least one character, and subtitleText takes
            // its place otherwise.
            boolean isEmptyInput = s == null || s.length() == 0;
            if (isEmptyInput) {
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.GONE);
            }
        }
    };
}
