/*
 * Shows the registration protocol page under the registration title, with a gray back arrow that
 * goes back through the activity. onCreateView calls prepareView and loadData right after
 * inflating. The toolbar and listeners are set up in onViewCreated.
 */
package com.vellavex.cloudreader.ui.fragment.reader.person;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentRegisterProtocolBinding;

/**
 * 注册协议
 */
public class RegisterProtocolFragment extends SupportFragment {
    public FragmentRegisterProtocolBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root is handed to the host.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_protocol, null, false);
        prepareView();
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is assigned in onCreateView, which always runs before onViewCreated, so topBar
        // exists here.
        initToolbar();
        setListeners();
    }

    public final void setListeners() {
    }


    public final void prepareView() {


    }

    public final void loadData() {

    }


    public final void initToolbar() {
        binding.topBar.setTitle(R.string.register_title)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delegates to the activity's back handling, which pops this fragment off
                        // the stack.
                        _mActivity.onBackPressed();
                    }
                });
    }
}
