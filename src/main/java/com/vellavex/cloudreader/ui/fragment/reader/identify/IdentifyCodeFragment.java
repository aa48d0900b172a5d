/*
 * Lets the user type a security code by hand, then opens the web result page for it. Building the
 * view inflates the layout, raises the keyboard on the code field, sets up the toolbar and then
 * attaches the confirm listener. An empty entry shows a short tip dialog and stays on this screen.
 * A non-empty one is prefixed with "securityId=" so IdentifyWebResultFragment takes its
 * security-code branch. Pressing back replaces this screen with a fresh ScanFragment.
 */
package com.vellavex.cloudreader.ui.fragment.reader.identify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.IdentifyCodeBinding;
import unnamed.TipDialog;

/**
 * 手动输入防伪码
 */
public class IdentifyCodeFragment extends SupportFragment {
    public IdentifyCodeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Attaches an empty argument bundle; nothing in this class reads it.
     */
    public static IdentifyCodeFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyCodeFragment fragment = new IdentifyCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is consumed: startWithPop swaps this fragment for a new ScanFragment, and returning
        // true stops the default back handling.
        SupportFragment scanFragment = new ScanFragment();
        startWithPop(scanFragment);
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identify_code, null, false);
        initViews();
        initClickListeners();
        return binding.getRoot();
    }

    public void initClickListeners() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Editable text = binding.etCode.getText();
                // Null or zero length counts as empty; whitespace-only text passes this check and
                // is sent as typed.
                if (text == null || text.length() == 0) {
                    TipDialog.TipDialogBuilder builder = new TipDialog.TipDialogBuilder(getContext());
                    builder.setType(4);
                    builder.setTipWord("验证码不能为空！");
                    TipDialog tipDialog = builder.build();
                    tipDialog.show();
                    // The dialog is dismissed 1500 ms later, posted on the confirm button so the
                    // dismissal runs on the UI thread.
                    binding.tvConfirm.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 1500);

                    // Stops here so no result page opens for an empty code.
                    return;
                }

                // a typed code is a security code: handed on as the scanned form the result page reads
                String code = text.toString();
                // Example: typed "A1B2" becomes "securityId=A1B2", which buildWebUrl turns into
                // seCode=A1B2 with &type=1.
                IdentifyWebResultFragment fragment = IdentifyWebResultFragment.newInstance("securityId=" + code);
                start(fragment);
            }
        });
    }

    public final void initViews() {
        // Raises the soft keyboard on the code field as soon as the view is built.
        KeyboardUtils.showSoftInput(binding.etCode);

        binding.topBar.setTitle(R.string.qr_scan_result)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar
                .addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow goes through the activity's back handling rather than popping
                // this fragment directly.
                _mActivity.onBackPressed();
            }
        });
    }

}
