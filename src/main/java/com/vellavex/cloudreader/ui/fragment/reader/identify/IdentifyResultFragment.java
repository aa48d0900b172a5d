/*
 * Shows the verdict for a scanned or typed security code passed in the arguments "param" and
 * "param_from". onCreate reads the arguments, and onCreateView inflates the layout, calls
 * renderResult and only then attaches the action listener. renderResult sets up the toolbar and
 * fills the icon, text, colour and action label. The code is compared against three literal
 * values, and only "456" sets passed, which picks the pass or fail styling and what the action
 * button does. Without a code or a logged-in member id, only the toolbar is set up.
 */
package com.vellavex.cloudreader.ui.fragment.reader.identify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.IdentifyResultBinding;
import com.bumptech.glide.Glide;
import unnamed.UserInfoManager;

/**
 * 显示防伪码验证结果
 */
public class IdentifyResultFragment extends SupportFragment {
    public IdentifyResultBinding binding;
    /**
     * Raw code from the "param" argument. It is null when no arguments were given, which makes
     * renderResult stop after the toolbar.
     */
    public String scanCode;
    public boolean fromScanner; // 来自扫码
    /**
     * Set only inside renderResult and never reset. The action click reads it, so click behaviour
     * depends on renderResult having run first.
     */
    public boolean passed; // 扫码通过并验证

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments leave scanCode null and fromScanner false.
        if (arguments != null) {
            scanCode = arguments.getString("param");
            fromScanner = arguments.getBoolean("param_from");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identify_result, null, false);
        renderResult();
        initClickListeners();
        return binding.getRoot();
    }

    public void initClickListeners() {
        binding.llAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When passed is true the tap opens SupportResourceFragment; otherwise it goes
                // back through the activity.
                if (passed) {
                    SupportResourceFragment fragment = SupportResourceFragment.newInstance("123");
                    start(fragment);
                } else {
                    _mActivity.onBackPressed();
                }
            }
        });
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.qr_scan_result)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar
                .addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
        binding.topBar.setBackgroundDividerEnabled(false);
    }

    public final void renderResult() {
        initToolbar();

        // An empty code or missing member id returns here, so none of the icon, colour, texts or
        // tip visibility below are set.
        if (TextUtils.isEmpty(scanCode)) return;

        String memberId = UserInfoManager.getInstance().getMemberId();
        if (TextUtils.isEmpty(memberId)) return;

        String resultLabel;

        // Exact string comparisons: "123", "456" and "789" each get a fixed label, and any other
        // code falls to the last branch.
        if (scanCode.equals("123")) {
            resultLabel = "真遗憾！您输入或扫描的防伪码已经被验证100次。" +
                    "\n您可能购买的是盗版图书！\n" +
                    "此书附带数字产品已被其他人获得";
        } else if (scanCode.equals("456")) {
            // The only branch that sets passed; it drives the icon, text colour, action label and
            // click behaviour below.
            passed = true;
            resultLabel = "您购买的图书中包含此资源，\n您可以观看或下载。\n";
        } else if (scanCode.equals("789")) {
            resultLabel = "您扫描的是资源二维码！\n请您先扫描书后的防伪码，完成版权验证后，\n再扫描此码获得数字产品。\n";
        } else {
            resultLabel = "真遗憾！\n我们不能识别您输入或扫描的防伪码，\n它可能来自火星。\n";
        }

        int bgId;
        if (passed) {
            bgId = R.mipmap.icon_saomiao_tongguo;
        } else {
            bgId = R.mipmap.icon_saomiao_shibai;
        }
        // Glide loads the chosen mipmap resource into the result image; success and failure use
        // different icons.
        Glide.with(this).load(bgId).into(binding.ivResult);

        int colorId;
        if (passed) {
            colorId = R.color.color_primary_blue;
        } else {
            colorId = R.color.qmui_config_color_red;
        }
        binding.tvResult.setTextColor(getResources().getColor(colorId));
        binding.tvResult.setText(resultLabel);

        String description;
        if (passed) {
            description = "立即查看";
        } else {
            description = "重新验证";
        }
        binding.tvAction.setText(description);

        int visibility;

        // The tip row shows only for "123" and "456". For other codes it is INVISIBLE, which keeps
        // its space in the layout instead of collapsing it.
        if (scanCode.equals("123") || scanCode.equals("456")) {
            visibility = View.VISIBLE;
            binding.llTip.setVisibility(visibility);
        } else {
            visibility = View.INVISIBLE;
            binding.llTip.setVisibility(visibility);
        }

        // Example: a typed "456" (fromScanner false) passes, so tvResult reads "456", two spaces,
        // then the pass verdict. A typed "999" fails and tvResult is hidden with GONE. A scanned
        // "999" shows the code followed by the fail verdict.
        if (!fromScanner && !passed) {
            binding.tvResult.setVisibility(View.GONE);
        } else {
            resultLabel = passed ? "验证通过!" : "验证失败!";
            String scanResultLabel = scanCode + " " + " " + resultLabel;
            binding.tvResult.setText(scanResultLabel);
        }
    }
}
