/*
 * Shows the logged-in member's level, phone, nickname and avatar on a swipe-back settings screen,
 * with rows that open the password, phone and profile editors and a button that logs out. Each
 * time the fragment becomes visible, loadMemberInfo asks UserInfoManager for fresh person info,
 * saves the returned member locally, then bindMember writes it into the data-bound views. The
 * request's subscription is collected in disposables, which onCreate creates and onDestroyView
 * clears, so onCreate must run before any fetch. getLevelIcon and getLevelName use the same score
 * thresholds, so the icon and the label always name the same tier.
 */
package com.vellavex.cloudreader.ui.fragment.reader.safe;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.PersonInfoEditFragment;

import io.reactivex.disposables.Disposable;
import unnamed.QuestionApiClient;
import unnamed.FragmentSafeSettingBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.disposables.CompositeDisposable;

public class SafeSettingFragment extends BaseBackFragment {
    public static final String TAG = LogUtil.getTag(SafeSettingFragment.class);

    public FragmentSafeSettingBinding binding;

    /**
     * Created once per fragment instance in onCreate, not per view, so it must stay reusable
     * across view recreation.
     */
    public CompositeDisposable disposables;

    private CompositeDisposable getDisposables() {
        return disposables;
    }

    private FragmentActivity getHostActivity() {
        return _mActivity;
    }

    private FragmentActivity getActivityForBack() {
        return _mActivity;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, including when a screen opened from here is popped, so
        // the displayed member data is refetched each time.
        loadMemberInfo();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the root is handed to attachToSwipeBack, which wraps
        // it before it is returned as the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_safe_setting, null, false);

        initViews();
        setupListeners();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // clear() rather than dispose() keeps the composite usable; if the view is rebuilt while
        // the same instance lives on, onCreate does not run again and new subscriptions still need
        // somewhere to go.
        disposables.clear();
        ViewDataBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews() {
        setupToolbar();
    }

    public void setupListeners() {
        binding.layoutPasswordAlter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(new PasswordAlterFragment());
            }
        });

        binding.layoutPhoneAlter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(new PhoneNumberAlterFragment());
            }
        });

        binding.layoutPersonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(new PersonInfoEditFragment());
            }
        });

        //退出当前登录账号
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The session is ended first, then onBackPressed leaves this screen.
                UserInfoManager.getInstance().logout();

                getHostActivity().onBackPressed();
            }
        });
    }

    public final void setupToolbar() {

        binding.topBar.setTitle(R.string.safe_setting_title).setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));

        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivityForBack().onBackPressed();
                    }
                });

    }


    public final void loadMemberInfo() {
        // A null or empty member id means no request is made and the views keep whatever they
        // already show.
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getMemberId())) {
            // 没登录
            return;
        }

        UserInfoManager.getInstance().fetchPersonInfo(new BaseRubbishObserver<PersonInfoPackage>() {
            @Override
            public void onSuccess(PersonInfoPackage personInfoPackage) {
                // Saving happens before the UI update, so the local copy is refreshed even when
                // bindMember returns early because the fragment is not visible.
                MemberBean memberBean = personInfoPackage.getMember();

                // 更新到本地
                UserInfoManager.getInstance().saveMember(memberBean);

                // 更新UI
                updateMemberInfo(memberBean);
            }

            @Override
            public void onFailure(String errorMsg, boolean isNetworkError) {
                // the failure is not shown to the user
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Each subscription goes into disposables, which onDestroyView passes to clear()
                // before handling the binding.
                getDisposables().add(disposable);
            }
        });
    }


    private void updateMemberInfo(MemberBean memberBean) {
        bindMember(memberBean);
    }

    /**
     * Checks run from the highest threshold down and the first match wins: a score of 3000 fails
     * 9666 and 5666, then passes 2666 and gets the green icon. Anything under 666, including
     * negative scores, gets the default image.
     */
    public final Drawable getLevelIcon(int currentScore) {
        int resId;
        if (currentScore >= 9666) {
            resId = R.mipmap.icon_v1_red;
        } else if (currentScore >= 5666) {
            resId = R.mipmap.icon_v1_yellow;
        } else if (currentScore >= 2666) {
            resId = R.mipmap.icon_v1_green;
        } else if (currentScore >= 666) {
            resId = R.mipmap.icon_v1_blue;
        } else {
            resId = R.mipmap.img_vip_level;
        }
        return getResources().getDrawable(resId);
    }

    public final void bindMember(MemberBean memberBean) {
        // The fetch finishes asynchronously, so the fragment may already be hidden or have lost
        // its view; returning here avoids writing into views that are not shown.
        if (!isVisible()) {
            return;
        }

        // 设置UI
        int currentScore = memberBean.getIntegral();
        String name = getLevelName(currentScore);
        Drawable drawable = getLevelIcon(currentScore);
        // setCompoundDrawables draws using the drawable's bounds, so without this line the icon
        // would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 设置会员图标
        binding.tvMemberLevel.setCompoundDrawables(drawable, null, null, null);//只放左边
        //设置会员等级
        binding.tvMemberLevel.setText(name);

        //电话号码
        String phone = memberBean.getPhone();
        // An empty or null phone leaves the current text in place instead of blanking it.
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.setText(phone);
        }
        //设置昵称
        binding.tvNickname.setText(memberBean.getMemberName());

        //用户头像
        String avatar = memberBean.getHeadPortrait();

        if (!TextUtils.isEmpty(avatar)) {
            // The member's avatar is a relative path, resolved against the API base URL under the
            // yyRes/ folder.
            String value = QuestionApiClient.getBaseUrl() + "yyRes/" + avatar;
            RequestBuilder<Drawable> request = Glide.with(this).load(value);
            // The memory cache is bypassed, so every bind fetches the image again rather than
            // reusing a copy held in memory. The default head image is shown while loading and
            // also if loading fails.
            request.apply(RequestOptions.skipMemoryCacheOf(true));
            request.apply(RequestOptions.placeholderOf(R.mipmap.img_head_default_info));
            request.apply(RequestOptions.errorOf(R.mipmap.img_head_default_info));
            request.into(binding.ivAvatar);
        }
    }

    /**
     * Uses the same cut-offs as getLevelIcon. For example, exactly 666 gives 初级会员 and 665 gives
     * 注册会员.
     */
    public final String getLevelName(int currentScore) {
        String name;
        if (currentScore >= 9666) {
            name = "钻石会员";
        } else if (currentScore >= 5666) {
            name = "高级会员";
        } else if (currentScore >= 2666) {
            name = "中级会员";
        } else if (currentScore >= 666) {
            name = "初级会员";
        } else {
            name = "注册会员";
        }
        return name;
    }
}
