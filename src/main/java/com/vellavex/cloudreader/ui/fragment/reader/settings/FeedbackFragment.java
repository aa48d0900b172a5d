/*
 * Lets a signed-in user send feedback text with an optional email address. onCreate reads the
 * member id and creates the disposable set, and onCreateView binds the layout and builds a toolbar
 * whose right "提交" button runs validateAndSubmit. With no member id, the screen shows a toast and
 * goes back once the view is running. validateAndSubmit checks the inputs and passes them to
 * sendFeedback, which calls the API on an io thread and handles the answer on the main thread.
 * Every subscription joins the disposable set, which onDestroyView clears along with the binding.
 */
package com.vellavex.cloudreader.ui.fragment.reader.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.result.partReader.ResultAddFeedback;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentFeedbackBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.NumberFormatter;
import unnamed.ToastUtils;

public class FeedbackFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(FeedbackFragment.class);

    public FragmentFeedbackBinding binding;

    public CompositeDisposable disposables;

    /**
     * Read once in onCreate; an empty or null value is treated as not logged in and closes the
     * screen.
     */
    public String memberId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        memberId = UserInfoManager.getInstance().getMemberId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, null, false);

        initViews();

        onLayoutReady();

        if (TextUtils.isEmpty(memberId)) {
            // Posting delays the toast and back press until the view's queued message runs, so the
            // fragment is not popped while onCreateView is still building it.
            binding.contentInput.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("您还没有登录哦");
                    _mActivity.onBackPressed();
                }
            });
        }

        // The root goes back wrapped by attachToSwipeBack from the base class rather than returned
        // as is.
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes any request still in flight, so its callbacks do not reach the binding
        // that is released next.
        disposables.clear();
        binding.unbind();
        super.onDestroyView();
    }

    /**
     * Empty hook, called after the toolbar is built and before the login check.
     */
    public void onLayoutReady() {

    }

    public final void initViews() {
        initToolbar();
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.feedback_title).setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        final Button rightButton = binding.topBar.addRightTextButton("提交", View.generateViewId());
        rightButton.setTextColor(getContext().getResources().getColor(R.color.color_primary_blue));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    public final void validateAndSubmit() {
        final String email = binding.emailInput.getText().toString();
        // Email is optional: an empty field skips the check, and a non-empty one must pass
        // isValidEmail. Email is checked before content, so when both are bad only the email
        // warning shows.
        if (!TextUtils.isEmpty(email)) {
            if (!NumberFormatter.isValidEmail(email)) {
                showWarningMessage("请填入正确邮箱");
                return;
            }
        }
        final String content = binding.contentInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showWarningMessage("反馈内容不能为空");
            return;
        }
        sendFeedback(content, email);
    }

    public final void sendFeedback(final String content, final String email) {
        // The request runs on an io thread and its callbacks run on the main thread, where they
        // may touch views.
        ApiClient.getInstance()
                .addFeedback(memberId, content, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultAddFeedback>() {
                    @Override
                    public void onSuccess(ResultAddFeedback data) {
                        // No message is shown once the fragment is no longer visible, for example
                        // after the user has left the screen.
                        if (!FeedbackFragment.this.isVisible()) {
                            return;
                        }

                        // Only a result of 1 counts as success; any other value gets the same
                        // warning as a failed request, and the form is neither cleared nor closed
                        // either way.
                        if (data.getResult() == 1) {
                            ToastUtils.show("添加成功");
                        } else {
                            showWarningMessage("添加失败");
                        }
                    }

                    @Override
                    public void onFailure(String error, boolean fromNetwork) {
                        if (!FeedbackFragment.this.isVisible()) {
                            return;
                        }
                        showWarningMessage("添加失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Joining the set lets onDestroyView cancel this request.
                        disposables.add(disposable);
                    }
                });
    }

}
