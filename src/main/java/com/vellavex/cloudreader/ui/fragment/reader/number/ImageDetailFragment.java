/*
 * Shows the detail page for one image resource whose id arrives as a fragment argument. It loads
 * the resource detail and a recommendation list from the API and fills in the cover, title,
 * author, size and an expandable intro. A logged-in user can toggle the collected state or post a
 * comment. onCreate reads the id and creates the disposable container, onCreateView inflates the
 * binding and wires the click handlers, and onActivityCreated starts both requests, whose results
 * are drawn by showDetail and showRecommendations on the main thread. The resource field, set by
 * showDetail, is shared by the collect button and the icon update, and every subscription's
 * Disposable goes into disposables.
 */
package com.vellavex.cloudreader.ui.fragment.reader.number;

import android.content.Intent;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.NumberRecommendBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberRecommendPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.activity.ImageActivity;
import com.vellavex.cloudreader.ui.adapter.reader.detail.NumberRecommendAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import unnamed.ApiClient;
import unnamed.ToastUtils;
import unnamed.CommentDialog;
import unnamed.FragmentDetailImgBinding;
import com.bumptech.glide.Glide;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Swipe-back fragment; the resource id must be supplied through newInstance so that onCreate can
 * read it back.
 */
public class ImageDetailFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(ImageDetailFragment.class);

    /**
     * Bundle key under which newInstance stores the resource id and onCreate reads it.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null if the fragment has no arguments, and is then passed unchanged to the detail,
     * recommendation and comment requests.
     */
    public String resourceId;

    public CompositeDisposable disposables;

    public FragmentDetailImgBinding binding;

    public QMUIAlphaImageButton collectButton;

    /**
     * Null until showDetail receives a resource, so collect clicks and updateCollectionIcon do
     * nothing before the detail has loaded.
     */
    public NumberResourceBean resource;

    public NumberRecommendAdapter recommendAdapter;


    public ImageDetailFragment() {
        // empty constructor
    }

    /**
     * Puts the resource id into the arguments Bundle so it is restored with the fragment.
     */
    public static ImageDetailFragment newInstance(String param1) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onActivityCreated subscribes; onDestroyView only clears it, so it
        // can still take subscriptions if the view is rebuilt.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            resourceId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is wrapped by attachToSwipeBack
        // before it is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_img, null, false);
        setupViews();
        setupLoginClick();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // Every subscription made in this fragment is passed to disposables through onSubscribe.
        // clear() is called on it while the binding is still set, before binding.unbind() and super.
        disposables.clear();
        binding.unbind();
        super.onDestroyView();
    }

    public final void setupViews() {
        // top bar
        binding.topBar.setTitle("图片").setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        // The back arrow delegates to the activity's own back handling.
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(v -> _mActivity.onBackPressed());
        // Kept in a field so updateCollectionIcon can swap its image later; it starts with the
        // not-collected icon.
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray, View.generateViewId());
        collectButton.setOnClickListener(v -> {
            // The login check comes first, so a logged-out user is sent to phone login even before
            // the detail has loaded.
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                start(LoginPhoneFragment.newInstance());
                return;
            }
            if (resource == null) {
                return;
            }

            // The action is chosen from the local flag, and the flag only changes in onSuccess, so
            // an error or an unexpected result code leaves both the flag and the icon as they
            // were.
            boolean collection = resource.isCollection();
            String id = resource.getResourceid();
            if (collection) { // 取消收藏
                UserInfoManager.getInstance().cancelCollect(id, new ResultCallback<ResultCollection>() {
                    @Override
                    public void onSuccess(ResultCollection result) {
                        // Cancelling counts only result code 1 as success.
                        if (result.getResult() == 1) {
                            resource.setCollection(false);
                            updateCollectionIcon();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
            } else { // 收藏
                UserInfoManager.getInstance().collect(resource, new ResultCallback<ResultCollection>() {
                    @Override
                    public void onSuccess(ResultCollection result) {
                        int res = result.getResult();
                        // Collecting treats result codes 1 and 2 alike and marks the resource
                        // collected for either.
                        if (res == 1 || res == 2) {
                            resource.setCollection(true);
                            updateCollectionIcon();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
            }
        });

        // description
        binding.expandText.setOnClickListener(v -> binding.introText.onClick(null));
        // Clicking expandText forwards to introText by calling its onClick with null, and
        // introText's state change then sets the label to collapse or view-all text.
        binding.introText.setOnExpandStateChangeListener((textView, isExpanded) -> {
            String text = isExpanded ? "收起" : "查看全部";
            binding.expandText.setText(text);
        });

        // recommendation
        binding.recommendList.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // Starts empty; showRecommendations fills it once the recommendation request returns.
        recommendAdapter = new NumberRecommendAdapter();
        binding.recommendList.setAdapter(recommendAdapter);
    }

    public final void updateCollectionIcon() {
        if (resource == null) {
            return;
        }

        boolean isCollection = resource.isCollection();
        // Collected shows the blue icon, otherwise the gray one.
        collectButton.setImageResource(isCollection ? R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_gray);
    }

    public void setupLoginClick() {
        // Same login gate as the collect button: logged-out users go to login and no dialog opens.
        binding.commentButton.setOnClickListener(v -> {
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                start(LoginPhoneFragment.newInstance());
            } else {
                showCommentDialog();
            }
        });
    }

    public final void showCommentDialog() {
        final CommentDialog commentDialog = new CommentDialog(_mActivity,
                (dialog, contents) -> {
                    // Empty input shows a warning and keeps the dialog open.
                    if (TextUtils.isEmpty(contents) || contents.length() == 0) {
                        showWarningMessage("请填入想法");
                        return;
                    }

                    String context = contents.toString();
                    // Input longer than 500 characters returns without sending or any message, and
                    // the dialog stays open; for example 501 characters stops here, while 500 is
                    // sent.
                    if (context.length() > 500) {
                        return;
                    }

                    // 发送数据
                    UserInfoManager.getInstance().leaveMessage(context, 3, resourceId, new ResultCallback<ResultLeaveMsg>() {
                        @Override
                        public void onSuccess(ResultLeaveMsg result) {
                            if (result.getResult() == 1) {
                                ToastUtils.show("留言成功");
                            } else {
                                showWarningMessage("留言失败");
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            showWarningMessage("留言失败");
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            disposables.add(disposable);
                        }
                    });
                    // Dismissed right after the request starts, without waiting; the outcome
                    // appears later as a toast on code 1 or as a warning on any other code or an
                    // error.
                    dialog.dismiss();
                });
        // The soft keyboard is raised only once the dialog is showing, for the dialog's input
        // view.
        commentDialog.setOnShowListener(dialog -> KeyboardUtils.showSoftInput(commentDialog.getInputView()));
        commentDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String memberId = UserInfoManager.getInstance().getMemberId();

        // Both requests run on the io scheduler and deliver on the main thread, independently, so
        // either may finish first; failures are ignored and leave the views as set up.
        ApiClient.getInstance().getNumberDetail(resourceId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberDetailPackage>() {

                    @Override
                    public void onSuccess(NumberDetailPackage detail) {
                        showDetail(detail);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });

        // 获取推荐数据
        ApiClient.getInstance().getNumberRecommend(resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberRecommendPackage>() {

                    @Override
                    public void onSuccess(NumberRecommendPackage recommend) {
                        showRecommendations(recommend);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }


    public final void showDetail(NumberDetailPackage detail) {
        if (detail == null) {
            return;
        }
        // If the package holds no resource, the field is set to null here, and the collect button
        // stays inert.
        resource = detail.getResource();
        if (resource == null) {
            return;
        }
        // The icon is refreshed as soon as the resource is known, since its collected flag comes
        // from the server.
        updateCollectionIcon();

        // top image
        String img = resource.getResourceCover();
        if (!TextUtils.isEmpty(img)) {
            // The relative cover path becomes a full URL with the base URL and "yyRes/" in front;
            // the format label is the text after the last dot, upper-cased, so "a/b.jpg" shows
            // "JPG", and a path with no dot shows the whole URL.
            img = QuestionApiClient.getBaseUrl() + "yyRes/" + img;
            String ext = img.substring(img.lastIndexOf(".") + 1);
            binding.formatText.setText(ext.toUpperCase());
        }
        // The click handler below passes the raw cover value, not the prefixed URL, to
        // ImageActivity under the "param" extra.
        Glide.with(this).load(img).into(binding.coverImage);
        // the picture full screen and zoomable
        binding.coverImage.setOnClickListener(v -> startActivity(new Intent(_mActivity, ImageActivity.class)
                .putExtra("param", resource.getResourceCover())));

        // title
        String title = resource.getShowName();
        binding.tvTitle.setText(title);

        // author and size
        binding.authorText.setText(resource.getAuthor());
        binding.sizeText.setText(resource.getResouceSize());

        // description
        String desc = resource.getIntro();
        if (TextUtils.isEmpty(desc)) {
            binding.introText.setText("   暂无数据");
        } else {
            // The intro is treated as HTML and rendered through Html.fromHtml.
            binding.introText.setText(Html.fromHtml(desc));
        }
        // The line count is only known after layout, so the check is posted to run afterwards;
        // three lines or fewer hide the expand label, and four or more show it.
        binding.introText.post(() -> {
            int linesNum = binding.introText.getLineCount();
            if (linesNum <= 3) {
                binding.expandText.setVisibility(View.GONE);
            } else {
                binding.expandText.setVisibility(View.VISIBLE);
            }
        });

    }

    public final void showRecommendations(NumberRecommendPackage recommend) {
        // Results that arrive while the fragment is not visible are dropped and the section keeps
        // its layout default.
        if (!isVisible()) {
            return;
        }

        List<NumberRecommendBean> recommends = recommend.getList();
        // A null or empty list hides the whole recommendation section instead of showing an empty
        // list.
        boolean isEmpty = (recommends == null || recommends.isEmpty());
        binding.recommendLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            return;
        }

        // Replaces the adapter's contents with the new list.
        recommendAdapter.replaceData(recommends);
    }
}
