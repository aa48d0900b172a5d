/*
 * Shows one book's detail page. onCreate reads the book id from the arguments, and onCreateView
 * calls initViews, which builds the top bar, the collect button, the comment input and a
 * three-page tab pager of intro, catalog and resource child fragments. onActivityCreated then
 * requests the book detail on the io scheduler. bindBook receives the result on the main thread
 * and fills the header, hands the book to the intro and catalog pages, renders keyword tags and
 * loads the cover. The fetched book is kept in the book field, which the collect button reads and
 * changes, and each request callback adds its Disposable to subscriptions.
 */
package com.vellavex.cloudreader.ui.fragment.reader.book;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.BookBean;
import com.vellavex.cloudreader.model.bean.pkgReader.BookPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.ui.adapter.reader.page.SlideFragmentPagerAdapter;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.widget.CustomViewGroup;
import com.vellavex.cloudreader.ui.widget.DragScrollDetailsLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.Arrays;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import unnamed.QuestionApiClient;
import unnamed.ApiClient;
import unnamed.BookDetailBinding;
import unnamed.CommentDialog;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import unnamed.ResultCallback;
import unnamed.ToastUtils;

public class BookDetailFragment extends SupportFragment {

    public static final String TAG = LogUtil.getTag(BookDetailFragment.class);

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Bundle key under which newInstance stores the book id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null when the fragment was created without arguments; onActivityCreated then skips the
     * detail request, and the child pages get a null id.
     */
    public String bookId;

    // 用于取消异步任务
    public CompositeDisposable subscriptions;

    /**
     * Assigned in onCreateView, so initViews, bindBook and the click handlers all depend on the
     * view having been created.
     */
    public BookDetailBinding binding;

    public BookDetailFragment() {
        // required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bookId Parameter 1.
     * @return A new instance of fragment BookDetailFragment.
     */
    public static BookDetailFragment newInstance(String bookId) {
        BookDetailFragment fragment = new BookDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, bookId);
        // Arguments are kept when the system recreates the fragment, while plain fields set on the
        // instance are not, so the id travels this way.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The login check runs on every click rather than once at setup, so the same button either
     * opens the login page or the comment dialog depending on the state at click time.
     */
    public void bindCommentInput() {


        binding.commentInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                    return;
                }

                showCommentDialog();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any request can start, so the onSubscribe callbacks never see a null
        // container.
        subscriptions = new CompositeDisposable();
        if (getArguments() != null) {
            bookId = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * The typed comment (1 to 500 characters) is sent under type code 1, the paper book's.
     */
    public final void showCommentDialog() {
        // Empty input or input longer than 500 characters returns before dismiss, so the dialog
        // stays open and nothing is sent; for example, 501 characters does nothing.
        final CommentDialog dialog = new CommentDialog(_mActivity, new CommentDialog.InputListener() {
            @Override public void onInput(
                CommentDialog dialog, CharSequence input
            ) {
                if (TextUtils.isEmpty(input) || input.length() > 500) return;
                // The request is fired and the dialog is dismissed at once without waiting, so the
                // user only learns the outcome from a toast.
                UserInfoManager.getInstance().leaveMessage(input.toString(), 1, bookId,
                        new ResultCallback<ResultLeaveMsg>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                subscriptions.add(d);
                            }

                            @Override
                            public void onSuccess(ResultLeaveMsg result) {
                                // Only result code 1 shows the success toast; any other code is
                                // silent.
                                if (result.getResult() == 1) ToastUtils.show("留言成功");
                            }

                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.show(errorMsg);
                            }
                        });
                dialog.dismiss();
            }

        });

        // The keyboard is requested in onShow because the input view has to be on screen before
        // the soft keyboard can attach to it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                KeyboardUtils.showSoftInput(dialog.getInputView());
            }
        });
        dialog.show();

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; initViews runs before the root is returned, so every listener
        // is in place before the view is shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_book, null, false);

        initViews();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without an id no request is made, and the page keeps its initial icon and empty fields.
        if (TextUtils.isEmpty(bookId)) return;

        String memberId = UserInfoManager.getInstance().getMemberId();

        // The request runs on the io scheduler and the result comes back on the main thread,
        // because bindBook touches views.
        ApiClient.getInstance().getBookDetail(bookId, memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseRubbishObserver<BookPackage>() {
                @Override public void onSubscribe(Disposable d) {
                    subscriptions.add(d);
                }

                @Override public void onSuccess(BookPackage returnedObject) {
                    bindBook(returnedObject);
                }

                // After a failure, book stays null, so collect clicks return early and the icon
                // keeps its unfilled state.
                @Override public void onFailure(String message, boolean isConnectedError) {
                    // failures are ignored
                }
            });
    }

    /**
     * Null until a detail response arrives. getIscollection() == 2 is treated as collected and any
     * other value as not collected, both by the click handler and by updateCollectIcon.
     */
    public BookBean book;

    /**
     * The three page fragments are created in initViews with the same bookId; bindBook later
     * pushes the loaded book into the intro and catalog pages.
     */
    public BookDetailIntroFragment introFragment;

    public BookCatalogFragment catalogFragment;

    public DetailSupportResourceFragment resourceFragment;

    /**
     * Set in initViews; updateCollectIcon calls setImageResource on it, so it must run after
     * initViews.
     */
    public QMUIAlphaImageButton collectButton;

    public final void initViews() {

        binding.topBar.setTitle(R.string.book_title).setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_white));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_white_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        // Starts with the unfilled icon until bindBook calls updateCollectIcon with the loaded
        // state.
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_white, View.generateViewId());

        // The hint is chosen once, when the views are built.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            binding.commentInput.setHint("请登录发表留言");
        } else {
            binding.commentInput.setHint("请发表留言");
        }

        // 点击收藏
        collectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (UserInfoManager.getInstance().isLoggedIn()) {
                    if (book == null) return;
                    // Example: iscollection 2 takes the cancel branch, and a successful cancel
                    // sets it to 1; iscollection 1 takes the collect branch, and success sets it
                    // to 2.
                    boolean isCollect = (book.getIscollection() == 2);
                    // This local id shadows the field and comes from the loaded book rather than
                    // the fragment arguments.
                    String bookId = book.getBookid();

                    if (isCollect) {
                        // 执行取消收藏
                        UserInfoManager.getInstance().cancelCollect(bookId, new ResultCallback<ResultCollection>() {
                            @Override public void onError(String errorMsg) {
                                ToastUtils.show(errorMsg);
                            }

                            @Override public void onSubscribe(Disposable d) {
                                subscriptions.add(d);
                            }

                            @Override public void onSuccess(ResultCollection result) {
                                // Only result 1 flips the local state; an error or any other code
                                // leaves the book and the icon unchanged.
                                if (result.getResult() == 1) {
                                    book.setIscollection(1);
                                    updateCollectIcon();
                                }
                            }
                        });
                        return;
                    }

                    // 执行收藏
                    UserInfoManager.getInstance().collect(book, new ResultCallback<ResultCollection>() {

                        @Override public void onError(String errorMsg) {
                            ToastUtils.show(errorMsg);
                        }

                        @Override public void onSubscribe(Disposable d) {
                            subscriptions.add(d);
                        }

                        @Override public void onSuccess(final ResultCollection result) {
                            int resultCode = result.getResult();

                            // Result codes 1 and 2 both mark the book as collected (iscollection
                            // 2); any other code leaves it as it was.
                            if (resultCode == 1 || resultCode == 2) {
                                book.setIscollection(2);
                                updateCollectIcon();
                            }

                        }
                    });
                    return;
                }

                start(LoginPhoneFragment.newInstance());

            }
        });


        binding.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                // Moves the tab indicator straight to the selected page with offset 0; the false
                // argument leaves the tabs' selected text state alone.
                binding.tabLayout.setScrollPosition(position, 0, false);
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });

        introFragment = BookDetailIntroFragment.newInstance(bookId);
        catalogFragment = BookCatalogFragment.newInstance(bookId);
        resourceFragment = DetailSupportResourceFragment.newInstance(bookId);
        // The array order sets the page positions: intro at 0, catalog at 1, resources at 2. It
        // must match the order of mTitles, which getPageTitle indexes by the same position.
        SupportFragment[] mFragments = new SupportFragment[]{ introFragment, catalogFragment, resourceFragment };
        final String[] mTitles = new String[]{ "详情", "目录", "配套资源" };
        // The pages live in the child fragment manager, so each page's getParentFragment() is this
        // fragment; BookDetailIntroFragment.startFragment relies on that.
        SlideFragmentPagerAdapter mAdapter = new SlideFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(mFragments)) {

            @Override public CharSequence getPageTitle(int position) {
                return mTitles.length == 0 ? "" : mTitles[position];
            }
        };
        binding.viewPager.setAdapter(mAdapter);

        // The tabs take their labels from getPageTitle, so they follow the order of the fragment
        // array.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.dragLayout.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideDetailsListener() {
            @Override public void onSlideDetails(DragScrollDetailsLayout.Direction direction) {
                if (direction == DragScrollDetailsLayout.Direction.UPSTAIRS) {

                }
            }
        });

        bindCommentInput();
    }

    /**
     * 更新收藏按钮图标
     */
    public final void updateCollectIcon() {
        // 是否收藏，更新收藏图标
        // book 可能为null
        if (book == null) return;
        // Example: iscollection 2 shows the filled blue icon, while 1 or any other value shows the
        // unfilled white one.
        boolean iscollection = book.getIscollection() == 2;
        int iconRes = iscollection ? R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_white;
        collectButton.setImageResource(iconRes);
    }

    /**
     * Reads book without a null check, so it is only safe after bindBook's null check. The
     * container is emptied first so that a second bind does not stack a second tag group.
     */
    public final void showKeywords() {
        String keywords = book.getKeywords();

        binding.keywordContainer.removeAllViews();

        if (!TextUtils.isEmpty(keywords)) {
            // Split on commas with no trimming, and Java drops trailing empty parts: "a,b," gives
            // two tags, "a, b" gives "a" and " b".
            String[] keys = keywords.split(",");
            CustomViewGroup keyGroup = createKeywordTags(keys);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.keywordContainer.addView(keyGroup, lp);
        }

    }

    /**
     * Runs on the main thread with the detail response; each step below assumes book is non-null
     * and the view still exists.
     */
    public final void bindBook(BookPackage pkg) {

        // Stored before the view check so the collect button still works when the view is gone
        // at response time.
        book = pkg.getBook();

        // After the view is destroyed the binding must not be touched, so only the book field is
        // kept.
        if (getView() == null) return;

        if (book == null) return;

        // update icon
        updateCollectIcon();

        // 售价，原价
        double price = book.getPrice();
        double oldPrice = book.getOldPrice();

        // PriceUtils formats both prices into their text views; the old price was given a
        // strike-through in initViews.
        PriceUtils.setPrice(binding.priceText, price);
        PriceUtils.setOldPrice(binding.oldPriceText, oldPrice);

        binding.bookNameText.setText(book.getBookName());

        // update intro of book
        introFragment.bindBook(book);

        catalogFragment.showBookIntro(book);

        binding.bookTitleText.setText(book.getBookName());
        binding.authorText.setText(book.getAuthor());

        showKeywords();

        // 加载配图
        String imgFileName = book.getBookCover();
        String imgBuildIn = "";
        // Example: a cover named "x.jpg" becomes the base URL followed by "yyRes/bookcover/x.jpg".
        // A null or empty name is passed to Glide unchanged.
        if (!TextUtils.isEmpty(imgFileName)) {
            imgBuildIn = QuestionApiClient.getBaseUrl() + "yyRes/bookcover/" + imgFileName;
        } else {
            imgBuildIn = imgFileName;
        }

        // Glide.with(this) ties the load to this fragment's lifecycle, so a load still running
        // when the fragment is destroyed is cancelled.
        RequestBuilder<Drawable> request = Glide.with(this).load(imgBuildIn);

        // The same "no cover" image is used while loading and when the load fails.
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));

        request.into(binding.coverImage);

    }

    /**
     * Builds one white, single-line tag of at most 5 ems per keyword, with 5dp margins. Each tag's
     * index is stored as its view tag, so "a,b,c" gives tags 0, 1 and 2; zero keys give an empty
     * group.
     */
    public final CustomViewGroup createKeywordTags(String... keys) {

        int valueCount = keys.length;
        CustomViewGroup mCustomView = new CustomViewGroup(getContext());

        int hPadding = DensityUtil.dp2px(5.0F);
        int vPadding = DensityUtil.dp2px(3.0F);

        // The loop stops at keys.length, so an empty array adds no labels.
        for (int i = 0; i != valueCount; i++) {
            String name = keys[i];
            TextView label = new TextView(getContext());
            //　设置标签字体颜色
            label.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
            //　设置标签字体大小
            label.setTextSize(11);
            //　设置标签最大长度
            label.setMaxEms(5);
            // 设置单行显示
            label.setMaxLines(1);

            //  设置标签文字内边距
            label.setPadding(hPadding, vPadding, hPadding, vPadding);
            //　设置标签背景
            label.setBackground(getResources().getDrawable(R.drawable.bg_corner_3_solid_619cfc));
            //　设置标签索引
            label.setTag(i);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置标签margin
            params.leftMargin = DensityUtil.dp2px(5.0F);
            params.rightMargin = DensityUtil.dp2px(5.0F);
            params.topMargin = DensityUtil.dp2px(5.0F);
            params.bottomMargin = DensityUtil.dp2px(5.0F);

            // 设置标签文字
            label.setText(name);
            // 添加标签
            mCustomView.addView(label, params);
        }
        return mCustomView;

    }

}
