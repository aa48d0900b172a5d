/*
 * Settings screen offering cache clearing, feedback, about and upgrade status. onCreateView
 * creates the disposable set, binds the layout, attaches a HomePresenter and at once asks it for
 * an upgrade check; the reply comes back in showUpgrade, which sets the upgrade row's text.
 * onActivityCreated fills in the current size of Glide's photo cache. clearCache empties Glide's
 * disk cache on an io thread, then showCacheCleared resets the shown size. onDestroyView disposes
 * pending work and detaches the presenter.
 */
package com.vellavex.cloudreader.ui.fragment.reader.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.UpdateBean;
import com.vellavex.cloudreader.model.bean.pkgReader.HomePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.VersionUpgradePackage;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.AppVersion;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FileSizeUtil;
import unnamed.FragmentSettingBinding;
import unnamed.HomePresenter;
import unnamed.HomeView;
import com.bumptech.glide.Glide;
import unnamed.LogUtil;
import unnamed.ToastUtils;
import io.reactivex.Observer;

public class SettingFragment extends BaseBackFragment implements HomeView {

    public static final String TAG = LogUtil.getTag(SettingFragment.class);

    public FragmentSettingBinding binding;
    public CompositeDisposable disposables;
    public HomePresenter presenter;
    public int versionCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new set is made for each view, so the one cleared in onDestroyView is not reused.
        disposables = new CompositeDisposable();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false);

        presenter = new HomePresenter();
        presenter.attachView(this);

        versionCode = AppVersion.getVersionCode(_mActivity);
        // The check runs every time the view is created, with no tap needed; here the second
        // argument is "home", where AboutFragment passes "about".
        presenter.checkUpgrade(versionCode, "home");

        initViews();

        setupClickListeners();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        presenter.detachView();
        if (null != binding) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    public void setupClickListeners() {
        // One shared listener routes by view id: both about ids open AboutFragment, the feedback
        // id opens HelpFragment, and any other id falls through to default and does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_clear_cache:
                        clearCache();
                        break;
                    case R.id.tv_about_reader:
                    case R.id.tv_about:
                        SettingFragment.this.start(new AboutFragment());
                        break;
                    case R.id.rl_feedback:
                        SettingFragment.this.start(new HelpFragment());
                        break;
                    default:
                        break;
                }
            }
        };

        binding.clearCacheRow.setOnClickListener(listener);
        binding.feedbackRow.setOnClickListener(listener);
        binding.aboutRow.setOnClickListener(listener);
        binding.upgradeRow.setOnClickListener(listener);
    }

    public final void clearCache() {
        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Glide requires clearDiskCache to run off the main thread, which is why
                        // the work is subscribed on io.
                        Glide.get(_mActivity).clearDiskCache();
                        // No item is emitted, only completion, so onNext never fires and
                        // onComplete drives the screen update.
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Joining the set lets onDestroyView cancel a clear that has not finished.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        showCacheCleared();
                    }
                });
    }

    public final void initViews() {
        initToolbar();
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.setting_title).setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    public final void showCacheCleared() {
        // The text and toast are skipped if the fragment is no longer visible when the clear
        // finishes.
        if (!isVisible()) {
            return;
        }
        // After clearing, the size shown is zero formatted by FileSizeUtil, followed by " M".
        binding.cacheSizeText.setText(FileSizeUtil.format(0L) + " M");
        ToastUtils.show("清除成功！");
    }

    @Override
    public void showUpgrade(VersionUpgradePackage vup) {
        final UpdateBean update = vup.getUpdate();
        // The server leaves update out when this version is the latest.
        if (update != null && update.getVersionCode() > versionCode) {
            // Newer means a strictly higher server code than the one read at creation: 13 against
            // 12 shows the new-version text, while an equal code or a missing update shows the
            // latest-version text.
            binding.upgradeRow.setText("发现新版本");
        } else {
            binding.upgradeRow.setText("最新版本");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If Glide gives no photo cache directory, the size text keeps whatever the layout shows.
        final File cacheDir = Glide.getPhotoCacheDir(_mActivity);
        if (null == cacheDir) {
            return;
        }
        // FileSizeUtil measures the whole directory, and its formatted result replaces the text
        // shown at start.
        final long cacheSize = FileSizeUtil.sizeOf(cacheDir);
        final String formattedCacheSize = FileSizeUtil.format(cacheSize);
        binding.cacheSizeText.setText(formattedCacheSize);
    }

    /**
     * The remaining HomeView callbacks are left empty on this screen.
     */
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
