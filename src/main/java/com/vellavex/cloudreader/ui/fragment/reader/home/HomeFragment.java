/*
 * Builds the reader's home screen from one data binding: a banner carousel with a pointer row, a
 * two-page pager of function tabs with its own pointer row, and lists of topics, e-books and
 * lessons. A presenter is created and attached in onCreateView and detached in onDestroyView. It
 * is asked for home data each time the fragment becomes visible and on pull-to-refresh. Results
 * come back through the HomeView callbacks, and showHome fans them out to one update method per
 * section. Navigation goes through startInParent, and the scan, message, learn and learn-type
 * banner entries first send logged-out users to a login screen. Scrolling fades the top bar from
 * transparent to white as the banner leaves the screen.
 */
package com.vellavex.cloudreader.ui.fragment.reader.home;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EBookRecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.LessonBean;
import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.RecommendContentBean;
import com.vellavex.cloudreader.model.bean.partReader.UpdateBean;
import com.vellavex.cloudreader.model.bean.pkgReader.HomePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.VersionUpgradePackage;
import com.vellavex.cloudreader.ui.adapter.reader.PointerAdAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.PointerBtnAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.home.HomeEbookRecommendAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.home.HomeLessonAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.topic.TopicAdapter;
import com.vellavex.cloudreader.ui.base.BaseSupportFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.main.LearnMainFragment;
import com.vellavex.cloudreader.ui.fragment.reader.MainFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.identify.ScanFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginAccountFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.StationMsgFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.GlobalSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.NumberSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.topic.TopicFragment;
import com.vellavex.cloudreader.ui.fragment.reader.topic.TopicWebDetailFragment;
import com.vellavex.cloudreader.ui.widget.MyScrollView;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.QuestionApiClient;
import unnamed.UserInfoManager;
import unnamed.LoginPromptDialog;
import unnamed.CollectionItemRouter;
import unnamed.AppVersion;
import unnamed.UpgradeDialog;
import unnamed.DensityUtil;
import unnamed.ScreenUtils;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentCallback;
import unnamed.BannerImageLoader;
import unnamed.HomeView;
import unnamed.ToastUtils;
import unnamed.HomePresenter;
import unnamed.LogUtil;

// 首页界面
public class HomeFragment extends BaseSupportFragment implements HomeView {

    static {
        // Runs once, when the class is loaded, before any instance exists.
        LogUtil.register(HomeFragment.class);
    }

    /**
     * Gives the fragment an empty but non-null arguments Bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in onCreateView and unbound in onDestroyView. Every view reference and every
     * presenter callback below goes through it, so it must only be used between those two calls.
     */
    public FragmentHomeBinding binding;

    /**
     * A new presenter is created and attached on each onCreateView, so a recreated view gets a
     * fresh presenter.
     */
    public HomePresenter presenter;

    /**
     * Holds the pointer items under the banner. Its data is always replaced with the same list the
     * banner shows, so the banner's page index is also an index into this adapter.
     */
    public PointerAdAdapter adAdapter;
    /**
     * Holds one pointer item per function-tab page, filled in initFunTabs.
     */
    public PointerBtnAdapter btnAdapter;
    public TopicAdapter topicAdapter;
    public HomeLessonAdapter lessonAdapter;
    public HomeEbookRecommendAdapter ebookAdapter;
    /**
     * The list last passed to updateBanners, which may be null or empty. The banner click handler
     * indexes into it by page position, so it must stay aligned with the banner's images.
     */
    public List<RecommendContentBean> bannerBeans;

    /**
     * Login-gated: a logged-out user gets the phone login screen instead of the scanner.
     */
    public final void launchScan() {
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            startInParent(LoginPhoneFragment.newInstance());
            return;
        }
        startInParent(new ScanFragment());
    }

    /**
     * Uses the same login gate as launchScan, opening the station message screen only for a
     * logged-in user.
     */
    public final void launchMessage() {
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            startInParent(LoginPhoneFragment.newInstance());
            return;
        }
        startInParent(new StationMsgFragment());
    }

    /**
     * Returns the factory the version-check library calls to build its dialog. It fills tv_content
     * with the bundle's content, which showUpgrade sets from the update text, and lets a tap
     * outside the dialog close it.
     */
    public final CustomVersionDialogListener createVersionDialogListener() {
        return (context, versionBundle) -> {
            Dialog dialog = new UpgradeDialog(context, R.style.UpgradeDialog, R.layout.dialog_upgrade);
            TextView content = dialog.findViewById(R.id.tv_content);
            content.setText(versionBundle.getContent());
            dialog.setCanceledOnTouchOutside(true);

            return dialog;
        };
    }

    /**
     * Keeps the function-tab pointer row in step with the pager. It is attached in onResume and
     * detached in onPause, so it is registered only while the fragment is resumed.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The pager position is used directly as the pointer index. This works because
            // initFunTabs adds exactly one pointer item per page.
            btnAdapter.setSelectedPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /* 登录弹窗 */
    public final void showLoginPrompt() {
        // The callback checks login state when it fires, not when the dialog is built. A user
        // still logged out goes to account login, and a logged-in user goes straight to the learn
        // main screen.
        LoginPromptDialog loginDialog = new LoginPromptDialog(_mActivity, () -> {
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                startInParent(LoginAccountFragment.newInstance());
            } else {
                startInParent(LearnMainFragment.newInstance());
            }
        });
        loginDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The prompt is shown every time this lifecycle callback runs, independent of the home
        // data loading.
        showLoginPrompt();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is attached before the views are built, so it exists by the time the
        // refresh listener and onSupportVisible call it.
        presenter = new HomePresenter();
        presenter.attachView(this);

        // Inflated with no parent and attachToParent set to false; the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);

        // All adapters are created here, before bindListeners and before any presenter callback
        // can deliver data into them.
        initViews();
        bindListeners();

        return binding.getRoot();
    }

    public final void initViews() {
        TextView tvTitle = binding.tvTitle;
        //开启滚动
        tvTitle.setSelected(true);

        binding.refreshLayout.setColorSchemeResources(R.color.color_primary_blue);
        // The spinner's start offset sits below the status bar plus action bar plus 10dp, and its
        // end offset is 20dp lower. For example, at 3x density with a 72px status bar and a 168px
        // action bar, it starts at 72+168+30=270px and ends at 270+60=330px.
        int bannerBottom = ScreenUtils.getStatusBarHeight() + ScreenUtils.getActionBarHeight() + DensityUtil.dp2px(10);
        binding.refreshLayout.setProgressViewOffset(false, bannerBottom, bannerBottom + DensityUtil.dp2px(20));

        // initBanner must run before any banner data arrives, because it creates adAdapter, which
        // updateBanners and the banner page listener use.
        initBanner();
        initFunTabs();
        initTopicList();
        initEbookList();
        initLessonList();
    }

    /**
     * A vertical list inside the outer scroll view. Nested scrolling is disabled so the outer
     * MyScrollView does the scrolling and reports the offsets the header fade depends on.
     */
    public final void initTopicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvTopic.setLayoutManager(layoutManager);
        topicAdapter = new TopicAdapter();
        binding.rvTopic.setHasFixedSize(true);
        binding.rvTopic.setNestedScrollingEnabled(false);
        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null, for example for a position outside the data; such
                // clicks are ignored instead of opening a detail page with no id.
                RecommendBean bean = topicAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                String id = bean.getId();
                startInParent(TopicWebDetailFragment.newInstance(id));
            }
        });
        binding.rvTopic.setAdapter(topicAdapter);

        // Seeds the list with four items from showPlaceholders. updateTopics returns early on a
        // null or empty list, so these stay until a non-empty topic list arrives.
        topicAdapter.showPlaceholders(4);
    }

    public final void initEbookList() {
        // A grid of three columns; clicks open the detail page for the bean's object id.
        GridLayoutManager grid = new GridLayoutManager(_mActivity, 3);
        binding.rvEbook.setLayoutManager(grid);
        ebookAdapter = new HomeEbookRecommendAdapter();
        ebookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EBookRecommendBean bean = ebookAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                String ebookId = bean.getObjectid();
                startInParent(EBookDetailFragment.newInstance(ebookId));
            }
        });
        binding.rvEbook.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each cell gets the same side margin and half of it on top, with nothing below.
                // At 3x density dp2px(3) is 9px, giving 9px left and right, 4px top (9/2 in
                // integer division) and 0px bottom, so neighbouring cells end up 18px apart.
                int space = DensityUtil.dp2px(3);
                outRect.set(space, space / 2, space, 0);
            }
        });
        binding.rvEbook.setAdapter(ebookAdapter);
    }

    public final void initLessonList() {
        // A grid of two columns; clicks open the lesson detail page for the bean's id.
        GridLayoutManager grid = new GridLayoutManager(_mActivity, 2);
        binding.rvLesson.setLayoutManager(grid);
        lessonAdapter = new HomeLessonAdapter();
        lessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LessonBean bean = lessonAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                String lessonId = bean.getId();
                startInParent(LessonDetailFragment.newInstance(lessonId));
            }
        });
        binding.rvLesson.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // All four sides get 5dp, so adjacent cells are 10dp apart while the outer edges
                // keep 5dp.
                int space = DensityUtil.dp2px(5);
                outRect.set(space, space, space, space);
            }
        });
        binding.rvLesson.setAdapter(lessonAdapter);
    }

    /**
     * Both function pages receive a navigator that forwards to startInParent, so screens opened
     * from inside the pager land on the same stack as this fragment's own navigation.
     */
    public final void initFunTabs() {
        HomeFunFragment1 funFragment1 = HomeFunFragment1.newInstance();
        HomeFunFragment2 funFragment2 = HomeFunFragment2.newInstance();
        funFragment1.setNavigator(new FragmentCallback() {
            @Override
            public void start(SupportFragment fragment) {
                startInParent(fragment);
            }
        });
        funFragment2.setNavigator(new FragmentCallback() {
            @Override
            public void start(SupportFragment fragment) {
                startInParent(fragment);
            }
        });
        SupportFragment[] fragments = new SupportFragment[]{funFragment1, funFragment2};
        // Uses the child fragment manager, so the pages are owned by this fragment; getItem hands
        // back the two prebuilt instances by index.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public SupportFragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        binding.funPager.setAdapter(adapter);

        binding.rvBtnPointer.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        btnAdapter = new PointerBtnAdapter();
        // The pointer count comes from the page array, so adding a page to the array also adds a
        // pointer item.
        final int count = fragments.length;
        binding.rvBtnPointer.setAdapter(btnAdapter);
        btnAdapter.addEmptyItems(count);
    }

    /**
     * Sets up the carousel, its click routing and its pointer row, then starts it with a one-page
     * placeholder until updateBanners supplies real data.
     */
    public final void initBanner() {
        //设置样式，里面有很多种样式可以自己都看看效果
        binding.banner.setBannerStyle(1);

        //设置图片加载器
        binding.banner.setImageLoader(new BannerImageLoader());

        //设置轮播的动画效果,内含多种特效,可点入handler内查阅去
        binding.banner.setBannerAnimation(Transformer.Default);

        //设置是否自动轮播（不设置则默认自动）
        binding.banner.isAutoPlay(true);

        //设置轮播时间
        binding.banner.setDelayTime(5000);

        //重新设置样式
        binding.banner.setBannerStyle(0);

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // These guards cover clicks before any data arrives, or after an empty update,
                // when bannerBeans is null or shorter than the page count. For example, after an
                // update with three beans only positions 0 to 2 route; any other click is dropped.
                if (bannerBeans == null) {
                    return;
                }
                int count = bannerBeans.size();
                if (count == 0 || position >= count) {
                    return;
                }
                RecommendContentBean bean = bannerBeans.get(position);
                if (bean == null) {
                    return;
                }
                // Learn-type items need a login first; a logged-out user gets the account login
                // screen and the item is not opened.
                int type = bean.getGoodstype();
                //该类型需要先登录
                if (ResourceType.TYPE_LEARN == type && !UserInfoManager.getInstance().isLoggedIn()) {
                    startInParent(LoginAccountFragment.newInstance());
                    return;
                }
                //跳转
                SupportFragment fragment = (SupportFragment) getParentFragment();
                CollectionItemRouter.route(type, bean.getGoodsid(), fragment);
            }
        });

        //设置广告条
        binding.banner
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the banner pointer highlight on the visible banner page.
                        adAdapter.setSelectedPosition(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvAdPointer.setLayoutManager(layoutManager);
        adAdapter = new PointerAdAdapter();
        binding.rvAdPointer.setAdapter(adAdapter);

        // A one-element list gives the carousel one page and the pointer row one item before data
        // arrives. updateBanners later replaces both with the same image list.
        List<String> ads = Arrays.asList("");
        binding.banner.setImages(ads);
        binding.banner.setBannerTitles(ads);
        binding.banner.start();
        adAdapter.replaceData(ads);
    }

    /**
     * Wires the tab shortcuts, pull-to-refresh, the learn entry, the nav bar and the scroll-driven
     * header colours.
     */
    public void bindListeners() {
        View remedyPageBtn = binding.firstTabEntry;
        remedyPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four tab entries map to parent tabs 1 to 4 through selectMainTab, which does
                // nothing unless the parent is a MainFragment.
                selectMainTab(1);
            }
        });
        View repeatPageBtn = binding.secondTabEntry;
        repeatPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainTab(2);
            }
        });
        View testPageBtn = binding.thirdTabEntry;
        testPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainTab(3);
            }
        });
        View messagePageBtn = binding.fourthTabEntry;
        messagePageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainTab(4);
            }
        });

        // A pull reloads home data through the presenter; the spinner is switched on and off when
        // the presenter calls showLoading and hideLoading.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadHomeData();
            }
        });

        // Follows the same login gate as the learn option in the login prompt dialog: logged-out
        // users go to account login, and logged-in users go to the learn main screen.
        View fab = binding.learnEntry;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    startInParent(LoginAccountFragment.newInstance());
                    return;
                }
                startInParent(LearnMainFragment.newInstance());
            }
        });

        // One listener serves all six nav-bar views and dispatches on view id. Only the views
        // registered below reach it, and any other id would fall through with no action.
        View.OnClickListener navBarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_lesson_more:
                        startInParent(new LessonFragment());
                        break;
                    case R.id.tv_rec_watch_more:
                        startInParent(new TopicFragment());
                        break;
                    case R.id.tv_ebook_more:
                        startInParent(NumberSearchFragment.newInstance(10));
                        break;
                    case R.id.rl_search:
                        startInParent(GlobalSearchFragment.newInstance(true, null));
                        break;
                    case R.id.iv_msg:
                        // Message and scan go through their own methods so the login check stays
                        // in one place.
                        launchMessage();
                        break;
                    case R.id.iv_scan:
                        launchScan();
                        break;
                }
            }
        };

        binding.rlSearch.setOnClickListener(navBarClickListener);
        binding.tvLessonMore.setOnClickListener(navBarClickListener);
        binding.ivScan.setOnClickListener(navBarClickListener);
        binding.ivMsg.setOnClickListener(navBarClickListener);
        binding.tvRecWatchMore.setOnClickListener(navBarClickListener);
        binding.tvEbookMore.setOnClickListener(navBarClickListener);

        // Header height used as a second scroll threshold: once the page scrolls past it, the
        // icons and search box switch to gray.
        headerOffset = ScreenUtils.getStatusBarHeight() + ScreenUtils.getActionBarHeight();
        // Posted so it runs after layout; before layout the banner's height reads 0. The height is
        // read once here, so later changes to the banner's size are not picked up by the fade.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                final int bannerHeight = binding.banner.getHeight();
                binding.scrollView.setListener(new MyScrollView.OnScrollListener() {
                    @Override
                    public void onScroll(int l, int t, int oldl, int oldt) {
                        // 顶部栏随滚动从透明渐变为白色
                        if (t <= 0) {
                            // At the top, both bars are fully transparent. With alpha 0, the
                            // colour components have no visible effect.
                            binding.headerBackground.setBackgroundColor(Color.argb(0, 227, 29, 26));
                            binding.topBar.setBackgroundColor(Color.argb(0, 227, 29, 26));
                        } else if (t < bannerHeight) {
                            // Alpha rises linearly with the scroll offset. For example, with a
                            // 600px banner and t=150, alpha is 255*0.25=63.75, truncated to 63.
                            int alpha = (int) (255 * ((float) t / bannerHeight));
                            binding.topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                            binding.headerBackground.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        } else if (t >= bannerHeight) {
                            // Past the banner's full height, both bars are solid white.
                            binding.topBar.setBackgroundColor(Color.WHITE);
                            binding.headerBackground.setBackgroundColor(Color.WHITE);
                        }

                        // This threshold is separate from the banner fade. Above the header height
                        // the scan and message icons turn gray and the search box gets a gray
                        // background so they stay visible on the white bar; at or below it they
                        // are white.
                        if (t > headerOffset) {
                            ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_gray_1));
                            binding.ivScan.setImageTintList(color);
                            binding.ivMsg.setImageTintList(color);
                            binding.rlSearch.setBackground(getResources().getDrawable(R.drawable.bg_corner_16_solid_gray));
                        } else {
                            ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_white));
                            binding.ivScan.setImageTintList(color);
                            binding.ivMsg.setImageTintList(color);
                            binding.rlSearch.setBackground(getResources().getDrawable(R.drawable.bg_corner_16_solid_white));
                        }

                    }

                });
            }
        });
    }

    /**
     * Written in bindListeners before the scroll listener is installed, and read on every scroll
     * event.
     */
    public int headerOffset;

    /**
     * Only acts when the parent is a MainFragment; under any other parent the click does nothing.
     * The value is passed through unchanged as the first argument to switchFragment.
     */
    public final void selectMainTab(int pictureId) {
        Fragment fragment = getParentFragment();
        if (!(fragment instanceof MainFragment)) {
            return;
        }
        MainFragment mainFragment = (MainFragment) fragment;
        mainFragment.switchFragment(pictureId, 0);
    }

    /**
     * Auto-play runs only between onStart and onStop, so the carousel does not cycle while the
     * fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //结束轮播
        binding.banner.stopAutoPlay();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This removal pairs with the add in onResume. Without it, each resume would register
        // another copy of the listener.
        binding.funPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.funPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to visibility, including coming back from a screen pushed with
        // startInParent. showHome drops results that arrive while the fragment is hidden, and this
        // reload covers that gap.
        presenter.loadHomeData();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the binding is released, so it no longer points at this
        // view once the views are gone.
        presenter.detachView();
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);

        // Sends the installed version code and a source label to the presenter; any result comes
        // back through showUpgrade.
        int versionCode = AppVersion.getVersionCode(getActivity());
        presenter.checkUpgrade(versionCode, "home");
    }

    @Override
    public void showLoading() {
        setRefreshing(true);
    }

    /**
     * Shared by showLoading and hideLoading; the null check skips the call when the layout has no
     * refresh view.
     */
    public final void setRefreshing(boolean refreshing) {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * A null or empty list leaves the current e-books in place rather than clearing the grid.
     */
    public final void updateEbookRecommend(List<EBookRecommendBean> ebookRecommend) {
        if (ebookRecommend == null || ebookRecommend.isEmpty()) {
            return;
        }
        ebookAdapter.replaceData(ebookRecommend);
    }

    public final void updateBanners(List<RecommendContentBean> recommendContentBeans) {
        // The field is assigned before the empty check. After an empty or null update, banner
        // clicks are therefore ignored while the carousel keeps showing its previous images.
        bannerBeans = recommendContentBeans;
        if (recommendContentBeans == null || recommendContentBeans.isEmpty()) {
            return;
        }

        int size = recommendContentBeans.size();
        List<String> bannerImages = new ArrayList<>(size);
        List<String> bannerTitles = new ArrayList<>(size);
        String title = null;
        String url = null;
        // Builds image and title lists that are index-aligned with the beans, one entry per bean,
        // so a clicked banner position maps back to the same bean.
        for (int i = 0; i != size; i++) {
            RecommendContentBean item = recommendContentBeans.get(i);
            url = item.getGoodsimg();
            // Relative image paths are joined to the API base URL under yyRes/. For example, a
            // goodsimg of a/b.png becomes base + yyRes/a/b.png. An empty path still adds an entry
            // so the positions stay aligned.
            bannerImages.add(TextUtils.isEmpty(url) ? "" : QuestionApiClient.getBaseUrl() + "yyRes/" + url);
            title = item.getGoodsname();
            // A null name becomes an empty title, keeping the title list the same length as the
            // image list.
            bannerTitles.add(title == null ? "" : title.toString());
        }

        binding.banner.setImages(bannerImages);
        binding.banner.setBannerTitles(bannerTitles);
        binding.banner.start();
        // The pointer gets the same list as the banner, so the pointer count matches the page
        // count.
        adAdapter.replaceData(bannerImages);
    }

    /**
     * A null or empty list keeps the current lessons.
     */
    public final void updateLessons(List<LessonBean> teacherContent) {
        if (teacherContent == null || teacherContent.isEmpty()) {
            return;
        }
        lessonAdapter.replaceData(teacherContent);
    }

    /**
     * A null or empty list keeps the current topics, including the initial placeholders.
     */
    public final void updateTopics(List<RecommendBean> recommend) {
        if (recommend == null || recommend.isEmpty()) {
            return;
        }
        topicAdapter.replaceData(recommend);
    }

    @Override
    public void showHome(HomePackage homePackage) {
        // Data that arrives while the fragment is hidden is dropped; the next onSupportVisible
        // requests it again.
        if (!isVisible()) {
            return;
        }
        if (homePackage == null) {
            return;
        }

        List<LessonBean> lessons = homePackage.getTeacherContent();
        List<RecommendBean> topics = homePackage.getRecommend();
        List<RecommendContentBean> banners = homePackage.getRecommendContent();
        List<EBookRecommendBean> ebooks = homePackage.getEbookRecommend();

        // Each section is updated on its own, so a missing section in the package keeps its
        // previous content while the others refresh.
        updateBanners(banners);
        updateLessons(lessons);
        updateTopics(topics);
        updateEbookRecommend(ebooks);
    }

    /**
     * The prompt appears only when the package, its update entry and a non-empty address are all
     * present and the server version code is higher than the installed one. For example, installed
     * 12 and offered 13 prompts; offered 12 does nothing.
     */
    @Override
    public void showUpgrade(VersionUpgradePackage versionUpgradePackage) {
        if (versionUpgradePackage == null) {
            return;
        }
        UpdateBean updateBean = versionUpgradePackage.getUpdate();
        if (updateBean == null) {
            return;
        }
        String address = updateBean.getAddress();
        if (TextUtils.isEmpty(address)) {
            return;
        }

        int versionCode = AppVersion.getVersionCode(_mActivity);
        int newVersionCode = updateBean.getVersionCode();
        if (newVersionCode > versionCode) {
            // The download URL is built the same way as banner images: base URL + yyRes/ + the
            // address.
            String downloadUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + address;
            UIData uiData = UIData.create().setDownloadUrl(downloadUrl).setContent(updateBean.getText()).setTitle("发现新版本");
            // Download-only mode, with the custom dialog from createVersionDialogListener shown
            // instead of the library's own dialog.
            AllenVersionChecker.getInstance().downloadOnly(uiData).setCustomVersionDialogListener(createVersionDialogListener()).executeMission(_mActivity);
        }
    }

    @Override
    public void hideLoading() {
        setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        // Only messages with visible text are toasted; whitespace-only messages are ignored.
        if (message.trim().length() > 0) {
            ToastUtils.show(message);
        }
    }


}
