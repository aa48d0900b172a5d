/*
 * Shows the detail page of one lesson whose id arrives in the fragment arguments, and lets the
 * user favorite it and leave a message. The detail is requested in onActivityCreated. showDetail
 * then fills the title, the subtitle, the optional intro, outline and speaker sections, the
 * favorite icon and the video player, but it defers this work while the fragment is hidden.
 * onResume and onHiddenChanged refresh the login hint and render any deferred detail. The favorite
 * toggle and the message dialog both need a login and open the login page otherwise. Every request
 * adds its disposable to one CompositeDisposable that is cleared when the view is destroyed, and
 * the shared player is paused on pause and released on destroy.
 */
package com.vellavex.cloudreader.ui.fragment.reader.lesson;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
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
import com.vellavex.cloudreader.model.bean.partReader.LessonDetailBean;
import com.vellavex.cloudreader.model.bean.pkgReader.TeachDetailPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import unnamed.ApiClient;
import unnamed.BaseVideoDetailBinding;
import unnamed.CommentDialog;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.ResultCallback;
import unnamed.PlayerManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.disposables.CompositeDisposable;

public class LessonDetailFragment extends BaseBackFragment
{
    private static final String TAG = LogUtil.getTag(LessonDetailFragment.class);

    private BaseVideoDetailBinding binding;
    private CompositeDisposable disposables;
    private QMUIAlphaImageButton favoriteButton;

    /**
     * The loaded lesson stays null until the first successful reply. The favorite click checks for
     * null, while updateFavoriteIcon and initVideo are only reached after showDetail has set it.
     */
    private LessonDetailBean detail;

    /**
     * lessonId comes from the "param" argument. userId is read once in initData and sent along
     * with the detail request.
     */
    private String lessonId, userId;
    /**
     * Cached login state, refreshed only by updateLoginHint, so it can lag behind UserInfoManager
     * between resumes.
     */
    private boolean loggedIn;
    /**
     * Set when a detail reply arrived while the fragment was not visible, so the next resume or
     * un-hide renders it.
     */
    private boolean detailPending;

    public LessonDetailFragment()
    {
    }

    /**
     * The id is stored with putSerializable under "param". initData reads it back with getString,
     * which works because a String is serializable and the key is the same.
     */
    public static LessonDetailFragment newInstance(String param)
    {
        LessonDetailFragment fragment = new LessonDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without a parent, because attachToSwipeBack wraps the root before it is
        // returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_speak_detail, null, false);

        // Must run before initListeners: initData calls initToolbar, which creates favoriteButton,
        // and initListeners sets a listener on that button, so reversing the order would hit a
        // null button.
        initData();

        initListeners();

        View view = binding.getRoot();

        return attachToSwipeBack(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so lessonId and the binding are already set when the reply is
        // rendered.
        loadDetailData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created once per instance, while onDestroyView calls clear() on it each time the view goes.
        // Every request in this class registers with it through onSubscribe.
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroyView()
    {
        // Disposing pending requests first keeps their callbacks from touching views after the
        // binding is unbound.
        disposables.clear();

        if (binding != null)
            binding.unbind();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // The player singleton is released only when the fragment itself is destroyed; onPause
        // merely pauses it.
        PlayerManager.getInstance().release(getContext());
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // Re-reads the login state so the hint is correct after coming back from the login page.
        updateLoginHint();

        if (detailPending && isVisible())
            showDetail(detail);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        updateLoginHint();

        if (detailPending && isVisible())
            showDetail(detail);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        PlayerManager.getInstance().pause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public boolean onBackPressedSupport()
    {
        // The player manager gets the first chance to consume back; the fragment's default
        // handling runs only when it returns false.
        return PlayerManager.getInstance().onBackPressed() || super.onBackPressedSupport();
    }

    private void initData()
    {
        initToolbar();

        // Read when the view is created, so a login made later does not change the id sent with a
        // reload until the view is rebuilt.
        userId = UserInfoManager.getInstance().getMemberId();

        Bundle bundle = getArguments();

        // Without arguments lessonId stays null, and loadDetailData then sends no request.
        if (bundle == null)
            return;

        lessonId = bundle.getString("param");

        if (lessonId == null)
        {
            return;
        }
    }

    private void initToolbar()
    {
        binding.topBar.setTitle(R.string.str_teacher_speak).setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getHostActivity().onBackPressed();
            }
        });

        // The button starts with the unfavored icon until showDetail sets the real state.
        favoriteButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray, View.generateViewId());
    }

    private void initListeners()
    {
        binding.tvLeaveMsg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the flag cached by updateLoginHint, whereas the favorite button below asks
                // UserInfoManager on every click.
                if (!isLoggedIn())
                {
                    LessonDetailFragment.this.start(LoginPhoneFragment.newInstance());
                }
                else
                {
                    showCommentDialog();
                }
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!UserInfoManager.getInstance().isLoggedIn())
                {
                    LessonDetailFragment.this.start(LoginPhoneFragment.newInstance());
                    return;
                }

                // Clicks before the detail has loaded do nothing.
                if (detail() == null)
                    return;

                // 2 marks a lesson that is already in the favorites
                boolean isFavor = detail().getIsFavorites() == 2;

                if (isFavor)
                {
                    // Cancelling needs only the lesson id, whereas collecting below passes the
                    // whole bean.
                    UserInfoManager.getInstance().cancelCollect(lessonId, new ResultCallback<ResultCollection>()
                    {
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(ResultCollection data)
                        {
                            int result = data.getResult();

                            // A result of 1 or 2 counts as success, and only then is the local
                            // flag changed. Errors are ignored, so the icon keeps its old state.
                            if (result == 1
                                    || result == 2)
                            {
                                // Any value other than 2 is displayed as not favorited, so 1 turns
                                // the icon gray.
                                detail().setIsFavorites(1);
                                updateFavoriteIcon();
                            }
                        }

                        @Override
                        public void onError(String msg)
                        {
                        }
                    });
                }
                else
                {
                    UserInfoManager.getInstance().collect(detail(), new ResultCallback<ResultCollection>()
                    {
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(ResultCollection data)
                        {
                            int result = data.getResult();

                            if (result == 1
                                    || result == 2)
                            {
                                detail().setIsFavorites(2);
                                updateFavoriteIcon();
                            }
                        }

                        @Override
                        public void onError(String msg)
                        {
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets one of two hint texts on the message field, depending on whether the user is logged in,
     * and caches the flag that the message click uses.
     */
    private void updateLoginHint()
    {
        loggedIn = UserInfoManager.getInstance().isLoggedIn();
        if (!loggedIn)
            binding.tvLeaveMsg.setHint("请登录发表留言");
        else
            binding.tvLeaveMsg.setHint("请发表留言");
    }

    private void showCommentDialog()
    {
        final CommentDialog dialog = new CommentDialog(_mActivity, new CommentDialog.InputListener()
        {
            @Override
            public void onInput(CommentDialog dialog, CharSequence input)
            {
                // Empty input shows a warning and returns before dismiss, so the dialog stays open
                // for another try.
                if (input == null || input.length() == 0)
                {
                    showWarningMessage("请填入想法");
                    return;
                }

                String msg = input.toString();

                // Input longer than 500 characters returns silently and leaves the dialog open.
                if (msg.length() > 500)
                {
                    return;
                }

                if (TextUtils.isEmpty(getLessonId()))
                {
                    return;
                }

                // The dialog is dismissed as soon as the request is sent, without waiting for the
                // reply. A success message appears only for result 1, and errors show the server's
                // message.
                UserInfoManager.getInstance().leaveMessage(msg, 11, getLessonId(), new ResultCallback<ResultLeaveMsg>()
                {
                    @Override
                    public void onError(String msg)
                    {
                        showErrorMessage(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ResultLeaveMsg data)
                    {
                        if (data.getResult() == 1)
                        {
                            showSuccessMessage("留言成功");
                        }
                    }
                });

                dialog.dismiss();
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                // Opens the soft keyboard on the dialog's input view once the dialog is showing.
                KeyboardUtils.showSoftInput(dialog.getInputView());
            }
        });

        dialog.show();
    }

    private void updateFavoriteIcon()
    {
        int iconRes;
        // Only a value of 2 gives the blue icon; every other value gives the gray one.
        boolean isFavor = detail().getIsFavorites() == 2;

        if (isFavor)
            iconRes = R.mipmap.icon_shoucang_true_blue;
        else
            iconRes = R.mipmap.icon_shoucang_false_gray;

        favoriteButton.setImageResource(iconRes);
    }

    private void initVideo()
    {
        String videoPath = detail().getVideoPath();

        // With no video path the player is hidden, and no control panel or cover is set up.
        if (TextUtils.isEmpty(videoPath))
        {
            binding.videoPlayer.setVisibility(View.GONE);
            return;
        }

        binding.videoPlayer.setVisibility(View.VISIBLE);

        // The relative path is appended to the question API base URL under "yyRes/", for example
        // path "v/1.mp4" becomes base + "yyRes/v/1.mp4".
        String videoUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + videoPath;

        // A new control panel is built on every showDetail call and replaces the previous one on
        // the player.
        ControlPanel controlPanel = new ControlPanel(getContext());

        binding.videoPlayer.setControlPanel(controlPanel);
        binding.videoPlayer.setUp(videoUrl);

        String videoCover = detail().getVideoImg();

        // Without a cover image the player is still set up; only the cover load is skipped.
        if (TextUtils.isEmpty(videoCover))
        {
            return;
        }

        videoCover = QuestionApiClient.getBaseUrl() + "yyRes/" + videoCover;

        // The cover view lives inside the control panel, and the same loading image serves as both
        // placeholder and error image.
        ImageView cover = controlPanel.findViewById(R.id.video_cover);
        RequestBuilder<Drawable> request = Glide.with(this).load(videoCover);
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.into(cover);
    }

    private LessonDetailBean detail()
    {
        return detail;
    }

    private String getLessonId()
    {
        return lessonId;
    }

    private FragmentActivity getHostActivity()
    {
        return _mActivity;
    }

    private CompositeDisposable getDisposables()
    {
        return disposables;
    }

    private boolean isLoggedIn()
    {
        return loggedIn;
    }

    private void loadDetailData()
    {
        // Missing id means no request at all, so the page stays empty.
        if (lessonId == null)
        {
            return;
        }

        ApiClient.getInstance()
                .getTeachDetail(lessonId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<TeachDetailPackage>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(TeachDetailPackage pack)
                    {
                        LessonDetailBean lessonDetailBean = pack.getContent();

                        // A reply without content is ignored and leaves the page unchanged.
                        if (lessonDetailBean != null)
                            showDetail(lessonDetailBean);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError)
                    {
                        // A failed load leaves the page as it is.
                    }
                });
    }

    private void showDetail(LessonDetailBean detail)
    {
        // Stored before the visibility check so the favorite button works even when the reply
        // comes while the page is hidden. The views are filled in when the page is shown again.
        this.detail = detail;

        // Hidden fragments only remember the detail; onResume or onHiddenChanged calls showDetail
        // again with the stored detail.
        if (!isVisible())
        {
            detailPending = true;
            return;
        }

        detailPending = false;

        String title = detail.getTitle();
        binding.tvTitle.setText(title);

        String subTitle = detail.getSubtitle();
        // The subtitle is parsed as HTML; a null subtitle is shown as an empty string.
        binding.tvSubtitle.setText(subTitle == null ? "" : Html.fromHtml(subTitle));

        String outline, intro, speaker;

        intro = detail.getIntro();
        // A section is shown only when its text has some non-whitespace character, for example "
        // " hides it. The same rule is used for the outline and the speaker.
        if (!TextUtils.isEmpty(intro) && !TextUtils.isEmpty(intro.trim()))
        {
            binding.layoutIntro.setVisibility(View.VISIBLE);
            binding.tvIntro.setText(Html.fromHtml(intro));
        }
        else
        {
            binding.layoutIntro.setVisibility(View.GONE);
        }

        outline = detail.getOutline();
        if (!TextUtils.isEmpty(outline) && !TextUtils.isEmpty(outline.trim()))
        {
            binding.layoutOutline.setVisibility(View.VISIBLE);
            binding.tvOutline.setText(Html.fromHtml(outline));
        }
        else
        {
            binding.layoutOutline.setVisibility(View.GONE);
        }

        speaker = detail.getSpeaker();
        if (!TextUtils.isEmpty(speaker) && !TextUtils.isEmpty(speaker.trim()))
        {
            binding.layoutSpeaker.setVisibility(View.VISIBLE);
            binding.tvSpeaker.setText(Html.fromHtml(speaker));
        }
        else
        {
            binding.layoutSpeaker.setVisibility(View.GONE);
        }

        // The icon and the video are set last, after all text sections, using the detail field
        // stored above.
        updateFavoriteIcon();

        initVideo();
    }
}
