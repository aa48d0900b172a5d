/*
 * Book detail screen. It reads a book id from the arguments and backs out if it is empty;
 * otherwise it loads the book together with the current member id, fills the header, keywords,
 * cover and prices, and forwards the book to an intro child and a catalog child shown as tabs in a
 * ViewPager. The top bar holds a back button and a collection toggle. The read, buy and comment
 * actions, and the cart and collection actions once a book is loaded, send logged-out users to a
 * login fragment first. The loaded ebook is shared state: handlers do nothing until it is set, and
 * the collection toggle changes it in place.
 */
package com.vellavex.cloudreader.ui.fragment.reader.ebook;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import me.yokeyword.fragmentation.SupportFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.CollBookBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.pkgReader.EBookPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.activity.reader.ReadActivity;
import com.vellavex.cloudreader.ui.adapter.reader.page.SlideFragmentPagerAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginAccountFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.widget.DragScrollDetailsLayout;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.CommentDialog;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CoverUrlBuilder;
import android.databinding.DataBindingUtil;
import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.FragmentDetailEbookBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import unnamed.ResultCallback;

/**
 * 电子书详情页
 */
public class EBookDetailFragment extends BaseBackFragment {
    private static final String TAG = LogUtil.getTag(EBookDetailFragment.class);

    /**
     * Key under which newInstance stores the book id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param_book_id";

    /**
     * Created in onCreate and disposed in onDestroyView. In RxJava, adding to a disposed
     * CompositeDisposable disposes the new item at once.
     */
    private CompositeDisposable disposables;
    private FragmentDetailEbookBinding binding;

    /**
     * Built in initViews; updateCollectionIcon swaps its image to match ebook.isCollection().
     */
    private ImageView collectionIcon;

    /**
     * Both children are created in initViews, before any load, so bindBook can call them directly.
     */
    private EBookDetailIntroFragment introFragment;
    private EBookDetailCatalogFragment catalogFragment;

    /**
     * Null until loadBook succeeds and bindBook runs; the click handlers check it before use.
     */
    private EbookBean ebook;

    private String bookId;

    public static EBookDetailFragment newInstance(String bookId) {
        EBookDetailFragment fragment = new EBookDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    public EBookDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        if (getArguments() != null)
            bookId = getArguments().getString(ARG_PARAM1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews and bindClickListeners read its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_ebook, null, false);

        initViews();
        bindClickListeners();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // bookId is empty
        if (TextUtils.isEmpty(bookId)) {
            // With no id there is nothing to show, so the screen leaves instead of loading.
            _mActivity.onBackPressed();
            return;
        }

        // load book detail data.
        loadBook();
    }

    @Override
    public void onDestroyView() {
        disposables.dispose();

        super.onDestroyView();
    }

    public void bindClickListeners() {

        // The button and the text view both lead to startReading, so their behaviour stays the
        // same.
        binding.btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReading();
            }
        });

        binding.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReading();
            }
        });

        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                } else {
                    // Unlike the cart handler, the login check comes first, so a logged-out user
                    // reaches login even before the book has loaded.
                    if (ebook == null) return;
                    String ebookName = ebook.getBookid();
                    double price = ebook.getPrice();
                    // Checkout gets the id from the loaded ebook, a null second argument and the
                    // price narrowed from double to float. Request code 1001 is matched in
                    // onFragmentResult.
                    startForResult(CheckoutFragment.newInstance(ebookName, null, (float) price), 1001);
                }
            }
        });

        binding.btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check comes before the login check, so nothing happens at all until the
                // book has loaded.
                if (ebook == null) return;

                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());

                } else {
                    // This call uses the fragment's bookId field, not the loaded ebook. Its
                    // subscription joins disposables, so it is cancelled with the view.
                    UserInfoManager.getInstance().addToCart(10, bookId, new UserInfoManager.CartCallback() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void showMessage(String message) {
                            showNormalMessage(message);
                        }

                        @Override
                        public void showError(String errorMsg) {
                            showErrorMessage(errorMsg);
                        }

                        @Override
                        public void onFailure(String msg, boolean isNetworkError) {
                            // Failures are only logged; the user sees messages only through
                            // showMessage and showError.
                            LogUtil.log(new Object[]{msg});
                        }
                    });
                }
            }
        });

        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                } else {
                    showCommentDialog();
                }

            }
        });

    }

    private void initViews() {
        // 设置标题
        binding.topBar.setTitle(R.string.ebook_title)
                .setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_white));

        // 设置返回按钮
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_white_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });

        // Starts with the not-collected icon until bindBook calls updateCollectionIcon with the
        // real state.
        collectionIcon = createIconView(R.mipmap.icon_shoucang_false_white);
        binding.topBar.addRightView(collectionIcon, View.generateViewId(), createIconLayoutParams());

        // The hint is chosen once, when the view is built, from the login state at that moment.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            binding.tvComment.setHint("请登录发表留言");
        } else {
            binding.tvComment.setHint("请发表留言");
        }

        collectionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                    return;
                }

                if (ebook == null) return;

                // The current collection flag picks the call: a collected book is removed from the
                // collection, any other book is added to it.
                if (ebook.isCollection()) {
                    UserInfoManager.getInstance().cancelCollect(bookId, new ResultCallback<ResultCollection>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(ResultCollection result) {
                            // Only a result of 1 clears the flag; any other value leaves both the
                            // flag and the icon unchanged.
                            if (result.getResult() == 1) {
                                ebook.setCollection(false);
                                updateCollectionIcon();
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            showErrorMessage(errorMsg);
                        }
                    });

                } else {
                    UserInfoManager.getInstance().collect(ebook, new ResultCallback<ResultCollection>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(ResultCollection result) {
                            int res = result.getResult();
                            // Both 1 and 2 mark the book as collected; other values change
                            // nothing.
                            if (res == 1 || res == 2) {
                                ebook.setCollection(true);
                                updateCollectionIcon();
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            showErrorMessage(errorMsg);
                        }
                    });
                }
            }
        });

        // Draws the old price struck through.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        ArrayList<SupportFragment> fragmentList = new ArrayList<>();
        // Both children get the same id. The catalog child fetches its own chapter list, while
        // bindBook later pushes the loaded book to both.
        introFragment = EBookDetailIntroFragment.newInstance(bookId);
        catalogFragment = EBookDetailCatalogFragment.newInstance(bookId);
        fragmentList.add(introFragment);
        fragmentList.add(catalogFragment);
        // Titles are matched by index to fragmentList: position 0 is the intro and position 1 is
        // the catalog.
        final String[] mTitles = new String[]{"详情", "目录"};
        binding.viewPager.setAdapter(new SlideFragmentPagerAdapter(getChildFragmentManager(), fragmentList) {
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.dragLayout.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onSlide(DragScrollDetailsLayout.SlideStatus status) {
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab indicator straight to the selected page, with no offset.
                binding.tabLayout.setScrollPosition(position, 0, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 加载图书数据
     */
    private void loadBook() {
        // The current member id is sent with the book id; loadBook reads it again on each call, so
        // a reload after checkout uses the latest login.
        final String userId = UserInfoManager.getInstance().getMemberId();

        ApiClient.getInstance().getEBook(bookId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<EBookPackage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(EBookPackage ebp) {
                        // bindBook is called on the main thread because of observeOn, so it can
                        // touch views directly.
                        bindBook(ebp);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                    }
                });

    }

    /*
     * 绑定图书信息
     */
    private void bindBook(EBookPackage ebp) {
        // Stored before the view check, so the click handlers can use the book even when no
        // views are filled.
        ebook = ebp.getEbook();
        // When the response arrives after the view is gone, the book is kept but no views are
        // touched.
        if (getView() == null) return;

        if (ebook == null) {

            // A response without a book closes the screen.
            _mActivity.onBackPressed();
            return;
        }

        // 显示关键词
        showKeywords();

        updateCollectionIcon();

        binding.tvAuthor.setText(ebook.getAuthor());

        // The cover URL is built from the book's cover value. The same image serves as both the
        // placeholder and the error image.
        String imgUrl = CoverUrlBuilder.build(ebook.getCover());

        RequestBuilder<Drawable> request = Glide.with(this)
                .load(imgUrl);
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));

        request.into(binding.ivCover);

        // 图书价格
        double price = ebook.getPrice();
        PriceUtils.setPrice(binding.tvPrice, price);

        // 图书原价
        double oldPrice = ebook.getOldPrice();
        PriceUtils.setOldPrice(binding.tvOldPrice, oldPrice);

        String bookName = ebook.getBookName();
        // An empty name leaves the text the layout already shows.
        if (!TextUtils.isEmpty(bookName)) binding.tvBookName.setText(bookName);

        // 绑定图书简介数据
        introFragment.bindBookIntro(ebook);
        // showCatalog returns early unless the catalog child is visible, so its text appears only
        // if that tab is visible at this moment.
        catalogFragment.showCatalog(ebook);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results from the checkout started with code 1001 are handled here.
        if (requestCode != 1001) {
            return;
        }

        if (resultCode == 1) {
            // A result code of 1 reloads the book from the server, so the displayed fields and the
            // ebook field are replaced.
            loadBook();
        }
    }

    /**
     * 更新收藏图标
     */
    private void updateCollectionIcon() {
        // Called by both bindBook and the collection callbacks; it does nothing before a book is
        // loaded.
        if (ebook == null) return;

        int iconId = ebook.isCollection() ? R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_white;

        collectionIcon.setImageResource(iconId);
    }

    /**
     * 点击立即阅读
     */
    private void startReading() {
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            // This path opens the account login screen, while the other actions open the phone
            // login screen.
            start(LoginAccountFragment.newInstance());
            return;
        }

        if (ebook == null) return;

        CollBookBean collBook = new CollBookBean();
        collBook.set_id(bookId);
        collBook.setAuthor(ebook.getAuthor());
        collBook.setIsUpdate(true);
        collBook.setTitle(ebook.getBookName());
        collBook.setShortIntro(ebook.getIntro());
        collBook.setCover(ebook.getCover());

        // The reader is launched with the loaded ebook.
        ReadActivity.launch(_mActivity, ebook);
    }

    /**
     * 显示关键词
     */
    private void showKeywords() {
        String keywords = ebook.getKeywords();
        if (TextUtils.isEmpty(keywords)) return;

        // String.split drops trailing empty strings: "a,b," gives two entries, while "a,,b" gives
        // three with an empty middle one.
        String[] keywordsArray = keywords.split(",");
        int arrayLength = keywordsArray.length;

        // At most three keywords are shown, because the layout has only three keyword views;
        // "a,b,c,d" shows a, b and c.
        if (arrayLength > 3) arrayLength = 3;

        // Input such as ",," splits to an empty array, so nothing is shown.
        if (arrayLength == 0) return;

        // Each index fills one fixed view and makes it visible; views for unused slots keep their
        // layout visibility.
        for (int i = 0; i != arrayLength; ++i) {
            if (i == 0) {
                binding.tvKeyword1.setText(keywordsArray[0]);
                binding.tvKeyword1.setVisibility(View.VISIBLE);
                continue;
            }
            if (i == 1) {
                binding.tvKeyword2.setText(keywordsArray[1]);
                binding.tvKeyword2.setVisibility(View.VISIBLE);
                continue;
            }
            if (i == 2) {
                binding.tvKeyword3.setText(keywordsArray[2]);
                binding.tvKeyword3.setVisibility(View.VISIBLE);
                continue;
            }
        }
    }

    /**
     * 弹出留言对话框
     */
    private void showCommentDialog() {
        final CommentDialog dialog = new CommentDialog(_mActivity, new CommentDialog.InputListener() {
            @Override
            public void onInput(CommentDialog dialog, CharSequence input) {
                // Empty input shows a warning and keeps the dialog open.
                if (TextUtils.isEmpty(input)) {
                    showWarningMessage("请填入想法");
                    return;
                }

                String content = input.toString();
                // Over 500 characters the method returns silently, and the dialog stays open with
                // the text.
                if (content.length() > 500) return;

                // The message is sent for this fragment's bookId, and the subscription joins
                // disposables.
                UserInfoManager.getInstance()
                        .leaveMessage(content, 10, EBookDetailFragment.this.bookId, new ResultCallback<ResultLeaveMsg>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(ResultLeaveMsg result) {
                                // Only a result of 1 shows the success message; other values show
                                // nothing.
                                if (result.getResult() == 1) {
                                    showNormalMessage("留言成功");
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                showWarningMessage(errorMsg);
                            }
                        });
                // The dialog closes as soon as the request is sent, without waiting for its
                // result.
                dialog.dismiss();
            }
        });
        // The soft keyboard is requested only once the dialog is showing, so its input view is
        // attached by then.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                KeyboardUtils.showSoftInput(dialog.getInputView());
            }
        });
        dialog.show();
    }

    public RelativeLayout.LayoutParams createIconLayoutParams() {
        // Wraps the icon's size, centres it vertically in the top bar and adds 4dp on each side.
        RelativeLayout.LayoutParams iconLP = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        iconLP.addRule(RelativeLayout.CENTER_VERTICAL);
        iconLP.leftMargin = DensityUtil.dp2px(4);
        iconLP.rightMargin = DensityUtil.dp2px(4);

        return iconLP;
    }

    public ImageView createIconView(@DrawableRes int iconId) {
        final ImageView iconView = new ImageView(_mActivity);
        // 8dp padding on all sides enlarges the touch area around the icon image.
        int padding = DensityUtil.dp2px(8);
        iconView.setPadding(padding, padding, padding, padding);
        iconView.setImageResource(iconId);
        return iconView;
    }
}
