/*
 * Shows a recommendation's HTML page in a WebView and lets a logged-in user mark it as a favorite
 * or leave a comment. newInstance stores the id in the arguments. onCreateView adds the title bar,
 * reads the id in initView and then wires the listeners. onActivityCreated starts loadDetail,
 * whose result becomes bean and sets the favorite icon, and it builds the page URL from the same
 * id. The favorite and comment actions require login, send people who are not logged in to
 * LoginPhoneFragment and run through UserInfoManager. All subscriptions share disposables, which
 * is cleared in onDestroyView. Back presses go back through the WebView history first.
 */
package com.vellavex.cloudreader.ui.fragment.reader.topic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;
import com.vellavex.cloudreader.model.bean.pkgReader.RecommendDetailPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.base.BaseWebFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import unnamed.ApiClient;
import unnamed.CommentDialog;
import unnamed.FragmentRecommendWebDetailBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class TopicWebDetailFragment extends BaseWebFragment {

    public static final String TAG = LogUtil.getTag(TopicWebDetailFragment.class);

    private FragmentRecommendWebDetailBinding binding;
    private CompositeDisposable disposables;

    /**
     * Null until loadDetail succeeds, so favorite taps do nothing before then; in this code
     * isFavorites() == 2 means collected and 1 means not collected.
     */
    private RecommendBean bean;
    /**
     * Created in setupTitleBar, which must run before initListeners sets its click listener;
     * onCreateView keeps that order.
     */
    private QMUIAlphaImageButton favoriteButton;

    private boolean hasId;
    /**
     * Read from the "param_id" argument in initView; both loadDetail and the page URL depend on
     * it.
     */
    private String recommendId;

    /**
     * The id is passed through the arguments under "param_id", the key initView reads back.
     */
    public static TopicWebDetailFragment newInstance(String id) {
        TopicWebDetailFragment fragment = new TopicWebDetailFragment();
        Bundle args = new Bundle();
        args.putString("param_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    public void initListeners() {
        // Setting a listener makes the view clickable, so taps stop at this view and don't reach
        // what lies under it.
        binding.interceptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击事件
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserInfoManager.getInstance().isLoggedIn()){
                    start(LoginPhoneFragment.newInstance());
                    return;
                }
                if(bean == null){
                    return;
                }
                // The current flag picks the direction of the toggle: a collected item is
                // cancelled and any other is collected.
                final boolean alreadyCollect = bean.isFavorites() == 2;
                String collectId = bean.getId();
                if(alreadyCollect){
                    UserInfoManager.getInstance().cancelCollect(collectId, new ResultCallback<ResultCollection>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            disposables.add(disposable);
                        }

                        @Override
                        public void onSuccess(ResultCollection result) {
                            // Only result 1 counts as a successful cancel; any other result or an
                            // error leaves the flag and icon as they were.
                            if(result.getResult() == 1){
                                bean.setFavorites(1);
                                updateFavoriteIcon();
                            }
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                } else {
                    UserInfoManager.getInstance().collect(bean, new ResultCallback<ResultCollection>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            disposables.add(disposable);
                        }

                        @Override
                        public void onSuccess(ResultCollection resultCollection) {
                            int result = resultCollection.getResult();
                            // Both 1 and 2 are treated as success for collect and mark the item
                            // collected.
                            if(result == 1 || result == 2){
                                bean.setFavorites(2);
                                updateFavoriteIcon();
                            }
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }

            }
        });
        binding.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserInfoManager.getInstance().isLoggedIn()){
                    start(LoginPhoneFragment.newInstance());
                    return;
                }
                showCommentDialog();
            }
        });
    }

    private void setupTitleBar() {
        binding.topBar.setTitle(R.string.str_recommend_title)
                .setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,  View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        // The icon starts as not collected and is updated only after loadDetail or a toggle
        // succeeds.
        favoriteButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray, View.generateViewId());
    }

    /**
     * The title bar is added before the argument checks, so favoriteButton exists even when there
     * are no arguments; an empty id closes the page through the activity's back handling.
     */
    private void initView() {
        setupTitleBar();
        Bundle bundle = getArguments();
        if(bundle == null){
            return;
        }
        hasId = true;
        String id = bundle.getString("param_id");
        if(TextUtils.isEmpty(id)){
            _mActivity.onBackPressed();
            return;
        }
        this.recommendId = id;
        hasId = true;
    }


    /**
     * Fetches the detail with the current member id and keeps the returned bean as the source of
     * the favorite state; failures are ignored, so the icon stays as not collected.
     */
    private void loadDetail(){
        if(!hasId){
            return;
        }
        if(TextUtils.isEmpty(recommendId)){
            return;
        }
        String memberId = UserInfoManager.getInstance().getMemberId();
        ApiClient.getInstance().getRecommendDetail(recommendId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<RecommendDetailPackage>() {
                    @Override
                    public void onSuccess(RecommendDetailPackage
                                                  rdp) {
                       RecommendBean bean = rdp.getContent();
                       if(bean == null){
                           return;
                       }
                       // The qualified name is needed because the local variable hides the field.
                       TopicWebDetailFragment.this.bean = bean;
                       refreshFavoriteIcon();
                    }

                    @Override
                    public void onFailure(String e, boolean isNetWorkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });

    }



    /**
     * Builds a comment dialog whose input handler checks the text before sending it.
     */
    private void showCommentDialog(){
        final CommentDialog commentDialog = new CommentDialog(
                _mActivity, new CommentDialog.InputListener() {

            @Override
            public void onInput(CommentDialog dialog, CharSequence input) {
                // Empty input shows a warning and keeps the dialog open for another try.
                if(input == null || input.length() == 0){
                    showWarningMessage("请填入想法");
                    return;
                }
                String msg = input.toString();
                // Text over 500 characters returns without sending or dismissing, so the dialog
                // stays open.
                if(msg.length() > 500){
                    return;
                }
                if(TextUtils.isEmpty(recommendId)){
                    return;
                }
                // The message goes with the fixed value 12 and this page's id; the success message
                // appears only when the result is 1.
                UserInfoManager.getInstance().leaveMessage(msg, 12, recommendId, new ResultCallback<ResultLeaveMsg>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(ResultLeaveMsg result) {
                        if(result.getResult() == 1){
                           showNormalMessage("留言成功");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        showWarningMessage(message);
                    }
                });
                // The dialog closes as soon as the request is sent, before any reply arrives.
                dialog.dismiss();
            }
        });
        commentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Opening the keyboard in onShow brings it up as the dialog appears, with focus on
                // its input view.
                KeyboardUtils.showSoftInput(commentDialog.getInputView());
            }
        });
        commentDialog.show();

    }

    /**
     * Requires bean to be non-null; it is called only from paths that have just set or checked
     * bean.
     */
    private void updateFavoriteIcon(){
        boolean collected = bean.isFavorites() == 2;
        int resId = collected ?
                R.mipmap.icon_shoucang_true_blue :
                R.mipmap.icon_shoucang_false_gray;
        favoriteButton.setImageResource(resId);
    }

    private void refreshFavoriteIcon(){
        updateFavoriteIcon();
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadDetail is asynchronous, so the page loads whatever its result; with id "42" and
        // member "7" the URL ends in "recommendDetails.html?recommendid=42&memberid=7", and
        // without a member id the memberid parameter is left out.
        loadDetail();
        if(TextUtils.isEmpty(recommendId)){
            return;
        }
        String url = QuestionApiClient.getBaseUrl() + "res/html5/recommendDetails.html?recommendid=" + recommendId;
        String memberId = UserInfoManager.getInstance().getMemberId();
        if(!TextUtils.isEmpty(memberId)){
            url = url + "&memberid=" + memberId;
        }
        setupWebView(binding.webView, url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_recommend_web_detail, null, false);
        initView();
        initListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancels pending detail, favorite and comment requests so their callbacks can't touch
        // views after unbinding.
        disposables.clear();
        if(binding != null){
         binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }



    @Override
    public boolean onBackPressedSupport() {
        WebView webView = binding.webView;
        // While the WebView has history, back steps through it and the press is consumed; only at
        // its first page does back close the fragment.
        if (webView != null && webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
