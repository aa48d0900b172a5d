/*
 * Shows the detail page for one PPT resource, whose id arrives as the single fragment argument.
 * onCreate reads that id and creates the disposable set. onCreateView inflates the layout and
 * wires the top bar, the collect button, the expandable intro and the recommendation list.
 * onActivityCreated then starts two requests: one loads the resource detail, which bindDetail
 * displays, and the other loads recommended items into the adapter. The loaded resource field is
 * shared state that the collect button and its icon read. Each request adds its Disposable to the
 * set, and onDestroyView clears the set.
 */
package com.vellavex.cloudreader.ui.fragment.reader.number;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextPaint;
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
import com.vellavex.cloudreader.ui.adapter.reader.detail.NumberRecommendAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.CommentDialog;
import android.databinding.DataBindingUtil;
import unnamed.FragmentDetailPptBinding;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ResultCallback;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import unnamed.LogUtil;

public class PPTDetailFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(PPTDetailFragment.class);

    /**
     * Bundle key under which newInstance stores the resource id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    public FragmentDetailPptBinding binding;

    /**
     * Stays null when no arguments were set, and is passed unchanged to the detail, recommend,
     * cancel-collect and leave-message requests.
     */
    public String resourceId;

    /**
     * Null until the detail request succeeds. Until then, collect clicks do nothing and
     * updateCollectIcon returns early.
     */
    public NumberResourceBean resource;

    public QMUIAlphaImageButton collectButton;

    public NumberRecommendAdapter recommendAdapter;

    /**
     * Created in onCreate, so it already exists when onActivityCreated subscribes. onDestroyView
     * uses clear rather than dispose, which leaves the set usable if the view is created again.
     */
    public CompositeDisposable disposables;

    /**
     * The single string argument is the resource id that every request on this page uses.
     */
    public static PPTDetailFragment newInstance(String param1) {
        PPTDetailFragment fragment = new PPTDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            resourceId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached. The root is returned wrapped by
        // attachToSwipeBack.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_ppt, null, false);
        // Both setup methods dereference binding, so they must run after the inflate above.
        initViews();
        setupActionListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    public void setupActionListeners() {
        // A user who is not logged in is sent to the phone login page instead of getting the
        // comment dialog.
        binding.leaveMessageButton.setOnClickListener(v -> {
            boolean isLoggedIn = UserInfoManager.getInstance().isLoggedIn();
            if (!isLoggedIn) {
                start(LoginPhoneFragment.newInstance());
                return;
            }
            showLeaveMessageDialog();
        });
    }

    public final void initViews() {
        TextPaint paint = binding.originalPriceText.getPaint();
        // Strikes through the original price so it reads as the crossed-out price next to the
        // current one.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        binding.topBar.setTitle("PPT")
                .setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        QMUIAlphaImageButton backButton = binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId());
        backButton.setOnClickListener(v -> _mActivity.onBackPressed());
        // The button is kept in a field because updateCollectIcon later swaps its image to match
        // the collection state.
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray, View.generateViewId());
        collectButton.setOnClickListener(v -> {
            boolean isLoggedIn = UserInfoManager.getInstance().isLoggedIn();
            if (!isLoggedIn) {
                start(LoginPhoneFragment.newInstance());
                return;
            }
            // Clicks that arrive before the detail has loaded are ignored, because the current
            // state is unknown.
            if (resource == null) return;
            // The action depends on the current state. Cancelling sends only the id, while
            // collecting sends the whole bean.
            if (resource.isCollection()) {
                UserInfoManager.getInstance().cancelCollect(
                        resourceId, new ResultCallback<ResultCollection>() {
                            @Override
                            public void onSuccess(ResultCollection collection) {
                                // Only result 1 flips the state to not collected. Any other
                                // result, and onError, leave both the flag and the icon unchanged.
                                if (collection.getResult() == 1) {
                                    resource.setCollection(false);
                                    updateCollectIcon();
                                }
                            }

                            @Override
                            public void onError(String msg) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }
                        }
                );
            } else {
                UserInfoManager.getInstance().collect(resource, new ResultCallback<ResultCollection>() {
                    @Override
                    public void onSuccess(ResultCollection collection) {
                        int result = collection.getResult();
                        // Both 1 and 2 mark the resource as collected. Any other code leaves it as
                        // it was.
                        if (result == 1 || result == 2) {
                            resource.setCollection(true);
                            updateCollectIcon();
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
            }
        });

        // Forwards the click to the intro view's own handler with a null view, so the toggle and
        // the text expand or collapse the same way.
        binding.expandToggle.setOnClickListener(v -> binding.introText.onClick(null));

        // The label follows the intro's state, showing the collapse text when expanded and the
        // show-all text when collapsed.
        binding.introText.setOnExpandStateChangeListener((view, isExpanded) -> {
            String toggleText = isExpanded ? "收起" : "查看全部";
            binding.expandToggle.setText(toggleText);
        });
        // Placeholder intro that stays visible unless bindDetail runs with a live view and a
        // non-null resource.
        binding.introText.setText(
                "《劳动合同法》和《劳动争议调解仲裁法》颁布实施以来，" +
                        "劳动争议案件激增，一直处于高位运行的形态。" +
                        "案件类型日益复杂，法律适用问题突出。劳动案件裁决或判决是理解适用法律的结果，" +
                        "可窥劳动争议仲裁员和法官的思想，也可探寻律师的观点。"
        );

        binding.recommendList.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        recommendAdapter = new NumberRecommendAdapter();
        binding.recommendList.setAdapter(recommendAdapter);
    }

    public final void showLeaveMessageDialog() {
        CommentDialog dialog = new CommentDialog(_mActivity, new CommentDialog.InputListener() {
            @Override
            public void onInput(CommentDialog dialog, CharSequence input) {
                // Null or empty input shows a prompt and returns before dismissing, so the dialog
                // stays open.
                if (input == null || input.length() == 0) {
                    showNormalMessage("请填入想法");
                    return;
                }
                String text = input.toString();
                // Text over 500 characters (for example 501) returns with no request and no
                // message, and the dialog stays open.
                if (text.length() > 500) return;
                UserInfoManager.getInstance().leaveMessage(text, 8, resourceId, new ResultCallback<ResultLeaveMsg>() {
                    @Override
                    public void onSuccess(ResultLeaveMsg msg) {
                        if (msg.getResult() == 1) {
                            showErrorMessage("留言成功");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showWarningMessage(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
                // The dialog closes as soon as the request is started, before its result arrives.
                dialog.dismiss();
            }
        });
        // The soft keyboard is requested only once the dialog is showing, so the input view exists
        // and can take focus.
        dialog.setOnShowListener(dialog1 -> KeyboardUtils.showSoftInput(dialog.getInputView()));
        dialog.show();

    }

    public final void updateCollectIcon() {
        // collectButton is set in initViews, so this must only run after onCreateView.
        if (resource == null) return;
        @DrawableRes
        int iconId;
        iconId = resource.isCollection() ? R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_gray;
        collectButton.setImageResource(iconId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The member id comes from UserInfoManager and is sent along with the resource id.
        String memberId = UserInfoManager.getInstance().getMemberId();
        // Work runs on the io scheduler and results are observed on the main thread, so bindDetail
        // can touch views directly.
        ApiClient.getInstance().getNumberDetail(resourceId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberDetailPackage>() {
                    @Override
                    public void onSuccess(NumberDetailPackage ndp) {
                        bindDetail(ndp);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                        // failures are not reported
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

        ApiClient.getInstance().getNumberRecommend(resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberRecommendPackage>() {
                    @Override
                    public void onSuccess(NumberRecommendPackage nrp) {
                        List<NumberRecommendBean> recommendBeans = nrp.getList();
                        // A null or empty list returns early, leaving the adapter's current data
                        // in place.
                        if (recommendBeans == null || recommendBeans.isEmpty()) return;
                        recommendAdapter.replaceData(recommendBeans);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                        // failures are not reported
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });


    }


    public final void bindDetail(NumberDetailPackage ndp) {
        // A null package leaves resource unchanged.
        if (ndp == null) return;
        resource = ndp.getResource();
        // The resource is stored before the view check, so the collect button works even
        // when the fields below are not filled because the view is gone.
        if (getView() == null) return;
        if (resource == null) return;
        updateCollectIcon();
        final double price = resource.getPrice();
        PriceUtils.setPrice(binding.priceText, price);

        String author = resource.getAuthor();
        binding.authorText.setText(author);

        String resouceSize = resource.getResouceSize();
        binding.sizeText.setText(resouceSize);

        String format = "PPT";
        binding.formatText.setText(format);

        String intro = resource.getIntro();
        // An empty or null intro gets a fallback text. Otherwise the intro is parsed as HTML.
        if (TextUtils.isEmpty(intro)) {
            binding.introText.setText("   暂无数据");
        } else {
            binding.introText.setText(Html.fromHtml(intro));
        }

        // Line count is only known after layout, so the check is posted. Three lines or fewer hide
        // the toggle, while four or more show it.
        binding.introText.post(() -> {
            if (binding.introText.getLineCount() <= 3) {
                binding.expandContainer.setVisibility(View.GONE);
            } else {
                binding.expandContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing before super disposes any pending requests, so their callbacks cannot touch the
        // binding of a destroyed view.
        disposables.clear();
        super.onDestroyView();
    }
}
