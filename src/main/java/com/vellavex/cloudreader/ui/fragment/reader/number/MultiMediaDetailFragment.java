/*
 * Shows the detail page of one rich-media resource package, identified by the id passed to
 * newInstance. onCreateView inflates the binding and wires up the top bar, the intro text, the
 * recommendation list and the bottom buttons. onActivityCreated then fetches the detail and the
 * recommendations in parallel through ApiClient, on the io thread with results on the main thread.
 * Every subscription goes into one CompositeDisposable that onDestroyView clears. The loaded bean
 * is kept in resourceBean and read by the collect, buy and cart handlers. Returning from checkout
 * with request code 666 reloads the detail, which can swap this page for the bought page.
 */
package com.vellavex.cloudreader.ui.fragment.reader.number;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.NumberRecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberRecommendPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.ui.adapter.reader.detail.NumberRecommendAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentMultiMediaDetailBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import unnamed.ResultCallback;
import unnamed.ToastUtils;

/**
 * 富媒体资源包详情
 */
public class MultiMediaDetailFragment extends BaseBackFragment {

    private static final String TAG = LogUtil.getTag(MultiMediaDetailFragment.class);

    /**
     * Bundle key under which newInstance stores the resource id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null when no arguments were set; it is sent to both API calls and to the bought page.
     */
    private String resourceId;

    private FragmentMultiMediaDetailBinding binding;

    /**
     * Null until loadDetail succeeds; the buy and cart handlers return early while it is null, and
     * so does the collect handler for a logged-in user.
     */
    private NumberResourceBean resourceBean;
    /**
     * Assigned in initViews; updateCollectIcon swaps its image to match resourceBean.
     */
    private QMUIAlphaImageButton collectButton;

    private NumberRecommendAdapter recommendAdapter;

    /**
     * Created in onCreate and fed by every request and callback, so that onDestroyView can cancel
     * them all with one call.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The id goes through fragment arguments rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static MultiMediaDetailFragment newInstance(String param1) {
        MultiMediaDetailFragment fragment = new MultiMediaDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any request is made in onActivityCreated; clear() in onDestroyView keeps
        // the container usable for later subscriptions.
        compositeDisposable = new CompositeDisposable();
        if (getArguments() != null) {
            resourceId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; the root is wrapped by attachToSwipeBack
        // before it is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_multi_media, null, false);
        // Views, buttons and the adapter are set up here, before onActivityCreated starts the
        // loads, so bindResource and loadRecommend can rely on collectButton and recommendAdapter.
        initViews();
        bindListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The two requests run independently; loadDetail runs again from onFragmentResult after
        // checkout.
        loadDetail();
        loadRecommend();
    }

    @Override
    public void onDestroyView() {
        // 取消网络请求
        compositeDisposable.clear();
        // Runs after clear(), so disposed requests deliver no more callbacks that would touch the
        // unbound views.
        binding.unbind();
        super.onDestroyView();
    }

    private void initViews() {
        // Draws a line through the original price.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
        // 顶部标题
        binding.topBar.setTitle("富媒体资源包").setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
        // Starts with the gray not-collected icon; updateCollectIcon switches it once the detail
        // arrives.
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray, View.generateViewId());
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check comes first, so a logged-out user goes to login even before the
                // detail has loaded.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    if (resourceBean == null) {
                        return;
                    }
                    // The current flag picks cancel or add; the flag and icon change only after
                    // the server reports success.
                    boolean collection = resourceBean.isCollection();
                    String resourceid = resourceBean.getResourceid();
                    if (collection) {
                        // 取消收藏
                        UserInfoManager.getInstance().cancelCollect(resourceid, new ResultCallback<ResultCollection>() {
                            @Override
                            public void onSuccess(ResultCollection result) {
                                // Only result 1 counts as cancelled; any other code leaves the
                                // bean and icon as they were.
                                if (result.getResult() == 1) {
                                    resourceBean.setCollection(false);
                                    //更新资源包的收藏按钮
                                    updateCollectIcon();
                                }
                            }

                            @Override
                            public void onError(String message) {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Added so that leaving the view cancels a collect request that is
                                // still pending.
                                compositeDisposable.add(disposable);
                            }
                        });
                    } else {
                        //添加收藏
                        UserInfoManager.getInstance().collect(resourceBean, new ResultCallback<ResultCollection>() {
                            @Override
                            public void onSuccess(ResultCollection result) {
                                int code = result.getResult();
                                // Codes 1 and 2 both mark the bean as collected; for example, a
                                // reply of 2 still turns the icon blue.
                                if (code == 1 || code == 2) {
                                    resourceBean.setCollection(true);
                                    //更新资源包的收藏按钮
                                    updateCollectIcon();
                                }
                            }

                            @Override
                            public void onError(String message) {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                compositeDisposable.add(disposable);
                            }
                        });
                    }
                } else {
                    start(LoginPhoneFragment.newInstance());
                }
            }
        });
        // 查看全部响应
        binding.expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the tap to the expandable text's own click handling, so the label
                // toggles it just as tapping the text does.
                binding.introText.onClick(null);
            }
        });
        // 可折叠文本框的监听
        binding.introText.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean expanded) {
                // The label always shows the opposite action: "收起" when expanded, "查看全部" when
                // collapsed.
                String text = expanded ? "收起" : "查看全部";
                binding.expandText.setText(text);
            }
        });
        // 相关推荐列表
        binding.recommendList.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is only filled by loadRecommend.
        recommendAdapter = new NumberRecommendAdapter();
        binding.recommendList.setAdapter(recommendAdapter);
    }

    /**
     * Called from bindResource and from the collect callbacks; the null check covers a call made
     * before any bean is set.
     */
    private void updateCollectIcon() {
        if (resourceBean == null) return;
        int resId = resourceBean.isCollection() ? R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_gray;
        collectButton.setImageResource(resId);
    }

    public void bindListeners() {
        // 购买
        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until the detail has loaded.
                if (resourceBean == null) return;
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // 点击结算
                    String resourceId = resourceBean.getResourceid();
                    double price = resourceBean.getPrice();
                    // The double price is narrowed to float for checkout. Request code 666 is the
                    // value onFragmentResult matches as 0x29a.
                    startForResult(CheckoutFragment.newInstance(resourceId, null, (float) price), 666);
                } else {
                    start(LoginPhoneFragment.newInstance());
                }
            }
        });
        // 底部按钮
        // 加入购物车
        binding.addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resourceBean == null) return;
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                } else {
                    // The cart call needs both the resource type and the id from the loaded bean.
                    int resourceType = resourceBean.getResourceType();
                    String resourceId = resourceBean.getResourceid();
                    UserInfoManager.getInstance().addToCart(resourceType, resourceId, new UserInfoManager.CartCallback() {
                        @Override
                        public void showMessage(String msg) {
                            showErrorMessage(msg);
                        }

                        @Override
                        public void showError(String msg) {
                            showWarningMessage(msg);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onFailure(String msg, boolean isNetworkError) {
                            // Any failure is shown as a toast, whether or not it came from the
                            // network.
                            ToastUtils.show(msg);
                        }
                    });
                }
            }
        });
    }

    private void loadDetail() {
        //根据用户ID获取详情
        String memberId = UserInfoManager.getInstance().getMemberId();
        // The request runs on the io scheduler and delivers on the main thread, because onSuccess
        // ends in view updates.
        ApiClient.getInstance()
                .getNumberDetail(resourceId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberDetailPackage>() {
                    @Override
                    public void onSuccess(NumberDetailPackage pack) {
                        //得到资源，并填充数据
                        NumberResourceBean resource = pack.getResource();
                        // A reply with no resource leaves the page empty and resourceBean
                        // unchanged.
                        if (resource == null) return;
                        bindResource(resource);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    private void loadRecommend() {
        ApiClient.getInstance()
                .getNumberRecommend(resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberRecommendPackage>() {
                    @Override
                    public void onSuccess(NumberRecommendPackage pack) {
                        // Drops the result when the fragment is not visible, so the adapter is not
                        // updated then.
                        if (!isVisible()) return;
                        List<NumberRecommendBean> list = pack.getList();
                        // A null or empty list keeps whatever the adapter already shows.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        recommendAdapter.replaceData(list);
                        recommendAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    private void bindResource(NumberResourceBean resource) {
        // The bean is stored before the view check, so the collect, buy and cart buttons
        // work on this data even when the views below are not filled.
        resourceBean = resource;

        // Stops before touching the binding when the view has been destroyed, for example when the
        // reply arrives after onDestroyView.
        if (getView() == null) return;

        if (resource == null) return;

        // A package already bought is shown on the bought page with the same id; startWithPop also
        // removes this page from the stack.
        if (resource.hasBought()) {
            //切换到已购买页面
            startWithPop(MultiMediaHaveBoughtFragment.newInstance(resourceId));
            return;
        }

        // 更新资源包的收藏按钮
        updateCollectIcon();
        // 资源包名字
        String authors = resource.getShowName();
        binding.nameText.setText(authors);
        // 价格
        double price = resource.getPrice();
        // Formatting of the price is left to PriceUtils.
        PriceUtils.setPrice(binding.priceText, price);
        // 作者
        String author = resource.getAuthor();
        binding.authorText.setText(author);
        // 上架时间
        String bookTime = resource.getUploadDate();
        binding.uploadDateText.setText(bookTime);
        // 简介
        String intro = resource.getIntro();
        // A null or empty intro gets a placeholder with three leading spaces; any other intro is
        // rendered as HTML.
        if (TextUtils.isEmpty(intro)) {
            intro = "   " + "暂无数据";
            binding.introText.setText(intro);
        } else {
            Spanned spanned = Html.fromHtml(intro);
            binding.introText.setText(spanned);
        }

        // 显示展开收起按钮
        binding.introText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.introText.getLineCount() <= 3) {
                    binding.expandLayout.setVisibility(View.GONE);
                } else {
                    binding.expandLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // 这里是结算fragmentresult，用于更新页面数据
        if (0x29a == requestCode) {
            loadDetail();
        }
    }

}
