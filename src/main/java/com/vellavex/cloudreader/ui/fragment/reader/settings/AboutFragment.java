/*
 * Shows the app's version name and lets the user ask for an upgrade check. The fragment attaches
 * itself as the view of a HomePresenter in onCreateView and detaches it in onDestroyView. A tap on
 * the about row asks the presenter to check for an upgrade with the local version code. The reply
 * arrives in showUpgrade, which starts an AllenVersionChecker download only when the server
 * reports a strictly newer version with a non-empty address, using the dialog built by
 * createVersionDialogListener. The other HomeView callbacks do nothing here.
 */
package com.vellavex.cloudreader.ui.fragment.reader.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.UpdateBean;
import com.vellavex.cloudreader.model.bean.pkgReader.HomePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.VersionUpgradePackage;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.QuestionApiClient;
import unnamed.AppVersion;
import android.databinding.DataBindingUtil;
import unnamed.FragmentAboutBinding;
import unnamed.HomePresenter;
import unnamed.HomeView;
import unnamed.UpgradeDialog;

public class AboutFragment extends SupportFragment implements HomeView {

    public FragmentAboutBinding binding;
    /**
     * Local version code, read once in onCreateView and sent with every upgrade check started from
     * the about row.
     */
    public int versionCode;
    public HomePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, null, false);

        // A new presenter is made for each created view and attached before any click listener
        // exists, so checkUpgrade always has a view to report to; onDestroyView detaches it.
        presenter = new HomePresenter();
        presenter.attachView(this);

        versionCode = AppVersion.getVersionCode(_mActivity);

        initViews();

        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attachView call in onCreateView, before the binding is released.
        presenter.detachView();
        if (null != binding) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    public final void setupListeners() {
        binding.aboutRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer does not come back here but through showUpgrade.
                presenter.checkUpgrade(versionCode, "about");
            }
        });
    }

    public final void initViews() {
        setupToolbar();
        final String versionName = AppVersion.getVersionName(_mActivity);
        // The version name is shown after a "V " prefix, so a version name of 2.0.1 reads "V
        // 2.0.1".
        binding.versionText.setText("V " + versionName);
    }

    public final void setupToolbar() {
        binding.topBar.setTitle(R.string.about_title).setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutFragment.this._mActivity.onBackPressed();
            }
        });
    }

    @Override
    public void showUpgrade(VersionUpgradePackage vup) {
        // Each guard below returns quietly, so a missing package, a missing update, an empty
        // address or a version that is not newer shows nothing at all.
        if (null == vup) {
            return;
        }
        final UpdateBean update = vup.getUpdate();
        if (null == update) {
            return;
        }
        final String address = update.getAddress();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        final int localVersion = AppVersion.getVersionCode(_mActivity);
        // Only a strictly higher server code goes on: server 13 against local 12 proceeds, while
        // 12 against 12 returns.
        if (update.getVersionCode() <= localVersion) {
            return;
        }
        // The download URL is the API base URL, then the fixed "yyRes/" segment, then the server's
        // address; an address of "app.apk" gives base + "yyRes/app.apk".
        final String servedUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + address;
        UIData uiData = UIData.create()
                .setDownloadUrl(servedUrl)
                .setContent(update.getText())
                .setTitle("发现新版本");
        // The UIData carries the URL, the update text and the title, and the custom dialog
        // listener replaces the library's default dialog before the mission runs against the
        // activity.
        AllenVersionChecker.getInstance()
                .downloadOnly(uiData)
                .setCustomVersionDialogListener(createVersionDialogListener())
                .executeMission(_mActivity);
    }

    public final CustomVersionDialogListener createVersionDialogListener() {
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData uiData) {
                // The dialog's content view is filled from the UIData content, which is the update
                // text set in showUpgrade, and a tap outside the dialog dismisses it.
                final UpgradeDialog dialog = new UpgradeDialog(context, R.style.UpgradeDialog, R.layout.dialog_upgrade);
                final TextView textView = (TextView) dialog.findViewById(R.id.tv_content);
                textView.setText(uiData.getContent());
                dialog.setCanceledOnTouchOutside(true);
                return dialog;
            }
        };
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showHome(HomePackage hp) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideLoading() {

    }
}
