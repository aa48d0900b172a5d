/*
 * Daily sign-in screen. The accumulated score comes in through newInstance, and the sign button
 * starts unclickable. Once the activity is created, the current member's sign status is fetched to
 * decide whether the button is enabled. A tap sends a sign-in request. On success the score is
 * replaced with the returned points, the screen is marked signed, and a dialog shows the returned
 * day count. Both requests run on an IO thread and report on the main thread.
 */
package com.vellavex.cloudreader.ui.fragment.reader.person;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.result.partReader.ResultSignOn;
import com.vellavex.cloudreader.model.result.partReader.ResultSignStatus;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import android.databinding.DataBindingUtil;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.UserInfoManager;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ApiClient;
import unnamed.SignSuccessDialog;
import unnamed.FragmentSignBinding;
import unnamed.LogUtil;

/**
 * 签到
 */
public class SignFragment extends BaseBackFragment {
    public static final String TAG = LogUtil.getTag(SignFragment.class);

    public FragmentSignBinding binding;

    /**
     * Shown in the total-score line. It starts from the argument and is overwritten by each
     * successful sign-in.
     */
    public int score;

    public CompositeDisposable disposables;

    /**
     * The score goes into the arguments Bundle so it is still there if the framework recreates the
     * fragment.
     */
    public static SignFragment newInstance(int score) {
        SignFragment fragment = new SignFragment();
        Bundle args = new Bundle();
        args.putInt("param_score", score);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // Without arguments, score stays 0.
        score = bundle.getInt("param_score");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign, null, false);
        // The listener first: setting it makes the button clickable, and initViews disables it.
        setListeners();
        initViews();
        return attachToSwipeBack(binding.getRoot());
    }

    public void setListeners() {
        binding.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    public final void initViews() {
        initToolbar();
        binding.signIcon.setSelected(true);
        binding.signBackground.setSelected(true);
        binding.tvTotalScore.setText("累计获得积分"+String.valueOf(score));
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.sign_title).setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_white));
        binding.topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        // The button stays unclickable until the status response says the member has not signed
        // in.
        binding.btnSign.setClickable(false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String memberId = UserInfoManager.getInstance().getMemberId();
        // With no member id no request is made, so the button stays unclickable and the label
        // keeps its layout text.
        if (TextUtils.isEmpty(memberId)) return;
        ApiClient.getInstance().getSignStatus(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultSignStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SignFragment.this.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ResultSignStatus resultSignOn) {
                        // Only a result of 1 counts as signed. Any other value makes the button
                        // clickable and sets the label to 签到.
                        boolean status = resultSignOn.getResult() == 1;
                        updateSignState(status);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        // Failures are ignored here.
                    }
                });
    }


    /**
     * Reads the member id again at tap time. Only result 1 changes the screen; any other result
     * leaves it unchanged and shows no message.
     */
    public final void signIn() {
        String memberId = UserInfoManager.getInstance().getMemberId();
        ApiClient.getInstance().signOn(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultSignOn>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResultSignOn resultSignOn) {
                        if (resultSignOn.getResult() == 1) {
                            // Checked before score is written, so a response that arrives while
                            // hidden changes neither the score nor the views and shows no dialog.
                            if (!isVisible())return;
                            score = resultSignOn.getIntegral();
                            updateSignState(true);
                            int days = resultSignOn.getDays();
                            new SignSuccessDialog(getContext(), days).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        // Network and server failures get the same warning text.
                        showWarningMessage("签到失败，请检查网络！");
                    }
                });

    }

    public final void updateSignState(boolean status) {
        // Guards every binding write against a response that arrives while the fragment is not
        // visible.
        if (!isVisible()) return;
        // Signed disables the button and unsigned enables it. For example, status true shows 已签到
        // and ignores taps.
        binding.btnSign.setClickable(!status);
        String tips = status ? "已签到" : "签到";
        binding.tvSignState.setText(tips);
        binding.tvTotalScore.setText("累计获得积分"+String.valueOf(score));
    }


    @Override
    public void onDestroyView() {
        // Disposes the pending status request so its callback cannot reach the destroyed view.
        disposables.clear();
        super.onDestroyView();
    }
}
