/*
 * Shows one audio resource, whose id comes from the fragment arguments, and lets the user play it,
 * collect it and comment on it. onCreate reads the id, onCreateView builds the toolbar, the
 * recommendation list and all click and scroll handlers, and onActivityCreated starts the detail
 * and recommendation requests. showDetail fills the views, stores the resource and passes its path
 * to playAudio. playAudio prepares the shared AudioPlayer singleton, which togglePlay then plays
 * or pauses. Player callbacks reach the views through playerListener only between onResume and
 * onPause. onPause also pauses playback and onDestroy resets the player. Collecting and commenting
 * require login; otherwise the login screen is pushed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.number;

import android.content.DialogInterface;
import android.graphics.Paint;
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
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.NumberRecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberRecommendPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.adapter.reader.detail.NumberRecommendAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;
import com.vellavex.cloudreader.ui.widget.MyScrollView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.QuestionApiClient;
import unnamed.AudioPlayer;
import unnamed.CommentDialog;
import unnamed.CoverUrlBuilder;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentDetailAudioBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PlayState;
import unnamed.PriceUtils;
import unnamed.ResultCallback;
import unnamed.ApiClient;
import unnamed.ScreenUtils;
import unnamed.DateUtils;

/**
 * 音频详情
 */
public class AudioDetailFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(AudioDetailFragment.class);

    /**
     * Argument key under which newInstance stores the audio id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Null when the fragment was created without arguments; used for the detail, recommendation,
     * cancel-collect and comment calls.
     */
    public String audioId;
    /**
     * Path passed to playAudio; togglePlay only warns while it is empty.
     */
    public String audioUrl;
    /**
     * Lets the scroll handler change the mini bar's visibility only when the scroll position
     * crosses scrollThreshold, not on every scroll event.
     */
    public boolean expanded;   // true：顶部小播放栏已显示
    /**
     * Stays 0 until the post in initListener measures it, so before that any scroll position above
     * 0 shows the mini bar.
     */
    public int scrollThreshold;
    public QMUIAlphaImageButton collectButton;
    public FragmentDetailAudioBinding binding;
    /**
     * Null until showDetail receives a resource; the collect button and updateCollectIcon do
     * nothing while it is null.
     */
    public NumberResourceBean resource;
    public NumberRecommendAdapter recommendAdapter;
    public CompositeDisposable disposables;

    /**
     * Registered in onResume and removed in onPause, so these callbacks only update views while
     * the screen is resumed.
     */
    public AudioPlayer.PlayerListener playerListener = new AudioPlayer.PlayerListener() {
        @Override
        public void onProgress(int progress, int currentTime, int totalTime) {
            // Both the full and the mini seek bar show the same progress; seekBar's max is set to
            // 100 in initView.
            binding.seekBar.setProgress(progress);
            binding.miniSeekBar.setProgress(progress);
            final String currentText = DateUtils.format(currentTime);
            final String totalText = DateUtils.format(totalTime);
            // The four time labels are updated in a Runnable posted to currentTimeText, which runs
            // on the main thread.
            binding.currentTimeText.post(new Runnable() {
                @Override
                public void run() {
                    binding.currentTimeText.setText(currentText);
                    binding.miniCurrentTimeText.setText(currentText);
                    binding.totalTimeText.setText(totalText);
                    binding.miniTotalTimeText.setText(totalText);
                }
            });
        }

        @Override
        public void onStateChanged(PlayState state) {
            // PLAYING selects one icon and every other state selects the other, for both buttons.
            if (state == PlayState.PLAYING){
                binding.playButton.setImageResource(R.mipmap.yinpin_bofang_xiao);
                binding.miniPlayButton.setImageResource(R.mipmap.yinpin_bofang_xiao);
            } else {
                binding.playButton.setImageResource(R.mipmap.icon_yinpin_bofang);
                binding.miniPlayButton.setImageResource(R.mipmap.icon_yinpin_bofang);
            }
        }

        @Override
        public void onBufferProgress(int bufferProgress) {
            // Buffering progress is shown as the secondary progress on both bars.
            binding.seekBar.setSecondaryProgress(bufferProgress);
            binding.miniSeekBar.setSecondaryProgress(bufferProgress);
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param audioId number id.
     * @return A new instance of fragment AudioDetailFragment.
     */
    public static AudioDetailFragment newInstance(String audioId) {
        // The id goes into the arguments bundle rather than a field, and onCreate reads it back
        // from there.
        AudioDetailFragment fragment = new AudioDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, audioId);
        fragment.setArguments(args);
        return fragment;
    }

    public final void initToolbar(){
        binding.topBar.setTitle("音频").setTextColor(
                ContextCompat.getColor(getContext(), R.color.qmui_config_color_black)
        );
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
        // Kept as a field so updateCollectIcon can swap its image later.
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray,View.generateViewId());
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes first, so a logged-out tap opens the login screen even
                // before details have loaded.
                if (!UserInfoManager.getInstance().isLoggedIn()){
                    AudioDetailFragment.this.start(LoginPhoneFragment.newInstance());
                    return;
                }
                if (resource == null){
                    return;
                }
                // The current flag decides the action: a collected resource is cancelled by
                // audioId, otherwise the whole resource object is collected.
                if (resource.isCollection()){
                    // cancel collect
                    UserInfoManager.getInstance().cancelCollect(audioId, new ResultCallback<ResultCollection>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(ResultCollection data) {
                            // Only result 1 counts as cancelled; any other value leaves the flag
                            // and icon as they were, and errors are shown as a warning.
                            if (data.getResult() == 1){
                                resource.setCollection(false);
                                updateCollectIcon();
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            showWarningMessage(errorMsg);
                        }
                    });
                } else {
                    UserInfoManager.getInstance().collect(resource,
                            new ResultCallback<ResultCollection>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }

                                @Override
                                public void onSuccess(ResultCollection data) {
                                    // Results 1 and 2 both mark the resource as collected; errors
                                    // on this path are ignored.
                                    if (data.getResult() == 1 || data.getResult() == 2){
                                        resource.setCollection(true);
                                        updateCollectIcon();
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {

                                }
                            });
                }
            }
        });
    }

    public final void initView(){
        // Sets the full seek bar's scale to 0–100 for the progress values from playerListener.
        binding.seekBar.setMax(100);
        // Strikes through the original price so it reads as replaced by the price in priceText.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initToolbar();
        binding.recommendRecycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recommendAdapter = new NumberRecommendAdapter();
        binding.recommendRecycler.setAdapter(recommendAdapter);
    }

    public void initListener(){

        // A single listener toggles playback from both the full and the mini play button.
        View.OnClickListener playToggleClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        };

        binding.playButton.setOnClickListener(playToggleClick);
        binding.miniPlayButton.setOnClickListener(playToggleClick);

        // 当大播放区域完全滑出时显示小播放区域
        binding.miniPlayerBar.post(new Runnable() {
            @Override
            public void run() {
                int barHeight = binding.miniPlayerBar.getMeasuredHeight();
                int statusBarHeight = ScreenUtils.getStatusBarHeight(AudioDetailFragment.this.getContext());
                int navHeight = ScreenUtils.getNavigationBarHeight(AudioDetailFragment.this.getContext());
                AudioDetailFragment.this.scrollThreshold = barHeight + statusBarHeight + navHeight;
            }
        });
        binding.expandToggleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses introText's own click handling by calling its onClick with a null view.
                binding.introText.onClick(null);
            }
        });
        binding.introText.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                String toggleText = isExpanded ? "收起" : "查看全部";
                binding.expandToggleText.setText(toggleText);
            }
        });

        binding.scrollView.setListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // With a threshold of 128, a scroll to 130 shows the mini bar and sets expanded,
                // and a later scroll to 128 or less hides it. INVISIBLE keeps the bar's layout
                // space, so the content does not shift.
                if (!expanded && t > scrollThreshold){
                    binding.miniPlayerBar.setVisibility(View.VISIBLE);
                    expanded = true;
                }
                if (expanded && t <= scrollThreshold){
                    binding.miniPlayerBar.setVisibility(View.INVISIBLE);
                    expanded = false;
                }
            }
        });
        binding.playArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        // Replaces the shared listener set earlier on miniPlayButton; both call togglePlay.
        binding.miniPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.resourceArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resource == null){
                    return;
                }
                resource.getResourceType();
                resource.getResourceid();
            }
        });
        binding.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commenting needs a logged-in member; otherwise the login screen is pushed
                // instead of the dialog.
                if (!UserInfoManager.getInstance().isLoggedIn()){
                    AudioDetailFragment.this.start(LoginPhoneFragment.newInstance());
                    return;
                }
                showCommentDialog();
            }
        });
    }

    public final void togglePlay(){
        // An empty audioUrl means playAudio never prepared a source, so the player is left
        // untouched.
        if (TextUtils.isEmpty(audioUrl)){
            showWarningMessage("音频地址错误");
            return;
        }
        // The action follows the player's current state, so a single button acts as both play and
        // pause.
        if (AudioPlayer.getInstance().isPlaying()){
            AudioPlayer.getInstance().pause();
        } else {
            AudioPlayer.getInstance().play();
        }
    }

    /**
     * 获取音频详情
     */
    public final void loadDetail(){
        // The member id is sent as-is, even when empty for a guest.
        String memberId = UserInfoManager.getInstance().getMemberId();
        ApiClient.getInstance().getNumberDetail(audioId,memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberDetailPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(NumberDetailPackage ndp) {
                        // showDetail handles a null package and a fragment that is not visible.
                        showDetail(ndp);
                    }

                    @Override
                    public void onFailure(String errMsg, boolean isNetworkError) {
                    }
                });
    }

    /**
     * 展示评论对话框
     */
    public final void showCommentDialog(){
        final CommentDialog commentDialog = new CommentDialog(_mActivity,
                new CommentDialog.InputListener() {
                    @Override
                    public void onInput(CommentDialog dialog, CharSequence text) {
                        // Empty input shows a prompt and keeps the dialog open.
                        if (text == null || text.length() == 0){
                            showNormalMessage("请填入想法");
                            return;
                        }
                        String comment = text.toString();
                        // Text longer than 500 characters is not sent and the dialog stays open.
                        if (comment.length() > 500){
                            return;
                        }
                        UserInfoManager.getInstance().leaveMessage(comment,
                                5,
                                audioId,
                                new ResultCallback<ResultLeaveMsg>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onSuccess(ResultLeaveMsg data) {
                                        // Only result 1 shows the message; errors are shown as
                                        // warnings.
                                        if (data.getResult() == 1){
                                            showErrorMessage("留言成功");
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        showWarningMessage(errorMsg);
                                    }
                                });
                        // The dialog is dismissed right after the request is started, without
                        // waiting for its result.
                        dialog.dismiss();
                    }
                });
        commentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The keyboard is requested in onShow, once the dialog and its input view are on
                // screen.
                KeyboardUtils.showSoftInput(commentDialog.getInputView());
            }
        });
        commentDialog.show();
    }

    /**
     * 更新收藏状态图标
     */
    public final void updateCollectIcon(){
        if (resource == null){
            return;
        }
        // Blue icon when collected, gray otherwise.
        int iconId = resource.isCollection() ? R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_gray;
        collectButton.setImageResource(iconId);
    }

    /**
     * 播放声音
     * @param url 地址
     */
    public final void playAudio(String url){
        // Stored before the empty check, so an empty path also clears any earlier value and makes
        // togglePlay warn.
        audioUrl = url;
        if (TextUtils.isEmpty(audioUrl)){
            return;
        }
        // The player is reset before a new source is set. The source is the base URL followed by
        // "yyRes/" and the path, so "a.mp3" becomes base + "yyRes/a.mp3". prepare does not start
        // playback; that waits for togglePlay.
        AudioPlayer.getInstance().reset();
        String source = QuestionApiClient.getBaseUrl() + "yyRes/" + url;
        AudioPlayer.getInstance().setSource(source,null);
        AudioPlayer.getInstance().prepare();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The detail and recommendation requests start together and complete independently.
        loadDetail();
        ApiClient.getInstance().getNumberRecommend(audioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberRecommendPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(NumberRecommendPackage nrp) {
                        showRecommend(nrp);
                    }

                    @Override
                    public void onFailure(String errMsg, boolean isNetworkError) {
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onActivityCreated so every later subscription has a container to join.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            audioId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_detail_audio,null,false);
        initView();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the shared player drops the source this screen prepared.
        AudioPlayer.getInstance().reset();
    }

    @Override
    public void onDestroyView() {
        // Unbinding and clearing subscriptions before the view goes away stops pending responses
        // from reaching views that no longer exist.
        if (binding != null){
            binding.unbind();
        }
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen detaches the UI callbacks and pauses playback; onResume reattaches
        // them but does not resume playing.
        AudioPlayer.getInstance().removeListener(playerListener);
        AudioPlayer.getInstance().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AudioPlayer.getInstance().addListener(playerListener);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 展示推荐列表内容
     * @param recommend recommend package
     */
    public final void showRecommend(NumberRecommendPackage recommend){
        // Results for a fragment that is not visible are dropped; a null or empty list changes
        // nothing.
        if (!isVisible()){
            return;
        }
        List<NumberRecommendBean> numbers = recommend.getList();
        if (numbers == null || numbers.isEmpty()){
            return;
        }
        // addData appends, so each successful response adds to whatever the list already holds.
        recommendAdapter.addData(numbers);
    }

    /**
     * 展示详情内容
     * @param ndp ndp
     */
    public final void showDetail(NumberDetailPackage ndp){
        // Each of these checks returns early and leaves the views, the icon and the player
        // untouched.
        if (ndp == null){
            return;
        }
        if (!isVisible()){
            return;
        }
        resource = ndp.getResource();
        if (resource == null){
            return;
        }
        updateCollectIcon();    // 更新收藏对象图标外观
        String coverUrl = CoverUrlBuilder.build(resource.getResourceCover());
        // The full and the mini cover each get their own request with the same URL, placeholder,
        // center crop and no animation.
        RequestBuilder<Drawable> coverRequest = Glide.with(this).load(coverUrl);
        coverRequest.apply(RequestOptions.placeholderOf(R.mipmap.yinpin_fengmian));
        coverRequest.apply(RequestOptions.centerCropTransform());
        coverRequest.apply(RequestOptions.noAnimation());
        coverRequest.into(binding.coverImage);
        RequestBuilder<Drawable> miniCoverRequest = Glide.with(this).load(coverUrl);
        miniCoverRequest.apply(RequestOptions.placeholderOf(R.mipmap.yinpin_fengmian));
        miniCoverRequest.apply(RequestOptions.centerCropTransform());
        miniCoverRequest.apply(RequestOptions.noAnimation());
        miniCoverRequest.into(binding.miniCoverImage);
        double price = resource.getPrice();
        PriceUtils.setPrice(binding.priceText,price);

        String author = resource.getAuthor();    // 作者
        binding.authorText.setText(author);

        String size = resource.getResouceSize();     // 文件大小
        binding.sizeText.setText(size);

        String title = resource.getShowName();  // 显示名称
        binding.titleText.setText(title);
        binding.miniTitleText.setText(title);
        // The format label is fixed text rather than read from the resource.
        binding.formatText.setText("MP3");

        binding.durationText.setText(resource.getVideoTime());

        String intro = resource.getIntro();
        // An empty intro shows placeholder text; otherwise the intro is rendered as HTML.
        if (TextUtils.isEmpty(intro)){
            binding.introText.setText("   暂无数据");
        } else {
            binding.introText.setText(Html.fromHtml(intro));
        }
        // Posting waits for layout so getLineCount reflects the set text: 3 lines or fewer hides
        // the expand toggle, and 4 or more shows it.
        binding.introText.post(new Runnable() {
            @Override
            public void run() {
                if (binding.introText.getLineCount() <= 3) {
                    binding.expandContainer.setVisibility(View.GONE);
                } else {
                    binding.expandContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        // Preparing playback comes last, after the views are filled, using the resource's path.
        playAudio(resource.getPath());
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

}
