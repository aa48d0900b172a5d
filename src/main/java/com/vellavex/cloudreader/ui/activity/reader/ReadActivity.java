/*
 * Runs the book reading screen. It takes an EbookBean from the launch intent and restores the
 * reader preferences and the member's stored marks. It then builds the page widget and its
 * ReaderController and asks the presenter for chapters, and the ReadView callbacks
 * (onChaptersLoaded, onContentReady, onPageStateChanged) drive the controller to open and refresh
 * chapters. The three mark lists are shared state: the controller reads them through the
 * OnMarkListener getters, and reloadMarks rebuilds them from MemberCache after each addition.
 * onCreate must call initReadData, initViews and initClickListeners in that order, because each
 * uses fields the one before it sets, while onStart/onStop and onResume/onPause pair the
 * brightness observer, the wake lock and the read-time record.
 */
package com.vellavex.cloudreader.ui.activity.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.page.PageView;
import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.BookReadInfo;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.ui.activity.FontSettingActivity;
import com.vellavex.cloudreader.ui.activity.NoteDetailActivity;
import com.vellavex.cloudreader.ui.adapter.reader.reader.BookmarkAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.reader.ChapterAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.reader.NoteAdapter;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.widget.SwipeItemLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

import io.reactivex.disposables.Disposable;
import unnamed.BookMarkDialog;
import unnamed.BrightnessHelper;
import unnamed.CatalogDialog;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CoverUrlBuilder;
import android.databinding.DataBindingUtil;
import unnamed.DensityUtil;
import unnamed.FontPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.InputDialog;
import unnamed.LogUtil;
import unnamed.MemberCache;
import unnamed.UserInfoManager;
import unnamed.ChapterItem;
import unnamed.PageInfo;
import unnamed.ReaderController;
import unnamed.ReadActivityBindingBase;
import unnamed.ReadPresenter;
import unnamed.ReadSettingDialog;
import unnamed.ReadTheme;
import unnamed.ReadView;
import unnamed.ResultCallback;
import unnamed.ScreenUtils;
import unnamed.TextFormatter;
import unnamed.ToastUtils;

/**
 * 阅读界面
 */

public class ReadActivity extends SupportActivity implements ReadView {

    public static final String TAG = LogUtil.getTag(ReadActivity.class);


    /**
     * Message codes for WeakHandler: code 1 scrolls the catalog list to the current chapter, and
     * code 2 reloads the current chapter through the controller; onDestroy removes any of both
     * still queued.
     */
    private static final int HANDLER_SEND_SCROLL_MSG = 1;
    private static final int HANDLER_PAGE = 2;

    /**
     * Holds the RxJava subscriptions handed over in the collect and cancel-collect callbacks, so
     * that onDestroy can dispose them all at once.
     */
    public CompositeDisposable compositeDisposable;
    public ReadPresenter presenter;
    //书籍信息
    public String bookId;
    /**
     * Deserialized from the "extra_coll_book" extra in initReadData; the same object is given to
     * the page widget and to the note detail screen.
     */
    public EbookBean book;
    /**
     * Read once at creation; while it is empty, reloadMarks leaves every mark list empty, added
     * marks are not saved and saveReadRecord stores nothing.
     */
    public String memberId;

    //核心绘制页工具类
    public ReaderController pageLoader;

    //是否需要导航栏显示
    public boolean isNavigationBarShown = false;
    //设置对话框
    public ReadSettingDialog menuDialog;

    /**
     * Inflated once in initListViews and reused as the note adapter's empty view whenever the
     * combined note and highlight list has no entries.
     */
    public View noNoteView;

    //进入动画
    public Animation topInAnim;
    /**
     * All four animations are created on the first toggleMenu call by loadAnimations; the two out
     * animations are then shortened to 200 ms.
     */
    public Animation bottomInAnim;
    //退出动画
    public Animation topOutAnim;
    public Animation bottomOutAnim;

    /**
     * A new CatalogDialog is created on each showProgressDialog call; onBackPressedSupport
     * dismisses whichever one this field last held if it is showing.
     */
    public CatalogDialog progressDialog;

    /**
     * The three adapters share the single rvCatalog list, and the drawer tabs swap which of them
     * is attached.
     */
    public BookmarkAdapter bookmarkAdapter;
    public ChapterAdapter chapterAdapter;
    public NoteAdapter noteAdapter;

    /**
     * Created without being held in acquireWakeLock; onResume acquires it with a timeout and
     * onPause releases it if it is still held.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * A WeakHandler made in initViews; both its message codes and the Runnables posted through it
     * run on the main thread.
     */
    public Handler handler;


    /**
     * 批注相关配置
     */
    public SwipeItemLayout.OnSwipeItemTouchListener swipeTouchListener;

    public QMUIAlphaImageButton collectButton;
    public QMUIAlphaImageButton bookmarkButton;
    /**
     * Stores the fromType of the latest showSelectionMenu call; tvSelectAction calls
     * nextChapterSelect for 1, prevChapterSelect for 2 and does nothing for any other value.
     */
    public int pageType;

    // 所有书签信息
    public List<BookMarkBean> bookMarks;
    /**
     * Note and highlight marks of this book for the current member, rebuilt by reloadMarks; the
     * controller always reaches the current instances through the OnMarkListener getters.
     */
    public List<BookMarkBean> noteMarks; //所有批注信息
    public List<BookMarkBean> highlightMarks; //划线信息

    //主题选项的选中标记
    public List<View> optionViews = new ArrayList<>();

    /**
     * Generated layout binding set in onCreate; nearly every view access in the class goes through
     * it.
     */
    public ReadActivityBindingBase binding;


    /**
     * 监听器相关配置
     */
    public ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        // Older callers pass no URI; with a null URI none of the three equals checks in the
        // two-argument method match, so the call ends up changing nothing.
        @Override
        public void onChange(boolean selfChange) {
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            // Changes that the observer itself caused are ignored.
            if (selfChange) return;
            // A change to the brightness mode itself causes nothing; only the brightness level and
            // the auto-adjust value are acted on.
            if (!brightnessModeUri.equals(uri)) {
                // In manual mode, a new system brightness re-applies the reader's saved value to
                // this window.
                if (brightnessUri.equals(uri) && !BrightnessHelper.isAutoBrightness(ReadActivity.this)) {
                    // 系统亮度变化时同步到阅读界面
                    BrightnessHelper.setBrightness(ReadActivity.this, BrightnessHelper.getBrightness());
                } else if (autoBrightnessAdjUri.equals(uri) && BrightnessHelper.isAutoBrightness(ReadActivity.this)) {
                    // In automatic mode, a change to the auto-adjust value removes the window
                    // override so that the system level shows through.
                    resetScreenBrightness(ReadActivity.this);
                }
            }
        }
    };

    /**
     * The three settings URIs watched by brightnessObserver; the third is looked up by its raw key
     * string because Settings.System has no constant for it.
     */
    public final Uri brightnessModeUri = Settings.System
            .getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    public final Uri brightnessUri = Settings.System
            .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    public final Uri autoBrightnessAdjUri = Settings.System
            .getUriFor("screen_auto_brightness_adj");

    /**
     * 书籍阅读时长的相关配置
     */
    public long readStartTime;
    /**
     * Grows in onFlipStart by the word count of the page being left, and saveReadRecord stores the
     * running total as it stands.
     */
    public int readWords;

    //夜间模式
    public boolean isReversePaging = false;
    /**
     * Toggled by btnAutoNight; while true, refreshThemeSelection passes -1 to highlightOption so
     * that no theme option shows as selected.
     */
    public boolean isAutoNightMode = false;
    //whether brightness observer is started or not
    public boolean isBrightnessObserving = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_read);
        compositeDisposable = new CompositeDisposable();
        presenter = new ReadPresenter();
        presenter.attachView(this);
        initReadData();//首先加载阅读参数 然后再初始化界面
        initViews();//加载控件 view 层
        initClickListeners();//所有监听
        // Chapter loading starts last because the presenter callbacks use pageLoader, the adapters
        // and the handler, which initViews creates.
        loadBookContent();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops collect requests still in flight, so their callbacks cannot touch
        // views after destruction.
        compositeDisposable.dispose();
        presenter.detachView();
        //解注册
        unregisterReceiver(batteryReceiver);
        // Queued messages are dropped, so that WeakHandler cannot call reloadPageContent on the
        // released controller.
        handler.removeMessages(HANDLER_SEND_SCROLL_MSG);
        handler.removeMessages(HANDLER_PAGE);
        pageLoader.release();
        // Clearing the field lets the null check inside onChaptersLoaded's posted Runnable skip
        // work that arrives after destruction.
        pageLoader = null;
        super.onDestroy();
    }

    //手机按钮事件处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When volume paging is off, the VOLUME_UP case falls into VOLUME_DOWN, which tests the
        // same flag again, so both keys reach the default handling; when it is on, the
        // controller's skip result reports whether the key was consumed.
        boolean isVolumeTurn = FontPreferences.getInstance().isVolumeTurnPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (isVolumeTurn)
                    return pageLoader.skipToPrePage();
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (isVolumeTurn)
                    return pageLoader.skipToNextPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        //阅读界面灭屏处理
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        // The reading time is saved first, then the controller writes its own position record.
        saveReadRecord();
        pageLoader.saveRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        //阅读界面灭屏处理
        if (wakeLock != null) wakeLock.acquire(6000000);
        readStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The observer is registered only while the activity is visible and is removed again in
        // onStop.
        registerBrightnessObserver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterBrightnessObserver();
    }

    /**
     * Presenter callback for arrived content; it acts only while the controller is still in
     * STATUS_LOADING, so a late callback after the chapter is open or has failed does nothing.
     */
    @Override
    public void onContentReady() {
        if (pageLoader== null)
            return;

        //只处理正在加载中的状态
        if (pageLoader.getPageStatus() != ReaderController.STATUS_LOADING)
            return;

        View mPageView = binding.pageView;
        if (mPageView == null) return;

        // openChapter is deferred to the page view's message queue, so it runs on the UI thread
        // after the work already queued there.
        mPageView.post(new Runnable() {
            @Override
            public void run() {
                pageLoader.openChapter();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The status bar is hidden again after any returning activity, whatever the request code.
        ScreenUtils.hideStatusBar(this);

        // For request code 1 the navigation-bar preference is read again; the bottom margin is
        // recomputed only when it changed, but the bar flags are applied every time.
        if (requestCode == 1) {
            boolean isNavigationBarShownOnSettingReturned = FontPreferences.getInstance().isNavigationBarShown();
            if (isNavigationBarShown != isNavigationBarShownOnSettingReturned) {
                isNavigationBarShown = isNavigationBarShownOnSettingReturned;
                updateBottomMargin();
            }
            if (isNavigationBarShown) {
                ScreenUtils.hideNavigationBar(this);
            } else {
                ScreenUtils.clearNavigationBarFlags(this);
            }
        } else if (requestCode == 9527) {
            if (resultCode == 1) {
                // With no data or an empty name, fname stays "" and the font is reset; a name such
                // as "kai.ttf" becomes "font/kai.ttf". Because "font/" is exactly five characters,
                // length > 5 holds only when a name was added.
                String fname = "";
                if (data != null) {
                    fname = data.getStringExtra("request_code_font_name");
                    if (TextUtils.isEmpty(fname)) {
                        fname = "";
                    } else {
                        fname = "font/" + fname;
                    }
                }
                if (fname.length() > 5) {
                    pageLoader.setFont(fname);
                } else {
                    pageLoader.setFont("");
                }
                // Toggles the menu visibility after the font change.
                toggleMenu(true);
            }
        } else if (requestCode == 9530 && resultCode != 0) {
            reloadMarks();
            //更新PageView
            binding.pageView.updateNextPage(false);
        }
    }

    /**
     *统一处理按键返回事件
     * @return 已处理返回事件时返回true。
     */
    public final boolean handleBackKey() {
        refreshSystemUi();
        if (binding.layoutTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        }
        if (menuDialog.isShowing()) {
            menuDialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * 恢复为系统默认亮度
     */
    public static void resetScreenBrightness(Activity activity) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            activity.getWindow().setAttributes(lp);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 处理选项状态的隐藏和显示
     */
    public final void highlightOption(int index) {
        final int total = optionViews.size();
        // Any index below the last one, including -1, turns off the night selection flag.
        if (index < total - 1) this.isReversePaging = false;
        boolean isSelectedRest = false;
        for (int i = 0; i != total; ++i) {
            View view = optionViews.get(i);
            boolean shouldHighlight = (i == index);
            if (isSelectedRest == false && (shouldHighlight == true)) {
                isSelectedRest = true;
            }
            view.setVisibility((shouldHighlight == true) ? View.VISIBLE : View.GONE);
        }
        if (isSelectedRest == true) {
            this.isAutoNightMode = false;
        }
    }
    /**
     * 从阅读对象获取所选选项的索引
     * @return the index of the selected option
     */
    public final int indexOfTheme(ReadTheme theme) {
        final int totalNormal = ReadTheme.values().length;
        for (int i = 0; i != totalNormal; ++i) {
            if (ReadTheme.values()[i] == theme) {
                return i;
            }
        }
        return -1;
    }
    //重新加载选项的状态
    public void refreshThemeSelection() {
        final ReadTheme theme = FontPreferences.getInstance().getReadTheme();
        int selection = -1;
        if (this.isAutoNightMode == true) {
            selection = -1;
        } else {
            selection = (this.isReversePaging == true) ? (optionViews.size() - 1) : (indexOfTheme(theme));
        }
        highlightOption(selection);
    }
    /**
     * Maps each color constant to its swatch position (blue 0, green 1, purple 2, orange 3) and
     * marks only that swatch as selected; an unknown color gives -1 and leaves every swatch
     * unselected.
     */
    public final void highlightColor(int color) {
        List<QMUIRadiusImageView> colors = new ArrayList<>();
        colors.add(binding.ivColorBlue);
        colors.add(binding.ivColorGreen);
        colors.add(binding.ivColorPurple);
        colors.add(binding.ivColorOrange);
        int index = -1;
        if (color == BookMarkBean.COLOR_ORANGE)
            index = 3;
        else if (color == BookMarkBean.COLOR_GREEN)
            index = 1;
        else if (color == BookMarkBean.COLOR_PURPLE)
            index = 2;
        else if (color == BookMarkBean.COLOR_BLUE)
            index = 0;
        final int total = colors.size();
        for (int i = 0; i != total; ++i) {
            QMUIRadiusImageView view = colors.get(i);
            if (i == index) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    //弹出选中文字的操作菜单
    public void showSelectionMenu(int fromType, float top, float bottom, int color) {
        pageType = fromType;
        if (fromType == 1) {
            binding.tvMarkLine.setVisibility(View.GONE);
            binding.layoutColors.setVisibility(View.VISIBLE);
            highlightColor(color);
        } else if (fromType == 2) {
            binding.tvMarkLine.setVisibility(View.GONE);
            binding.layoutColors.setVisibility(View.GONE);
        } else {
            binding.tvMarkLine.setVisibility(View.VISIBLE);
            binding.layoutColors.setVisibility(View.GONE);
        }
        // Before the first layout the measured height is 0, so 35 dp stands in until the menu has
        // been measured.
        float menuHeight = binding.layoutSelectMenu.getMeasuredHeight();
        if (menuHeight == 0) {
            menuHeight = DensityUtil.dp2px(35.0f);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutSelectMenu.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.layoutSelectMenu.setLayoutParams(layoutParams);
        }
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        float screenHeight = ScreenUtils.getScreenRealHeight();
        //上下空间都不足时，菜单显示在屏幕中间。
        if (top <= DensityUtil.dp2px(10.0f) + menuHeight && bottom >= (screenHeight - menuHeight - DensityUtil.dp2px(10.0f))) {
            layoutParams.topMargin = (int) screenHeight / 2;
            binding.layoutSelectMenu.setBackgroundResource(R.drawable.bg_select_opt_top);
        } else if (top > DensityUtil.dp2px(10.0f) + menuHeight) {
            layoutParams.topMargin = (int) (top - menuHeight);
            binding.layoutSelectMenu.setBackgroundResource(R.drawable.bg_select_opt_top);
        } else {
            layoutParams.topMargin = (int) bottom;
            binding.layoutSelectMenu.setBackgroundResource(R.drawable.bg_select_opt_bottom);
        }
        binding.layoutSelectMenu.setVisibility(View.VISIBLE);
        binding.layoutSelectMenu.postInvalidate();
    }
    /**
     * 注册系统亮度设置变化的监听
     * */
    public final void registerBrightnessObserver() {
        try {

            if (brightnessObserver != null && isBrightnessObserving == false) {
                final ContentResolver resolver = ReadActivity.this.getContentResolver();
                resolver.unregisterContentObserver(brightnessObserver);

                resolver.registerContentObserver(brightnessModeUri, false, brightnessObserver);
                resolver.registerContentObserver(brightnessUri,
                        false, brightnessObserver);
                resolver.registerContentObserver(autoBrightnessAdjUri, false, brightnessObserver);
                isBrightnessObserving = true;
            }
        } catch (Throwable throwable) {
            // 注册失败时忽略
        }
    }
    public final void unregisterBrightnessObserver() {
        try {
            if (brightnessObserver != null && isBrightnessObserving == true) {
                final ContentResolver resolver = ReadActivity.this.getContentResolver();
                resolver.unregisterContentObserver(brightnessObserver);
                isBrightnessObserving = false;
            }
        } catch (Throwable throwable) {
            // 解注册失败时忽略
        }

    }

    /**
     * The non-null check on topInAnim makes every call after the first a no-op; the in animations
     * keep their XML durations.
     */
    public final void loadAnimations() {
        if (topInAnim != null) return;
        topInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        topOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        topOutAnim.setDuration(200);
        bottomOutAnim.setDuration(200);
    }

    /**
     * Must run before initViews: the page widget needs book, and reloadMarks needs bookId and
     * memberId, which are set just before it.
     */
    public void initReadData() {
        Serializable serializable = getIntent().getSerializableExtra("extra_coll_book");
        book = (EbookBean) serializable;
        isReversePaging = FontPreferences.getInstance().isNightMode();
        isAutoNightMode = FontPreferences.getInstance().isAutoNightMode();
        isNavigationBarShown = FontPreferences.getInstance().isNavigationBarShown();
        bookId = book.getBookid();
        memberId = UserInfoManager.getInstance().getMemberId();
        reloadMarks();
    }

    /**
     * Holds the activity only weakly, so queued messages do not keep a destroyed activity in
     * memory; once it is collected, messages are dropped.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<ReadActivity> activityRef;

        public WeakHandler(ReadActivity activity) {
            activityRef = new WeakReference<ReadActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReadActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case HANDLER_SEND_SCROLL_MSG:
                    activity.scrollChapterListToCurrent();
                    break;
                case HANDLER_PAGE:
                    activity.reloadPageContent();
                    break;
            }
        }
    }
    /**
     * 初始化界面
     */
    public void initViews() {
        handler = new WeakHandler(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initTopBarButtons();

        //低版本系统下关闭硬件加速
        if (Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= 11)
            binding.pageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        swipeTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(this);
        pageLoader = binding.pageView.initPageWidget(book);
        initBookmarkCallbacks();
        // Locked closed, the drawer cannot be swiped open; btnCatalog opens it in code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.drawerLayout.setFocusableInTouchMode(false);
        menuDialog = new ReadSettingDialog(this, pageLoader);
        initNoteMenuListeners();
        initListViews();
        // The receiver stays registered until onDestroy.
        this.registerBatteryReceiver();
        // 跟随系统亮度时恢复默认亮度，否则使用保存的亮度
        if (FontPreferences.getInstance().isBrightnessAuto())
            ReadActivity.this.resetScreenBrightness(this);
        else
            BrightnessHelper.setBrightness(this, FontPreferences.getInstance().getBrightness());
        // Only creates the wake lock; onResume acquires it.
        acquireWakeLock();
        // 页面布局完成后隐藏系统栏
        binding.pageView.post(new Runnable() {
            @Override
            public void run() {
                refreshSystemUi();
            }
        });
        // These four calls lay out the top and bottom menus, the tip overlay and the drawer header
        // from the current preferences and book.
        updateStatusBarPadding();
        updateBottomMargin();
        updateTipVisibility();
        updateBookInfo();
    }
    /**
     * Visibility follows the isShowTip preference; tvTipClose clears that preference, so the tip
     * stays hidden on later visits.
     */
    public final void updateTipVisibility() {
        boolean isBatteryShown = FontPreferences.getInstance().isShowTip();
        int tipVisibility = (isBatteryShown == true) ? View.VISIBLE : View.GONE;
        binding.layoutTip.setVisibility(tipVisibility);
    }
    @SuppressLint("InvalidWakeLockTag")
    public final void acquireWakeLock() {
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "keep bright");
        }
    }
    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onPageStateChanged() {
        // Loading queues a reload of the current chapter through the handler instead of calling
        // it directly.
        if (pageLoader.getPageStatus() == ReaderController.STATUS_LOADING) {
            handler.sendEmptyMessage(HANDLER_PAGE);
        }
        // The catalog adapter is notified on every status change, whether or not a reload was
        // queued.
        chapterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChaptersLoaded(List<BookChapterBean> chapters) {
        pageLoader.getBook().setBookChapters(chapters);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (pageLoader != null) pageLoader.refreshChapterList();
            }
        });
        MemberCache.getInstance().saveChapters(chapters);
    }
    /**
     * Status bar alpha 0 makes it transparent over the reading page; updateStatusBarPadding then
     * pads the top menu below it.
     */
    public final void initTopBarButtons() {
        ScreenUtils.setStatusBarAlpha(this, 0);

        binding.topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the default back behavior and skips the menu and dialog checks
                // in onBackPressedSupport.
                ReadActivity.this.superBackPressed();
            }
        });
        //收藏按钮
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_white, View.generateViewId());
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //未登录时打开登录页
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    ReadActivity.this.start(LoginPhoneFragment.newInstance());
                    return;
                }
                if (book == null) return;
                if (book.isCollection()) {
                    // 取消收藏動作
                    UserInfoManager.getInstance().cancelCollect(bookId, new ResultCallback<ResultCollection>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(ResultCollection collection) {
                            // Only result 1 counts as a successful cancel; errors and other
                            // results leave the flag and icon as they are.
                            if (collection.getResult() == 1) {
                                book.setCollection(false);
                                updateCollectIcon();
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                        }
                    });

                } else {
                    // 收藏動作
                    UserInfoManager.getInstance().collect(book, new ResultCallback<ResultCollection>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(ResultCollection collection) {
                            int result = collection.getResult();
                            // Both result 1 and result 2 mark the book as collected.
                            if (result == 1 || result == 2) {
                                book.setCollection(true);
                                updateCollectIcon();
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                        }
                    });
                }
            }
        });
        bookmarkButton = binding.topBar.addRightImageButton(R.mipmap.img_read_title_bookmark,
                View.generateViewId());
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 切换当前页书签
                if (binding.pageView.hasSelection()) {
                    binding.pageView.reloadContent();
                } else {
                    binding.pageView.refreshPage();
                }
                updateBookmarkIcon();
            }
        });
    }

    /**
     * Filled blue icon when collected, white outline otherwise; returns early with no book.
     */
    public final void updateCollectIcon() {
        if (book == null) return;
        int drawableRes = R.mipmap.icon_shoucang_false_white;
        if (book.isCollection()) drawableRes = R.mipmap.icon_shoucang_true_blue;
        collectButton.setImageResource(drawableRes);
    }
    /**
     * The initial value is overwritten in both branches: pre icon while the page view reports a
     * selection, nor icon otherwise.
     */
    public final void updateBookmarkIcon() {
        int drawableRes = R.mipmap.nav_shuqian_pre;
        if (binding.pageView.hasSelection()) {
            drawableRes = R.mipmap.nav_shuqian_pre;
        } else {
            drawableRes = R.mipmap.nav_shuqian_nor;
        }
        bookmarkButton.setImageDrawable(ReadActivity.this.getResources().getDrawable(drawableRes));
    }
    /**
     * The cover URL is built from the book's cover field, and Glide shows the placeholder while
     * the image loads.
     */
    public final void updateBookInfo() {
        if (book == null) return;
        binding.tvBookName.setText(book.getBookName());
        binding.tvAuthor.setText(book.getAuthor());
        String cover = CoverUrlBuilder.build(book.getCover());
        RequestBuilder<Drawable> itemRequest = Glide.with(binding.ivCover).load(cover);
        itemRequest.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        itemRequest.into(binding.ivCover);
    }

    /**
     * From API 19 the status bar overlays the window, so the top menu is padded by its height to
     * keep its content below it.
     */
    public final void updateStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight();
            binding.layoutTopMenu.setPadding(0, statusBarHeight, 0, 0);
        }
    }
    /**
     *额外添加导航栏调节
     * */
    public final void updateBottomMargin() {
        //为导航栏留出空间
        if (FontPreferences.getInstance().isNavigationBarShown()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.layoutBottomMenu.getLayoutParams();
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            binding.layoutBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.layoutBottomMenu.getLayoutParams();
            params.bottomMargin = 0;
            binding.layoutBottomMenu.setLayoutParams(params);
        }
    }
    public final void showProgressDialog() {
        progressDialog = new CatalogDialog(this);
        progressDialog.show();
    }
    /**
     * Used where overlays are meant to be skipped, such as the top bar back button and the end of
     * onBackPressedSupport.
     */
    public final void superBackPressed() {
        super.onBackPressedSupport();
    }
    /**
     * 注册广播接收
     */
    public final void registerBatteryReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        ReadActivity.this.registerReceiver(batteryReceiver, intentFilter);
    }
    //监听电池的状态和时间变化
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
             String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;
            switch (action) {
                case Intent.ACTION_BATTERY_CHANGED:
                    // The raw level extra is passed on, with 0 when it is missing; it is not
                    // divided by the scale extra.
                    int level = intent.getIntExtra("level", 0);
                    pageLoader.updateBattery(level);
                    break;
                case Intent.ACTION_TIME_TICK:
                    pageLoader.updateTime();
                    break;
            }
        }
    };
    /**
     * 显示状态栏和导航栏
     */
    public final void updateSystemUiFlags() {
        ScreenUtils.showStatusBar(this);
        if (isNavigationBarShown) {
            ScreenUtils.showNavigationBar(this);

        }
    }
    /***
     * 这个主要用来处理全屏和退出的问题
     */
    public final void refreshSystemUi() {
        ScreenUtils.hideStatusBar(this);
        if (isNavigationBarShown) {
            ScreenUtils.hideNavigationBar(this);
        }
    }
    /**
     * 处理批注事件
     * */
    public final void initNoteMenuListeners() {
        binding.layoutSelectMenu.setVisibility(View.GONE);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 stays for an id that matched no swatch, and the handler stops there; otherwise
                // the color constant goes to jumpToPage and the swatch selection follows.
                int result = 0;
                switch (v.getId()) {
                    case R.id.frame_orange:
                        result = BookMarkBean.COLOR_ORANGE;
                        break;
                    case R.id.frame_green:
                        result = BookMarkBean.COLOR_GREEN;
                        break;
                    case R.id.frame_purple:
                        result = BookMarkBean.COLOR_PURPLE;
                        break;
                    case R.id.frame_blue:
                        result = BookMarkBean.COLOR_BLUE;
                        break;
                }
                if (result == 0) return;
                binding.pageView.jumpToPage(result);
                highlightColor(result);
            }
        };
        binding.frameOrange.setOnClickListener(onClickListener);
        binding.frameGreen.setOnClickListener(onClickListener);
        binding.frameBlue.setOnClickListener(onClickListener);
        binding.framePurple.setOnClickListener(onClickListener);
        binding.tvMarkLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pageView.dismissPage();
            }
        });
        binding.tvSelectAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageType == 1) {
                    binding.pageView.nextChapterSelect();
                } else if (pageType == 2) {
                    binding.pageView.prevChapterSelect();
                }
            }
        });
        binding.tvSelectMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text selection is left before the CatalogDialog opens.
                binding.pageView.exitTextSelect();
                // 显示进度对话框
                ReadActivity.this.showProgressDialog();
            }
        });
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read before selection mode is left; selection mode ends even when
                // the text is empty, and an empty selection copies nothing.
                String str = binding.pageView.getSelectText();
                binding.pageView.exitTextSelect();
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                TextFormatter.copyToClipboard(ReadActivity.this, str);
                ToastUtils.show( "已复制到剪切板");
            }
        });
        binding.tvNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The editor opens even for an empty selection, with the raw text passed to the
                // dialog.
                String str = binding.pageView.getSelectText();
                binding.pageView.exitTextSelect();
                showNoteEditor(str);
            }
        });
    }


    /**
     * Shows the bookmark count in the shared count label; with no bookmarks the adapter is emptied
     * and given the no-note layout as its empty view.
     */
    public final void updateBookmarkList() {
        int count = bookMarks != null ? bookMarks.size() : 0;
        binding.tvMarkCount.setText(String.valueOf(count));
        if (count == 0) {
            bookmarkAdapter.replaceData(Collections.<BookMarkBean>emptyList());
            bookmarkAdapter.setEmptyView(R.layout.layout_no_note, binding.rvCatalog);
        } else {
            bookmarkAdapter.replaceData(bookMarks);
        }
    }


    /**
     * Notes come first, then highlights: 2 notes and 3 highlights make a 5-entry list with the
     * notes on top. A new list is built, so the mark fields are left unchanged.
     */
    public final void updateNoteList() {
        List<BookMarkBean> list = null;
        if (noteMarks != null) {
            list = new ArrayList<>(noteMarks);
        }
        if (highlightMarks != null) {
            if (list == null) {
                list = new ArrayList<>(highlightMarks);
            } else {
                list.addAll(highlightMarks);
            }
        }
        if (list == null) list = Collections.emptyList();

        int count = list.size();
        binding.tvMarkCount.setText(String.valueOf(count));

        noteAdapter.replaceData(list);
        if (count == 0) noteAdapter.setEmptyView(noNoteView);
    }


    /**
     * Two decimals with the default locale: 12.3 becomes "12.30%已读".
     */
    public final void updateProgressText() {
        double progress = binding.pageView.getReadProgress();
        String text = String.format(Locale.getDefault(), "%.2f", progress) + "%" + "已读";
        binding.tvReadProgress.setText(text);
    }

    /**
     * The getters hand back whichever lists reloadMarks last created. Additions need a non-empty
     * memberId, stamp it on the mark, save it and reload, so the new mark appears in the lists.
     */
    public final void initBookmarkCallbacks() {
        pageLoader.setOnMarkListener(new ReaderController.OnMarkListener() {
            @Override
            public List<BookMarkBean> getHighlightMarks() {
                return highlightMarks;
            }

            @Override
            public List<BookMarkBean> getBookMarks() {
                return bookMarks;
            }

            @Override
            public List<BookMarkBean> getNoteMarks() {
                return noteMarks;
            }

            // Removals update only the cache; the in-memory lists change on the next reloadMarks.
            @Override
            public void onBookMarkRemoved(BookMarkBean bookmark) {
                if (bookmark == null) return;
                MemberCache.getInstance().removeMark(bookmark);
            }

            @Override
            public void onBookMarkAdded(BookMarkBean bookmark) {
                if (bookmark == null) return;
                if (TextUtils.isEmpty(memberId)) return;
                bookmark.setMemberId(memberId);
                MemberCache.getInstance().saveMark(bookmark);
                reloadMarks();
            }

            @Override
            public void onNoteAdded(BookMarkBean bookmark) {
                if (bookmark == null) return;
                if (TextUtils.isEmpty(memberId)) return;
                bookmark.setMemberId(memberId);
                MemberCache.getInstance().saveMark(bookmark);
                reloadMarks();
            }

            @Override
            public void onHighlightAdded(BookMarkBean bookmark) {
                if (bookmark == null) return;
                if (TextUtils.isEmpty(memberId)) return;
                bookmark.setMemberId(memberId);
                MemberCache.getInstance().saveMark(bookmark);
                reloadMarks();
            }

            @Override
            public void onNoteRemoved(BookMarkBean bookmark) {
                if (bookmark == null) return;
                MemberCache.getInstance().removeMark(bookmark);
            }

            @Override
            public void onHighlightRemoved(BookMarkBean bookmark) {
                if (bookmark == null) return;
                MemberCache.getInstance().removeMark(bookmark);
            }

            @Override
            public void onMarksUpdated(List<BookMarkBean> marks) {
                MemberCache.getInstance().updateMarks(marks);
            }
        });
    }
    //书籍阅读时长
    public final void saveReadRecord() {
        if (TextUtils.isEmpty(memberId)) return;
        if (TextUtils.isEmpty(bookId)) return;
        int readTime = (int) (SystemClock.elapsedRealtime() - readStartTime);
        BookReadInfo info = new BookReadInfo();
        info.setBookId(bookId);
        info.setMemberId(memberId);
        info.setReadTime(readTime);
        info.setReadWords(readWords);
        FontPreferences.getInstance().saveReadInfo(info);
    }
    //加载书籍内容
    public void loadBookContent() {
        presenter.loadChapters(bookId);
    }
    // 重新加载本页内容
    public final void reloadPageContent() {
        pageLoader.refreshCurrentChapter();
    }
    // 目录滚动到当前章节
    public final void scrollChapterListToCurrent() {
        binding.rvCatalog.scrollToPosition(pageLoader.getChapterPos());
    }
    /**
     * 初始化所有的监听
     */

    public void initClickListeners() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flDefault matches no case and keeps 0, the first theme. Each other theme picks
                // its own enum index, so ReadTheme needs at least five values in this order.
                int selectedIndex = 0;
                switch (view.getId()) {
                    case R.id.fl_shit:
                        selectedIndex = 1;
                        break;
                    case R.id.fl_green:
                        selectedIndex = 2;
                        break;
                    case R.id.fl_pink:
                        selectedIndex = 3;
                        break;
                    case R.id.fl_dark_blue:
                        selectedIndex = 4;
                        break;
                    // Night is handled on its own: it marks option 5 and turns on night mode only
                    // if it was off, and returns before any page style is set.
                    case R.id.fl_night:
                        highlightOption(5);
                        if(isReversePaging == false){
                            isReversePaging = true;
                            pageLoader.setNightMode(true);
                        }
                        return;
                }
                highlightOption(selectedIndex);
                final ReadTheme themes[] = ReadTheme.values();
                pageLoader.setPageStyle(themes[selectedIndex]);
            }
        };
        binding.flDefault.setOnClickListener(onClickListener);
        binding.flShit.setOnClickListener(onClickListener);
        binding.flGreen.setOnClickListener(onClickListener);
        binding.flPink.setOnClickListener(onClickListener);
        binding.flDarkBlue.setOnClickListener(onClickListener);
        binding.flNight.setOnClickListener(onClickListener);
        //将所有选项视图添加到集合中。
        optionViews.add(binding.ivDefault);
        optionViews.add(binding.ivShit);
        optionViews.add(binding.ivGreen);
        optionViews.add(binding.ivPink);
        optionViews.add(binding.ivDarkBlue);
        optionViews.add(binding.ivNight);
        //初始化当前主题的按钮高亮显示状态。
        refreshThemeSelection();
        /**
         * 调节屏幕亮度（亮度设置）
         */
        int curBrightValue = FontPreferences.getInstance().getBrightness();
        // The slider covers the 0 to 255 range of the saved brightness value.
        binding.sbBrightness.setMax(255);
        binding.sbBrightness.setProgress(curBrightValue);
        /**
         *  调整屏幕亮度（调整屏幕亮度事件监听）
         */
        binding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Brightness is applied and saved only when the finger lifts, not during the drag.
                int brightProgress = seekBar.getProgress();
                BrightnessHelper.setBrightness(ReadActivity.this, brightProgress);
                FontPreferences.getInstance().setBrightness(brightProgress);
            }
        });
        /**
         * 调节文字大小的初始化
         */
        int curTextSize = FontPreferences.getInstance().getTextSize();
        binding.sbTextSize.setMax(120);
        //字号 80~160 映射到进度 0~120，步长 20
        int textProgress = Math.round((curTextSize - 80) / 80.0f * 120.0f / 20.0f) * 20;
        binding.sbTextSize.setProgress(textProgress);
        /**
         * 调整文字大小的监听
         */
        binding.sbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int textActualSize, textProgress;
                // Snaps to a multiple of 20 and maps back: progress 50 rounds to 60, giving size
                // (int)(60 × 80 / 120 + 80) = 120; progress 40 gives 106.
                textProgress = Math.round(seekBar.getProgress() / 20.0f) * 20;
                seekBar.setProgress(textProgress);
                textActualSize = (int) (textProgress * 80.0f / 120.0f + 80.0f);
                pageLoader.setTextSize(textActualSize);
            }
        });

        binding.tvFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReadActivity.this, FontSettingActivity.class);
                startActivityForResult(intent, 9527);
            }
        });
        binding.tvTipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides hiding the tip, the close button toggles the menu and turns the tip
                // preference off.
                toggleMenu(true);
                FontPreferences.getInstance().setShowTip(false);
                binding.layoutTip.setVisibility(View.GONE);
            }
        });
        binding.layoutTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 拦截点击，避免穿透到下层
            }
        });
        // Matches chapterAdapter, which initListViews attaches first.
        binding.tvTabCatalog.setSelected(true);
        // 目录标签
        binding.tvTabCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutMarkHeader.setVisibility(View.GONE);
                binding.layoutCatalogHeader.setVisibility(View.VISIBLE);
                // The catalog drops the swipe listener; the note and bookmark tabs remove it
                // before adding it, so it is never registered twice.
                binding.rvCatalog.removeOnItemTouchListener(swipeTouchListener);
                binding.rvCatalog.setAdapter(chapterAdapter);
                binding.tvTabNote.setSelected(false);
                binding.tvTabBookmark.setSelected(false);
                binding.tvTabCatalog.setSelected(true);
            }
        });
        binding.tvTabNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutMarkHeader.setVisibility(View.VISIBLE);
                binding.layoutCatalogHeader.setVisibility(View.GONE);
                binding.rvCatalog.removeOnItemTouchListener(swipeTouchListener);
                binding.rvCatalog.addOnItemTouchListener(swipeTouchListener);
                binding.rvCatalog.setAdapter(noteAdapter);
                // The note list is rebuilt each time the tab is chosen, so marks added since then
                // appear.
                updateNoteList();
                binding.tvMarkTitle.setText("笔记");
                binding.tvTabNote.setSelected(true);
                binding.tvTabBookmark.setSelected(false);
                binding.tvTabNote.setSelected(true);
                binding.tvTabBookmark.setSelected(false);
                binding.tvTabCatalog.setSelected(false);
            }
        });

        binding.tvTabBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rvCatalog.removeOnItemTouchListener(swipeTouchListener);
                binding.rvCatalog.addOnItemTouchListener(swipeTouchListener);
                binding.layoutMarkHeader.setVisibility(View.VISIBLE);
                binding.layoutCatalogHeader.setVisibility(View.GONE);
                binding.rvCatalog.setAdapter(bookmarkAdapter);
                updateBookmarkList();
                binding.tvMarkTitle.setText("书签");
                binding.tvTabNote.setSelected(false);
                binding.tvTabBookmark.setSelected(true);
                binding.tvTabNote.setSelected(false);
                binding.tvTabBookmark.setSelected(true);
                binding.tvTabCatalog.setSelected(false);
            }
        });

        // PageView监听器
        pageLoader.setOnPageChangeListener(new ReaderController.OnPageChangeListener() {
            @Override
            public void onChapterChange(final int position) {
                // Chapter position changes reach the adapter through the handler, on the main
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        chapterAdapter.setSelectedPosition(position);
                    }
                });
            }

            @Override
            public void onCategoryFinish(final List<ChapterItem> marks) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        chapterAdapter.replaceData(marks);
                    }
                });
            }

            @Override
            public void requestChapters(List<ChapterItem> stateMarks) {
                // 加载章节内容
                if (presenter != null) {
                    // The controller asks for chapter content through the presenter; the catalog
                    // also scrolls to the current chapter, and the page tip is hidden.
                    presenter.loadContent(bookId, stateMarks);
                }
                handler.sendEmptyMessage(HANDLER_SEND_SCROLL_MSG);
                binding.tvPageTip.setVisibility(View.GONE);
            }

            @Override
            public void onPageCountChange(int pageTotal) {
                // The maximum is the last zero-based page index: 12 pages give a maximum of 11,
                // and 0 pages give 0. Progress restarts at the first page.
                binding.sbPageProgress.setMax(Math.max(0, pageTotal - 1));
                binding.sbPageProgress.setProgress(0);
                // Loading and error disable seeking; every other status enables it.
                if (pageLoader.getPageStatus() == ReaderController.STATUS_LOADING
                        || pageLoader.getPageStatus() == ReaderController.STATUS_ERROR) {
                    binding.sbPageProgress.setEnabled(false);
                } else {
                    binding.sbPageProgress.setEnabled(true);
                }

            }
            @Override
            public void onPageChange(final int pos) {
                updateBookmarkIcon();
                // Posted to the seek bar's queue, so the progress update runs on the UI thread.
                binding.sbPageProgress.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.sbPageProgress.setProgress(pos);
                    }
                });
            }
        });
        // 进度条拖动监听
        binding.sbPageProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The tip is one-based: progress 4 with maximum 11 shows "5/12". It appears only
                // while the bottom menu is visible.
                if (binding.layoutBottomMenu.getVisibility() == View.VISIBLE) {//如果菜单可见
                    String text = (progress + 1) + "/" + (binding.sbPageProgress.getMax() + 1);
                    binding.tvPageTip.setText(text);
                    binding.tvPageTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int pagePos = binding.sbPageProgress.getProgress();
                // The page jump happens only when the dropped position differs from the
                // controller's current page.
                if (pagePos != pageLoader.getPagePos()) {
                    pageLoader.skipToPage(pagePos);
                }
                binding.tvPageTip.setVisibility(View.GONE);
            }
        });
        binding.pageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public void onShowMenu(int fromType, View view, float top, float bottom, int color) {
                showSelectionMenu(fromType, top, bottom, color);
            }

            @Override
            public boolean isTouchAllowed() {
                // A touch that closes the top menu or settings dialog is consumed, not passed to
                // the page.
                return !handleBackKey();
            }

            @Override
            public void cancel() {
            }
            @Override //点击笔记
            public void onBookMarkList(List<BookMarkBean> notes) {
                showNoteListDialog(notes);
            }

            @Override
            public void onFlipEnd() {
            }

            @Override //隐藏选择菜单
            public void onSelectDismiss() {
                binding.layoutSelectMenu.setVisibility(View.GONE);
            }

            @Override
            public void onCenterClick() {
                // 切换菜单可见性
                toggleMenu(true);
            }

            @Override
            public void onFlipStart() {
                // 累计阅读字数
                if (pageLoader == null) return;
                // Words count when a flip starts, using the page being left; without a controller
                // or current page nothing is added.
                PageInfo pageInfo = pageLoader.getCurPage();
                if (pageInfo == null) return;
                ReadActivity.this.readWords += pageInfo.getWordCount();
            }
        });
        chapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The drawer closes before the jump; the adapter position is used as the chapter
                // index.
                binding.drawerLayout.closeDrawer(Gravity.START);
                pageLoader.skipToChapter(position);
            }
        });
        binding.btnCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls only when the catalog has entries; the menu is toggled, the drawer
                // opens, and whichever mark tab is selected is refreshed along with the progress
                // text.
                if (chapterAdapter.getItemCount() > 0) {
                    binding.rvCatalog.scrollToPosition(pageLoader.getChapterPos());
                }
                toggleMenu(true);
                binding.drawerLayout.openDrawer(Gravity.START);
                if (binding.tvTabNote.isSelected()) {
                    updateNoteList();
                } else if (binding.tvTabBookmark.isSelected()) {
                    updateBookmarkList();
                }
                updateProgressText();
            }
        });
        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while the setting panel shows opens the full settings dialog
                // (page-turn mode among them); its dismissal hides the system bars again.
                if (binding.layoutSetting.getVisibility() == View.VISIBLE) {
                    // Passing false keeps the status bar as it is while the dialog opens.
                    toggleMenu(false);
                    menuDialog.show();
                    return;
                }
                // The first tap shows only the setting panel and marks only its icon as selected.
                binding.layoutTheme.setVisibility(View.GONE);
                binding.layoutSetting.setVisibility(View.VISIBLE);
                binding.ivTheme.setSelected(false);
                binding.ivAutoNight.setSelected(false);
                binding.ivSetting.setSelected(true);
            }
        });
        binding.btnAutoNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutTheme.setVisibility(View.GONE);
                binding.layoutSetting.setVisibility(View.GONE);
                // Flips auto night mode and hands it to the controller; the theme checks are not
                // redrawn here, but refreshThemeSelection re-reads the flag when btnTheme opens
                // that panel.
                isAutoNightMode = (isAutoNightMode == false);
                pageLoader.setAutoNightMode(isAutoNightMode);
                binding.ivTheme.setSelected(false);
                binding.ivAutoNight.setSelected(true);
                binding.ivSetting.setSelected(false);
            }
        });
        // 主题设置
        binding.btnTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutTheme.setVisibility(View.VISIBLE);
                binding.layoutSetting.setVisibility(View.GONE);
                binding.ivTheme.setSelected(true);
                binding.ivAutoNight.setSelected(false);
                binding.ivSetting.setSelected(false);
                // Re-syncs the checks with the saved theme and both night flags each time the
                // panel opens.
                refreshThemeSelection();
            }
        });
        // 上一章
        binding.tvPreChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageLoader.skipPreChapter();
            }
        });
        // 下一章
        binding.tvNextChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageLoader.skipNextChapter();
            }
        });
        // 对话框动作事件
        menuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The settings dialog leaves the system bars shown, and its dismissal hides them
                // again.
                ReadActivity.this.refreshSystemUi();
            }
        });
    }

    public final void initListViews() {
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // attaches it as its empty view.
        noNoteView =
                getLayoutInflater().inflate(R.layout.layout_no_note, (ViewGroup) binding.rvCatalog.getParent(), false);
        // 目录适配器，加载章节列表
        chapterAdapter = new ChapterAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvCatalog.setLayoutManager(linearLayoutManager);
        binding.rvCatalog.setAdapter(chapterAdapter);

        // 笔记
        noteAdapter = new NoteAdapter();
        // 书签
        bookmarkAdapter = new BookmarkAdapter();
        bookmarkAdapter.setOnItemClickListener(new BookmarkAdapter.OnItemClickListener() {
            @Override
            public void onDelete(BookMarkBean mark, int position) {
                //删除一个标签
                binding.pageView.drawBookMark(mark);
                bookmarkAdapter.remove(position);
            }

            @Override
            public void onItemClick(BookMarkBean mark, int position) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                pageLoader.skipToMark(mark);
            }
        });
        noteAdapter.setOnItemDeleteListener(new NoteAdapter.OnNoteListener() {
            @Override
            public void onDelete(BookMarkBean mark, int position) {
                //删除一个笔记
                if (mark.isNote()) {
                    binding.pageView.removeBookMark(mark);
                } else {//删除高亮
                    binding.pageView.removeBookMark(mark);
                }
                noteAdapter.remove(position);
            }

            @Override
            public void onItemClick(BookMarkBean mark, int position) {
                // The drawer closes, then the controller jumps to the mark's position.
                binding.drawerLayout.closeDrawer(Gravity.START);
                pageLoader.skipToMark(mark);
            }
        });
    }

    /**
     * Empty input shows a toast and keeps the dialog open; text of up to 500 characters goes to
     * searchContent and the dialog closes. At 501 characters nothing happens and the dialog stays
     * open.
     */
    public final void showNoteEditor(String raw) {
        InputDialog dialog = new InputDialog(this, raw, null, new InputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(InputDialog dialog, CharSequence inputText) {
                if (inputText == null || inputText.length() == 0) {
                    ToastUtils.show( "请填入想法");
                    return;
                }
                String text = inputText.toString();
                // 超过 500 字时不提交
                if (text.length() <= 500) {
                    binding.pageView.searchContent(text);
                    dialog.dismiss();
                }
            }
        });
        final InputDialog f = dialog;
        // The keyboard is requested once the dialog is shown, when its edit text exists.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyboardUtils.showSoftInput(f.getEditText());
            }
        });
        dialog.show();
    }

    /** 重新加载笔记相关内容*/
    public final void reloadMarks() {
        highlightMarks = new ArrayList<>();
        noteMarks = new ArrayList<>();
        bookMarks = new ArrayList<>();
        if (TextUtils.isEmpty(memberId)) return;
        List<BookMarkBean> list = MemberCache.getInstance().getMarks(bookId, memberId);
        if (list == null || list.isEmpty()) return;
        for (BookMarkBean mark : list) {
            int type = mark.getType();
            // Other types are dropped.
            if (type == BookMarkBean.MARKER_TYPE_BOOK_MARKER) {
                bookMarks.add(mark);
            } else if (type == BookMarkBean.MARKER_TYPE_BOOK_NOTE) {
                noteMarks.add(mark);
            } else if (type == BookMarkBean.MARKER_TYPE_UNDER_LINE) {
                highlightMarks.add(mark);
            }
        }
    }

    /**
     * Opens only for a non-empty list and a current member; a tap opens the note detail with
     * request code 9530, which onActivityResult handles.
     */
    public final void showNoteListDialog(List<BookMarkBean> notes) {
        if (notes == null) return;
        if (notes.isEmpty()) return;
        if (UserInfoManager.getInstance().getCurrentMember() == null) return;
        new BookMarkDialog(this, notes, new BookMarkDialog.BookMarkClickListener() {
            @Override
            public void onItemClick(int position, BookMarkBean bookmarkBean) {
                Intent intent = new Intent(ReadActivity.this, NoteDetailActivity.class);
                intent.putExtra("param_key", bookmarkBean);
                intent.putExtra("param_book", book);
                startActivityForResult(intent, 9530);
            }
        }).show();
    }

    /**
     * The extra key has to match the one initReadData reads, or the cast there receives null.
     */
    public static void launch(Context context, EbookBean ebookBean) {
        context.startActivity(new Intent(context, ReadActivity.class)
                .putExtra("extra_coll_book", ebookBean));
    }

    // 返回键处理
    @Override
    public void onBackPressedSupport() {
        if (binding.layoutTopMenu.getVisibility() == View.VISIBLE) {
            if (!FontPreferences.getInstance().isNavigationBarShown()) {
                toggleMenu(true);
                return;
            }
        } else if (menuDialog.isShowing()) {
            menuDialog.dismiss();
            return;
        } else if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            return;
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return;
        }
        superBackPressed();
    }

    /**
     * 切换菜单的显示和隐藏
     */
    public final void toggleMenu(boolean hideStatusBar) {
        loadAnimations();
        if (binding.layoutTopMenu.getVisibility() == View.VISIBLE) {
            binding.layoutTopMenu.startAnimation(topOutAnim);
            binding.layoutBottomMenu.startAnimation(bottomOutAnim);
            binding.layoutTopMenu.setVisibility(View.GONE);
            binding.layoutBottomMenu.setVisibility(View.GONE);
            binding.tvPageTip.setVisibility(View.GONE);
            if (hideStatusBar) {
                // 隐藏状态栏
                refreshSystemUi();
            }
        } else {
            binding.layoutTopMenu.setVisibility(View.VISIBLE);
            binding.layoutBottomMenu.setVisibility(View.VISIBLE);
            binding.layoutTopMenu.startAnimation(topInAnim);
            binding.layoutBottomMenu.startAnimation(bottomInAnim);
            updateSystemUiFlags();
        }
    }
}
