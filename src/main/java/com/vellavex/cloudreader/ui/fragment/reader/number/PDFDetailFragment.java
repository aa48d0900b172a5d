/*
 * Shows the detail screen for one PDF resource, whose id comes from the fragment arguments, and
 * lets the user collect it or leave a message about it. onCreate reads the id, and onCreateView
 * inflates the binding and wires the title bar, the intro expander, the recommendation list and
 * the message button. onActivityCreated then starts two independent requests, one for the detail
 * and one for recommendations, and their results fill views that were already set up. The resource
 * field is shared between bindDetail and the collect button, which toggles its collection flag and
 * redraws the icon. Every subscription goes into one CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.number;

import android.content.DialogInterface;
import android.graphics.Paint;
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.CommentDialog;
import unnamed.FragmentDetailPdfBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import unnamed.ResultCallback;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class PDFDetailFragment extends BaseBackFragment {
    private static final String TAG = LogUtil.getTag(PDFDetailFragment.class);

    /**
     * Read from the arguments in onCreate. It stays null if no arguments were given, and it is
     * passed to every request as it stands.
     */
    private String resourceId;
    /**
     * Null until the detail request succeeds, so each reader of it checks for null first.
     */
    private NumberResourceBean resource;
    private FragmentDetailPdfBinding binding;
    /**
     * Created once in onCreate and cleared in onDestroyView, so pending requests stop delivering
     * callbacks once the view is gone.
     */
    private CompositeDisposable disposables;
    private NumberRecommendAdapter recommendAdapter;
    /**
     * Created by initViews, and only updateCollectIcon changes its image.
     */
    private QMUIAlphaImageButton collectButton;

    public PDFDetailFragment() {

    }

    /**
     * The id is stored under "param1", the same key onCreate reads it back from.
     */
    public static PDFDetailFragment newInstance(String resourceId) {
        PDFDetailFragment fragment = new PDFDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", resourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clear() in onDestroyView disposes the current subscriptions but leaves the container
        // usable, so a recreated view can add new ones.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            resourceId = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews and setLoginClickListener run, because both
        // dereference its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_pdf, null, false);
        initViews();
        setLoginClickListener();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The member id goes with the detail request, and the returned resource supplies the
        // collection flag that the collect icon shows.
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
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

        // Runs in parallel with the detail request and does not depend on its result or order.
        ApiClient.getInstance().getNumberRecommend(resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<NumberRecommendPackage>() {
                    @Override
                    public void onSuccess(NumberRecommendPackage nrp) {
                        List<NumberRecommendBean> list = nrp.getList();
                        // A null or empty list leaves the adapter's current contents unchanged.
                        if (null == list || list.isEmpty()) return;

                        // recommendAdapter is created in initViews during onCreateView, which
                        // always runs before onActivityCreated.
                        recommendAdapter.replaceData(list);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Copies the loaded resource into the fragment and fills the price, author, format, size and
     * intro views. A null package changes nothing.
     */
    private void bindDetail(NumberDetailPackage ndp) {
        if( null == ndp ) return;

        resource = ndp.getResource();
        // resource is stored before the view check, so the collect button can still act on
        // it even when the views are gone.
        if (getView() == null) return;

        if (resource == null) return;
        // Called first so the title bar shows the server's collection state as soon as the detail
        // arrives.
        updateCollectIcon();

        double price = resource.getPrice();
        PriceUtils.setPrice(binding.priceText, price);
        binding.authorText.setText(resource.getAuthor());
        // The format label is fixed rather than read from the resource.
        binding.formatText.setText("PDF");
        binding.sizeText.setText(resource.getResouceSize());
        String intro = resource.getIntro();
        if (TextUtils.isEmpty(intro)) {
            // An empty or null intro gets fixed fallback text, so the view is never left showing
            // the earlier text.
            binding.introText.setText("   暂无数据");
        } else {
            // The intro is parsed as HTML, so tags in it render as formatting instead of showing
            // as raw text.
            binding.introText.setText(Html.fromHtml(intro));
        }

        // Show the expand control only when the intro exceeds three lines
        binding.introText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = binding.introText.getLineCount();
                if (lineCount <= 3) {
                    binding.expandLayout.setVisibility(View.GONE);
                } else {
                    binding.expandLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops callbacks from touching a binding whose views are being torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Called from onCreateView once the binding exists. Users who are not logged in are sent to
     * the phone login screen instead of the dialog.
     */
    public void setLoginClickListener() {
        binding.leaveMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                } else {
                    showLeaveMessageDialog();
                }
            }
        });
    }

    private void showLeaveMessageDialog() {
        final CommentDialog commentDialog = new CommentDialog(_mActivity, new CommentDialog.InputListener() {
            @Override
            public void onInput(CommentDialog commentDialog, CharSequence text) {
                // Empty input shows a prompt and leaves the dialog open for another try.
                if (text == null || text.length() == 0) {
                    showNormalMessage("请填入想法");
                } else {
                    String leaveMessage = text.toString();
                    // Messages longer than 500 characters are not sent
                    if (leaveMessage.length() > 500) return;

                    // The message is sent against this resource's id. Only a result of 1 shows a
                    // success notice, and any other result shows nothing.
                    UserInfoManager.getInstance().leaveMessage(leaveMessage, 7, resourceId, new ResultCallback<ResultLeaveMsg>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            disposables.add(disposable);
                        }

                        @Override
                        public void onSuccess(ResultLeaveMsg resultLeaveMsg) {
                            if (resultLeaveMsg.getResult() == 1) {
                                showNormalMessage("留言成功");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            showWarningMessage(error);
                        }
                    });
                    // The dialog closes as soon as the request starts, without waiting for the
                    // reply. Any later feedback appears as fragment messages.
                    commentDialog.dismiss();
                }
            }
        });
        // The keyboard is requested in onShow so the input view is on screen when focus is asked
        // for.
        commentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyboardUtils.showSoftInput(commentDialog.getInputView());
            }
        });
        commentDialog.show();
    }

    private void initViews() {
        // Draws the original price with a strike-through line.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        binding.topBar.setTitle("PDF").setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        // generateViewId gives each title-bar button an id that will not clash with ids in the
        // layout.
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        // The button starts with the not-collected icon until bindDetail applies the real state.
        collectButton = binding.topBar.addRightImageButton(R.mipmap.icon_shoucang_false_gray, View.generateViewId());
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                } else {
                    // Before the detail has loaded there is no state to toggle, so taps do
                    // nothing.
                    if (resource == null) return;
                    // Tapping a collected resource cancels the collection, and tapping an
                    // uncollected one collects it. Cancel sends only the id, while collect sends
                    // the whole resource.
                    if (resource.isCollection()) {
                        UserInfoManager.getInstance().cancelCollect(resourceId, new ResultCallback<ResultCollection>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposables.add(disposable);
                            }

                            @Override
                            public void onSuccess(ResultCollection result) {
                                // Only result 1 clears the flag. Any other value leaves both the
                                // flag and the icon as they were.
                                if (result.getResult() == 1) {
                                    resource.setCollection(false);
                                    updateCollectIcon();
                                }
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    } else {
                        UserInfoManager.getInstance().collect(resource, new ResultCallback<ResultCollection>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposables.add(disposable);
                            }

                            @Override
                            public void onSuccess(ResultCollection result) {
                                int r = result.getResult();
                                // Both 1 and 2 count as success, so either one marks the resource
                                // as collected.
                                if (r == 1 || r == 2) {
                                    resource.setCollection(true);
                                    updateCollectIcon();
                                }
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    }
                }
            }
        });

        binding.expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the label tap to the intro view's own click handling, so both the label
                // and the text toggle expansion the same way.
                binding.introText.onClick(null);
            }
        });

        binding.introText.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Keeps the label in step with the current state: collapse when expanded, view all
                // when collapsed.
                String text = isExpanded ? "收起" : "查看全部";
                binding.expandText.setText(text);
            }
        });
        // This text fills the intro until bindDetail replaces it with the resource's intro or the
        // empty fallback.
        binding.introText.setText("《劳动合同法》和《劳动争议调解仲裁法》颁布实施以来，劳动争议案件激增，一直处于高位运行的形态。案件类型日益复杂，法律适用问题突出。劳动案件裁决或判决是理解适用法律的结果，可窥劳动争议仲裁员和法官的思想，也可探寻律师的观点。");

        binding.recommendRecycler.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        recommendAdapter = new NumberRecommendAdapter();
        binding.recommendRecycler.setAdapter(recommendAdapter);
    }

    /**
     * Picks the blue icon for a collected resource and the gray one otherwise. With a null
     * resource the icon is left unchanged.
     */
    private void updateCollectIcon() {
        if (resource == null) return;
        int iconId = resource.isCollection() ?
                R.mipmap.icon_shoucang_true_blue : R.mipmap.icon_shoucang_false_gray;
        collectButton.setImageResource(iconId);
    }
}
