/*
 * Shows the registration screen. Its toolbar has a gray back arrow, a black title, a blue login
 * text button on the right and a transparent background. The login button replaces this screen
 * with the account login. Tapping the protocol text pushes the registration protocol screen on
 * top.
 */
package com.vellavex.cloudreader.ui.fragment.reader.person;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginAccountFragment;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentRegisterBinding;

/**
 * 注册
 */
public class RegisterFragment extends SupportFragment {

    public FragmentRegisterBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false);
        initViews();
        setListeners();
        return binding.getRoot();
    }

    public void setListeners() {
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start pushes the protocol screen above this one, so going back returns to
                // registration.
                start(new RegisterProtocolFragment());
            }
        });
    }

    public final void initViews() {
        initToolbar();
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.register_title).setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));

        // generateViewId gives each added toolbar button an id that no other view uses.
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        // Login button on the right of the top bar
        Button newHintBtn = binding.topBar.addRightTextButton(getResources().getText(R.string.login_str).toString(), View.generateViewId());
        newHintBtn.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_blue_2));
        newHintBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startWithPop removes this fragment as login opens, so backing out of login does
                // not land on registration again.
                startWithPop(LoginAccountFragment.newInstance());
            }
        });
        // Alpha 0 makes the top bar's background fully transparent; the title and buttons stay
        // visible.
        binding.topBar.setBackgroundAlpha(0);

    }
}
