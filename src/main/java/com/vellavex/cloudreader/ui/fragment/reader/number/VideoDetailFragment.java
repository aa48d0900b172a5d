/*
 * Shows the detail page for one video resource and lets the user play it, buy it, add it to the
 * cart, collect it and leave a comment. The id comes from the fragment arguments in onCreate.
 * onCreateView wires the views and the adapter, and only then does onActivityCreated start the
 * detail and recommendation requests, so their callbacks find everything ready. The detail
 * response fills the resource field, which the buy, cart, collect and icon code all read and skip
 * while it is still null. Every subscription, including those from UserInfoManager callbacks, goes
 * into one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.number;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.player.controller.ControlPanel;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.NumberRecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberRecommendPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.adapter.reader.detail.NumberRecommendAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.QuestionApiClient;
import unnamed.CommentDialog;
import unnamed.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentDetailVideoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PlayerManager;
import unnamed.PriceUtils;
import unnamed.ResultCallback;
import unnamed.ApiClient;

public class VideoDetailFragment extends BaseBackFragment {
    public static final String TAG = LogUtil.getTag(VideoDetailFragment.class);

    public FragmentDetailVideoBinding binding;
    public QMUIAlphaImageButton collectButton;

    /**
     * Created in onCreate and cleared, not disposed, in onDestroyView, so it can still accept
     * subscriptions if the view is rebuilt or the detail is reloaded.
     */
    public CompositeDisposable disposables;

    public NumberRecommendAdapter adapter;

    /**
     * The argument key, written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null when the fragment has no arguments; loadDetail then does nothing, but
     * loadRecommendations still sends the request with it.
     */
    public String videoId;
    /**
     * Null until a detail response arrives. It is replaced on every showDetail call, including the
     * reload after a purchase.
     */
    public NumberResourceBean resource;

    public VideoDetailFragment() {
        // Required empty public constructor
    }

    public static VideoDetailFragment newInstance(String videoId) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            videoId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, because attachToSwipeBack wraps the root before it is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_video, null, false);
        // initViews must run first: it creates collectButton and the adapter, which the listeners
        // and the later network callbacks use.
        initViews();
        bindListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 加载内容
        loadDetail();
        // The two requests run independently, so the recommendation list may appear before or
        // after the detail.
        loadRecommendations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        PlayerManager.getInstance().release(_mActivity);
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the pending requests first, so no success callback touches the binding
        // after it is unbound.
        disposables.clear();
        binding.unbind();
        super.onDestroyView();
    }

    /**
     * 绑定监听器
     */
    public void bindListeners() {
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles playback: a playing player is paused, any other state calls start.
                if (binding.videoPlayer == null) return;
                if (binding.videoPlayer.isPlaying()) {
                    binding.videoPlayer.pause();
                } else {
                    binding.videoPlayer.start();
                }
            }
        });

        // 购买按钮点击监听器，跳转支付界面
        binding.buyButton.setOnClickListener((v) -> {
            // A guest is sent to the login page. A logged-in user with no loaded resource gets no
            // response.
            if (UserInfoManager.getInstance().isLoggedIn()) {
                if (resource == null) return;
                String resourceId = resource.getResourceid();
                double price = resource.getPrice();
                // Request code 1001 is the one onFragmentResult watches to reload the detail after
                // checkout; the price is narrowed to float for CheckoutFragment.
                startForResult(CheckoutFragment.newInstance(resourceId, null, (float) price), 1001);
            } else {
                start(LoginPhoneFragment.newInstance());
            }
        });

        // 添加到购物车点击监听器
        binding.cartButton.setOnClickListener(v -> {
            if (resource == null) return;
            // Unlike buy and comment, a guest is not sent to login here; the tap does nothing.
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                return;
            }

            int type = resource.getResourceType();
            String resourceId = resource.getResourceid();
            // 调用添加购物车
            UserInfoManager.getInstance().addToCart(type, resourceId, new UserInfoManager.CartCallback() {
                @Override
                public void showMessage(String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void showError(String msg) {
                    VideoDetailFragment.this.showErrorMessage(msg);
                }

                @Override
                public void onFailure(String msg, boolean netWorkError) {

                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }
            });
        });

        // 留言按钮点击监听器，弹出留言Dialog
        binding.commentButton.setOnClickListener(v -> {
            // 先判断是否登录
            if (UserInfoManager.getInstance().isLoggedIn()) {
                // The dialog is only built for logged-in users, so leaveMessage always runs with a
                // member present.
                showCommentDialog();
            } else {
                start(LoginPhoneFragment.newInstance());
            }
        });
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        binding.topBar.setTitle("视频").setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener((v) -> _mActivity.onBackPressed());
        // The button starts with the gray "not collected" icon until updateCollectIcon reflects
        // the loaded resource.
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray, View.generateViewId());
        // 收藏按钮点击监听器
        collectButton.setOnClickListener(v -> {
            // 判断是否登录
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                // Login is checked before the null resource check, so a guest is sent to login
                // even before the detail has loaded.
                start(LoginPhoneFragment.newInstance());
                return;
            }

            // 判断null
            if (resource == null) return;

            // 判断是收藏 / 取消收藏
            if (resource.isCollection()) {
                // Cancelling is keyed by videoId, while adding passes the whole resource object.
                UserInfoManager.getInstance().cancelCollect(videoId, new ResultCallback<ResultCollection>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ResultCollection result) {
                        // 删除收藏成功
                        if (result.getResult() == 1) {
                            resource.setCollection(false);
                            updateCollectIcon();
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else {
                // 添加收藏
                UserInfoManager.getInstance().collect(resource, new ResultCallback<ResultCollection>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ResultCollection result) {
                        int code = result.getResult();
                        // Adding accepts both 1 and 2. For example, a result of 2 still marks the
                        // resource as collected and turns the icon blue, while 0 changes nothing.
                        if (code == 1 || code == 2) {
                            resource.setCollection(true);
                            updateCollectIcon();
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });

        // The expand button forwards a click to introText through onClick(null), so the text view
        // keeps the expanded state. The listener below only relabels the button.
        binding.expandButton.setOnClickListener((v) -> binding.introText.onClick(null));
        binding.introText.setOnExpandStateChangeListener((textView, isExpanded) -> {
            final String text = isExpanded ? "收起" : "查看全部";
            binding.expandButton.setText(text);
        });

        // The adapter starts empty and is filled by replaceData when the recommendation request
        // succeeds.
        binding.recommendList.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new NumberRecommendAdapter();
        binding.recommendList.setAdapter(adapter);
    }

    /**
     * 加载详情信息
     */
    public final void loadDetail() {
        // Without an id there is nothing to request, so neither the detail nor the player is set
        // up.
        if (TextUtils.isEmpty(videoId)) return;

        // The member id is sent along with the video id. The collection flag in the returned
        // resource is what drives the collect icon.
        final String memberId = UserInfoManager.getInstance().getMemberId();
        ApiClient.getInstance().getNumberDetail(videoId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberDetailPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(NumberDetailPackage data) {
                        // All view updates happen in showDetail on the main thread, because of
                        // observeOn. Failures are ignored, which leaves the page empty.
                        showDetail(data);
                    }

                    @Override
                    public void onFailure(String msg, boolean netWorkError) {
                    }
                });
    }

    /**
     * 加载推荐信息
     */
    public final void loadRecommendations() {
        // 开始访问网络
        ApiClient.getInstance().getNumberRecommend(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberRecommendPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(NumberRecommendPackage data) {
                        List<NumberRecommendBean> beans = data.getList();
                        // A null or empty list returns early, so the adapter keeps whatever it
                        // showed before.
                        if (beans == null || beans.isEmpty()) return;

                        // 开始显示数据
                        adapter.replaceData(beans);
                    }

                    @Override
                    public void onFailure(String msg, boolean netWorkError) {
                    }
                });
    }


    /**
     * 显示留言dialog
     */
    public final void showCommentDialog() {
        // The listener checks the input in two steps. Empty text shows a warning and keeps the
        // dialog open; text longer than 500 characters returns silently and also keeps it open.
        CommentDialog.InputListener listener = new CommentDialog.InputListener() {
            @Override
            public void onInput(CommentDialog dialog, CharSequence input) {
                if (input == null || input.length() == 0) {
                    showWarningMessage("请填入想法");
                    return;
                }
                String msg = input.toString();
                if (msg.length() > 500) {
                    return;
                }

                // 进行留言操作
                UserInfoManager.getInstance().leaveMessage(msg, 4, videoId, new ResultCallback<ResultLeaveMsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ResultLeaveMsg result) {
                        if (result.getResult() == 1) {
                            // Only result 1 gives the success toast; other codes end silently, and
                            // errors are shown as warnings.
                            ToastUtils.show("留言成功");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showWarningMessage(msg);
                    }
                });

                // 取消对话框
                dialog.dismiss();
            }
        };
        CommentDialog dialog = new CommentDialog(_mActivity, listener);
        // 注册显示监听器，以显示软键盘
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The keyboard is requested in onShow because the input view is only attached and
                // focusable once the dialog is showing.
                KeyboardUtils.showSoftInput(dialog.getInputView());
            }
        });
        dialog.show();
    }

    /**
     * 更新右上角收藏icon
     */
    public final void updateCollectIcon() {
        // Called from showDetail and from the collect callbacks; with no resource, the icon keeps
        // its current image.
        if (resource == null) return;
        final int iconResId = resource.isCollection() ?
                R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_gray;
        collectButton.setImageResource(iconResId);
    }

    /**
     * The resource is stored before the view check. A response that arrives after the view is gone
     * still updates the state that the buttons read, but no views are touched.
     */
    public final void showDetail(NumberDetailPackage data) {
        if (data == null) return;

        final NumberResourceBean resource = data.getResource();
        this.resource = resource;
        if (getView() == null) return;
        if (resource == null) return;

        // 显示是否收藏
        updateCollectIcon();
        // 显示价格
        double price = resource.getPrice();
        PriceUtils.setPrice(binding.priceText, price);
        // name，作者
        String author = resource.getAuthor();
        binding.authorText.setText(author);
        // 使用MP4视频
        binding.formatText.setText("MP4");
        // 文件大小
        String size = resource.getResouceSize();
        binding.sizeText.setText(size);
        // 简介，html
        String intro = resource.getIntro();
        if (TextUtils.isEmpty(intro)) {
            // An empty or null intro shows a placeholder; otherwise the intro is parsed as HTML.
            binding.introText.setText("   暂无数据");
        } else {
            binding.introText.setText(Html.fromHtml(intro));
        }

        // 检查行数，若不超过3行，那么隐藏下面的按钮
        binding.introText.post(new Runnable() {
            @Override
            public void run() {
                int lines = binding.introText.getLineCount();
                if (lines <= 3) {
                    binding.expandLayout.setVisibility(View.GONE);
                } else {
                    binding.expandLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 播放器
        final String path;
        // The player is set up only when the path is non-empty. The cover is not checked, so an
        // empty cover still becomes a URL ending in "yyRes/".
        if (!TextUtils.isEmpty(path = resource.getPath())) {
            // 设置路径
            setupVideoPlayer(path, resource.getResourceCover());
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // If the player manager consumes the back press, the fragment stays; otherwise the normal
        // swipe-back handling runs.
        if (PlayerManager.getInstance().onBackPressed()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                // Only a result code of 1 from the checkout started with 1001 reloads the detail,
                // so the resource and views reflect the purchase.
                if (resultCode == 1) {
                    // 刷新数据
                    loadDetail();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the fragment leaves the foreground; it is only released in
        // onDestroy.
        PlayerManager.getInstance().pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 初始化视频播放器
     * @param path 视频路径
     * @param videoCover 封面路径
     */
    public final void setupVideoPlayer(String path, String videoCover) {
        // Each call creates a new control panel, so a detail reload after purchase replaces the
        // previous panel and URL.
        ControlPanel player = new ControlPanel(_mActivity);
        binding.videoPlayer.setControlPanel(player);
        // 添加数据
        String videoUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + path;
        binding.videoPlayer.setUp(videoUrl);
        // 封面
        String cover = QuestionApiClient.getBaseUrl() + "yyRes/" + videoCover;
        RequestBuilder<Drawable> ir = Glide.with(this).load(cover);
        // The same image serves as both the loading placeholder and the error image, so a failed
        // cover load looks like one that is still loading.
        ir.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        ir.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));

        // The cover is loaded into the panel's own video_cover view, so it must be looked up on
        // this new panel rather than on the binding.
        ImageView iv = (ImageView) player.findViewById(R.id.video_cover);
        ir.into(iv);
    }

}
