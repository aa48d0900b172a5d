/*
 * Shows the reader's personal page: an account summary, the growth level and shortcut rows that
 * open other pages. Each time the page becomes visible, loadData fetches the member profile and
 * the level table in parallel. The profile is saved in UserInfoManager and then drawn by
 * updateLoginViews and bindMember, while the sorted level table feeds updateLevelView. Both paths
 * write the shared fields growthValue, levelName and growthPercent, which the grow shortcut later
 * passes on. Tab clicks go to the parent MainFragment, other pages open through static helpers
 * that call startInParent, and each Rx subscription is collected in disposables and cancelled when
 * the view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberLevel;
import com.vellavex.cloudreader.model.bean.pkgReader.MemberLevelPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;
import com.vellavex.cloudreader.ui.base.BaseSupportFragment;
import com.vellavex.cloudreader.ui.fragment.reader.MainFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CartFragment;
import com.vellavex.cloudreader.ui.fragment.reader.collection.CollectionsFragment;
import com.vellavex.cloudreader.ui.fragment.reader.coupon.CouponFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.LeaveMsgFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.StationMsgFragment;
import com.vellavex.cloudreader.ui.fragment.reader.order.OrderFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.FootprintFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.GrowFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.PersonInfoEditFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.SignFragment;
import com.vellavex.cloudreader.ui.fragment.reader.safe.SafeSettingFragment;
import com.vellavex.cloudreader.ui.fragment.reader.settings.SettingFragment;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import unnamed.ApiClient;
import unnamed.CoverUrlBuilder;
import unnamed.FragmentMineBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.disposables.CompositeDisposable;

public class MineFragment extends BaseSupportFragment {
    public static final String TAG = LogUtil.getTag(MineFragment.class);

    /**
     * Set in onCreateView; every view update below reads through it, so no update may run before
     * the view is created.
     */
    public FragmentMineBinding binding;

    /**
     * Created once in onCreate and cleared, not disposed, in onDestroyView, so it can collect
     * subscriptions again for the next view.
     */
    public CompositeDisposable disposables;

    /**
     * Level table from the server, sorted ascending by levelSort in loadData; null until the first
     * successful fetch.
     */
    public List<MemberLevel> memberLevels;
    /**
     * Member's growth points, set by bindMember and read by updateLevelView; stays 0 until a
     * profile has been bound.
     */
    public int growthValue;
    /**
     * Name and progress bucket of the reached level, written by updateLevelView and handed to
     * GrowFragment when the grow row is clicked.
     */
    public String levelName;
    public int growthPercent;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads from it.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager adds the returned root.
        // The header and listeners are set up here, before any data arrives, because the loadData
        // callbacks write into the same binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
        initHeader();
        bindClickListeners();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Cancels in-flight profile and level requests so their callbacks do not write into views
        // of a destroyed layout; clear keeps the container usable for the next view.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onSupportVisible() {
        // Reloads each time the page becomes visible, so the profile and level are refreshed after
        // returning from a page opened from here, such as the edit page.
        super.onSupportVisible();
        loadData();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Lazy first-show hook, which loads the data as well.
        super.onLazyInitView(savedInstanceState);
        loadData();
    }

    public void bindClickListeners() {
        // The four bottom-bar items map to parent tab indices 0 to 3; this page's own item is
        // marked selected in initHeader.
        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainTab(0);
            }
        });

        binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainTab(1);
            }
        });

        binding.ivRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainTab(2);
            }
        });

        binding.llFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainTab(3);
            }
        });


        // One listener serves every account row: when no one is logged in, any of them opens the
        // phone login page; otherwise it branches on the clicked view's id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    startLoginPromptFragment(MineFragment.this, LoginPhoneFragment.newInstance());
                    return;
                }
                // Read from UserInfoManager at click time, so the id and integral reflect the last
                // saved profile.
                final MemberBean memberBean = UserInfoManager.getInstance().getCurrentMember();
                final String userId = memberBean.getMemberid();
                memberBean.getYyMoney();

                switch (v.getId()) {
                    case R.id.tv_person_info_detail:
                        startPersonInfoDetailFragment(MineFragment.this, new PersonInfoEditFragment());
                        break;
                    case R.id.rl_safe_setting:
                        startSafeSettingFragment(MineFragment.this, new SafeSettingFragment());
                        break;
                    case R.id.rl_signs:
                    case R.id.ll_score:
                        // The sign row and the score row both open the sign page with the current
                        // integral.
                        startSignFragment(MineFragment.this, SignFragment.newInstance(memberBean.getIntegral()));
                        break;
                    case R.id.ll_grow:
                        // Passes the values last computed by bindMember and updateLevelView;
                        // before the level table has loaded, levelName is still null and
                        // growthPercent 0.
                        startGrowFragment(MineFragment.this, GrowFragment.newInstance(growthValue, levelName, growthPercent));
                        break;
                    case R.id.ll_shelf:
                        MineFragment mineFragment = findFragment(MineFragment.class);
                        mineFragment.selectMainTab(2);
                        break;
                    case R.id.rl_order:
                        startOrderFragment(MineFragment.this, OrderFragment.newInstance(userId));
                        break;
                    case R.id.rl_card:
                        startCouponFragment(MineFragment.this, new CouponFragment());
                        break;
                    case R.id.rl_feet_records:
                        startFootprintFragment(MineFragment.this, FootprintFragment.newInstance(userId));
                        break;
                    case R.id.rl_collections:
                        startCollectionsFragment(MineFragment.this, new CollectionsFragment());
                        break;
                    case R.id.rl_have_msg:
                        startLeaveMsgFragment(MineFragment.this, LeaveMsgFragment.newInstance(userId));
                        break;

                    case R.id.rl_cart:
                        startCartFragment(MineFragment.this, CartFragment.newInstance(userId));
                        break;

                    case R.id.layout_mine_account:
                        startLoginFragment(MineFragment.this, LoginPhoneFragment.newInstance());
                        break;
                    case R.id.layout_mine_account_login:
                        startPersonInfoEditFragment(MineFragment.this, new PersonInfoEditFragment());
                        break;
                    default:
                        break;
                }
            }
        };
        // Views with no matching case, such as ivHeader and llBalance, get only the login check.
        binding.tvPersonInfoDetail.setOnClickListener(listener);
        binding.ivHeader.setOnClickListener(listener);
        binding.rlCard.setOnClickListener(listener);
        binding.rlCart.setOnClickListener(listener);
        binding.rlOrder.setOnClickListener(listener);
        binding.rlFeetRecords.setOnClickListener(listener);
        binding.rlCollections.setOnClickListener(listener);
        binding.rlHaveMsg.setOnClickListener(listener);
        binding.rlSigns.setOnClickListener(listener);
        binding.rlSafeSetting.setOnClickListener(listener);
        binding.llBalance.setOnClickListener(listener);
        binding.llGrow.setOnClickListener(listener);
        binding.llScore.setOnClickListener(listener);
        binding.llShelf.setOnClickListener(listener);
        binding.layoutMineAccount.setOnClickListener(listener);
        binding.layoutMineAccountLogin.setOnClickListener(listener);
    }

    public final void initHeader() {
        // Marks the mine item selected in this page's own bottom bar.
        binding.llMine.setSelected(true);
        initToolbarButtons();
    }

    /**
     * Does nothing unless the parent is a MainFragment; passes the tab index together with the
     * fixed value 4.
     */
    public final void selectMainTab(int index) {
        Fragment parent = getParentFragment();
        if (parent instanceof MainFragment) {
            ((MainFragment) parent).switchFragment(index, 4);
        }
    }

    public final void initToolbarButtons() {
        // Ids are generated at runtime because the buttons are added in code; the left button
        // opens station messages and the right one opens settings.
        ImageButton btnMsg = binding.topbar.addLeftImageButton(R.drawable.bg_selector_btn_mine_msg, View.generateViewId());
        btnMsg.setSelected(true);
        btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startStationMsgFragment(MineFragment.this, new StationMsgFragment());
            }
        });
        binding.topbar.addRightImageButton(R.mipmap.img_setting, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startSettingFragment(MineFragment.this, new SettingFragment());
                                        }
                                    }
                );
    }

    public final void loadData() {
        // The stored member id serves as the login token; when it is empty, no request is made and
        // the views are only switched to the logged-out layout.
        String token = UserInfoManager.getInstance().getMemberId();
        if (TextUtils.isEmpty(token)) {
            updateLoginViews();
            return;
        }
        // 我的
        UserInfoManager.getInstance().fetchPersonInfo(new BaseRubbishObserver<PersonInfoPackage>() {
            @Override
            public void onSuccess(PersonInfoPackage personInfo) {
                // A response without a member is ignored, leaving the saved member and views as
                // they were; otherwise the member is saved first so updateLoginViews reads the new
                // data.
                MemberBean memberBean = personInfo.getMember();
                if (memberBean == null) {
                    return;
                }
                UserInfoManager.getInstance().saveMember(memberBean);
                updateLoginViews();
            }

            @Override
            public void onFailure(String error, boolean isNetworkError) {
                // On failure the views are still refreshed from the login state already held by
                // UserInfoManager.
                updateLoginViews();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registered so onDestroyView can cancel the request.
                disposables.add(d);
            }
        });

        // 成长等级
        ApiClient.getInstance().getMemberLevel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<MemberLevelPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(MemberLevelPackage memberLevelPackage) {
                        // This request runs on the io scheduler and reports on the main thread, so
                        // the sort and the view update both happen on the UI thread.
                        memberLevels = memberLevelPackage.getMemberLevel();
                        if (memberLevels != null) {
                            // 等级由低到高排序
                            Collections.sort(memberLevels, new Comparator<MemberLevel>() {
                                @Override
                                public int compare(MemberLevel o1, MemberLevel o2) {
                                    // Ascending by levelSort, so index order matches the top-down
                                    // search in updateLevelView.
                                    return o1.getLevelSort() - o2.getLevelSort();

                                }
                            });
                        }
                        // The table is stored and sorted even while the page is hidden, so a later
                        // bindMember can still draw the level from it.
                        if (!isVisible()) {
                            return;
                        }
                        updateLevelView();
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // the level view keeps its current content
                    }
                });
    }

    public final void updateLevelView() {
        // With no table yet nothing is drawn. Both bindMember and the level response call this
        // method, so the view ends up drawn by whichever of the two finishes second, with the
        // growthValue held at that time.
        if (memberLevels == null || memberLevels.isEmpty()) {
            return;
        }

        // Last index of the ascending table, which is the highest level.
        int currentLevel = memberLevels.size() - 1;
        int targetLevel = -1;
        MemberLevel level = null;
        // Walks from the highest level down and stops at the first one whose threshold growthValue
        // reaches; when none is reached, targetLevel stays -1 and level ends on index 0.
        for (int i = currentLevel; i != -1; --i) {
            level = memberLevels.get(i);
            int levelValue = level.getGrowthValue();
            if (growthValue >= levelValue) {
                targetLevel = i;
                break;
            }
        }

        if (level == null) {
            return;
        }

        // Example: five levels give currentLevel 4, and reaching index 2 gives (2+1)*100/4 = 75.
        // Reaching none gives 0. Math.max keeps a one-level table from dividing by zero.
        int progress = (targetLevel + 1) * 100 / Math.max(currentLevel, 1); //百分比
        // Buckets: above 98 gives 100, 75 to 98 gives 66, 50 to 74 gives 33, and 25 or below gives
        // 0; the example value 75 becomes 66.
        if (progress > 98) {
            growthPercent = 100;
        } else if (progress >= 75) {
            growthPercent = 66;
        } else if (progress >= 50) {
            growthPercent = 33;
        } else if (progress <= 25) {
            growthPercent = 0;
        }

        // The name shown and stored belongs to level, which is the reached level or, when none is
        // reached, index 0.
        levelName = level.getName();
        binding.tvVipLevel.setText(levelName);

        //等级图标
        String levelPicture = level.getAppLevelPicture();
        String url;
        // A non-empty picture name is joined to the question API base URL under yyRes/images/; an
        // empty or null name is passed to Glide as it is.
        if (!TextUtils.isEmpty(levelPicture)) {
            url = QuestionApiClient.getBaseUrl() + "yyRes/images/" + levelPicture;
        } else url = levelPicture;

        Glide.with(binding.ivVipIcon).load(url).into(binding.ivVipIcon);
    }

    public final void updateLoginViews() {
        // Updates are skipped while the page is hidden; the next onSupportVisible reloads the data
        // and redraws.
        if (!isVisible()) {
            return;
        }

        boolean isLogin = UserInfoManager.getInstance().isLoggedIn();
        // The before-login and after-login layouts, and the two account rows, are always set to
        // opposite visibility.
        int resId = isLogin ? View.GONE : View.VISIBLE;
        int resLogin = isLogin ? View.VISIBLE : View.GONE;
        binding.layoutBeforeLogin.setVisibility(resId);
        binding.layoutAfterLogin.setVisibility(resLogin);
        binding.layoutMineAccount.setVisibility(resId);
        binding.layoutMineAccountLogin.setVisibility(resLogin);

        if (!isLogin) {
            return;
        }

        MemberBean member = UserInfoManager.getInstance().getCurrentMember();
        // Logged in but with no saved member yet, only the layouts are switched.
        if (member == null) {
            return;
        }

        bindMember(member);

    }

    public final void bindMember(MemberBean member) {
        //成长值
        growthValue = member.getGrowthValue();
        binding.tvGrowth.setText(String.valueOf(growthValue));

        //余额
        double money = member.getYyMoney();
        binding.tvBalance.setText(PriceUtils.format(money));

        //积分
        int coins = member.getIntegral();
        binding.tvVipScore.setText(String.valueOf(coins));

        //书架本数
        int shelfCount = member.getBookshelfNumber();
        binding.tvBookshelf.setText(String.valueOf(shelfCount));

        //昵称
        String nickName = member.getName();
        if (TextUtils.isEmpty(nickName)) {
            nickName = member.getMemberName();
        }
        binding.tvPhoneNum.setText(nickName);

        //备注名
        binding.tvUserName.setText(member.getNickName());

        //等级
        updateLevelView();

        //头像
        String headPortraitUrl = CoverUrlBuilder.build(member.getHeadPortrait());
        // The default avatar is set through both calls before the image is loaded into binding.ivHeader.
        RequestBuilder<Drawable> imageRequest = Glide.with(this).load(headPortraitUrl);
        imageRequest.apply(RequestOptions.placeholderOf(R.mipmap.bianji_icon_touxiang_default));
        imageRequest.apply(RequestOptions.errorOf(R.mipmap.bianji_icon_touxiang_default));
        // Skipping the memory cache makes each bind load the avatar again instead of reusing an
        // in-memory copy for the same URL.
        imageRequest.apply(RequestOptions.skipMemoryCacheOf(true));
        imageRequest.apply(RequestOptions.centerCropTransform());
        imageRequest.apply(RequestOptions.noAnimation());
        // The load starts only here, after every option has been applied to this builder.
        imageRequest.into(binding.ivHeader);
    }

    /**
     * Each static start helper hands the given fragment to startInParent on mineFragment; they
     * differ only in name and parameter name.
     */
    public static void startStationMsgFragment(MineFragment mineFragment, SupportFragment stationMsgFragment) {
        mineFragment.startInParent(stationMsgFragment);
    }

    public static void startSettingFragment(MineFragment mineFragment, SupportFragment settingFragment) {
        mineFragment.startInParent(settingFragment);
    }

    public static void startLoginFragment(MineFragment mineFragment, SupportFragment loginPhoneFragment) {
        mineFragment.startInParent(loginPhoneFragment);
    }

    public static void startOrderFragment(MineFragment mineFragment, SupportFragment orderFragment) {
        mineFragment.startInParent(orderFragment);
    }

    public static void startCouponFragment(MineFragment mineFragment, SupportFragment couponFragment) {
        mineFragment.startInParent(couponFragment);
    }

    public static void startFootprintFragment(MineFragment mineFragment, SupportFragment footprintFragment) {
        mineFragment.startInParent(footprintFragment);
    }

    public static void startCollectionsFragment(MineFragment mineFragment, SupportFragment collectionsFragment) {
        mineFragment.startInParent(collectionsFragment);
    }

    public static void startLeaveMsgFragment(MineFragment mineFragment, SupportFragment leaveMsgFragment) {
        mineFragment.startInParent(leaveMsgFragment);
    }

    public static void startSignFragment(MineFragment mineFragment, SupportFragment signFragment) {
        mineFragment.startInParent(signFragment);
    }

    public static void startSafeSettingFragment(MineFragment mineFragment, SupportFragment safeSettingFragment) {
        mineFragment.startInParent(safeSettingFragment);
    }

    public static void startPersonInfoEditFragment(MineFragment mineFragment, SupportFragment personInfoEditFragment) {
        mineFragment.startInParent(personInfoEditFragment);
    }

    /**
     * Used when a logged-out user clicks any account row, with a fresh phone login page.
     */
    public static void startLoginPromptFragment(MineFragment mineFragment, SupportFragment loginPhoneFragment) {
        mineFragment.startInParent(loginPhoneFragment);
    }

    public static void startPersonInfoDetailFragment(MineFragment mineFragment, SupportFragment personInfoEditFragment) {
        mineFragment.startInParent(personInfoEditFragment);
    }

    public static void startCartFragment(MineFragment mineFragment, SupportFragment cartFragment) {
        mineFragment.startInParent(cartFragment);
    }

    /**
     * Receives the GrowFragment built with growthValue, levelName and growthPercent from the click
     * listener.
     */
    public static void startGrowFragment(MineFragment mineFragment, SupportFragment growFragment) {
        mineFragment.startInParent(growFragment);
    }

}
