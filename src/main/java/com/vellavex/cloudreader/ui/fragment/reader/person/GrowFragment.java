/*
 * Shows a member's growth value: the score, level and percent passed to newInstance are stored as
 * arguments, read back in onCreate and written into the view, and the percent also picks one of
 * four stage stamps. After the activity is created, the screen requests the sign-in rules on an IO
 * thread. On the main thread it sorts them by their sort value and fills up to three title and
 * content pairs. The request's Disposable goes into disposables, which is cleared when the view is
 * destroyed, so a late response is dropped.
 */
package com.vellavex.cloudreader.ui.fragment.reader.person;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.SignInRuleBean;
import com.vellavex.cloudreader.model.bean.pkgReader.SignRulePackage;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ApiClient;
import android.databinding.DataBindingUtil;
import unnamed.FragmentGrowBinding;
import unnamed.LogUtil;

/**
 * 成长值
 */
public class GrowFragment extends SupportFragment {
    public static final String TAG = LogUtil.getTag(GrowFragment.class);

    public FragmentGrowBinding binding;


    public int score;
    public String level;
    public int percent;
    /**
     * Created in onCreate, before any request can subscribe. It collects the subscriptions made by
     * loadSignRules.
     */
    public CompositeDisposable disposables;
    /**
     * Null until the rules response arrives, and still null if that response carries no list.
     * bindRuleViews returns early in that case.
     */
    public List<SignInRuleBean> signInRules;

    /**
     * The values travel in the arguments Bundle rather than in fields, so they are still there
     * when the framework recreates the fragment through its no-argument constructor.
     */
    public static SupportFragment newInstance(int score, String level, int percent) {
        SupportFragment fragment = new GrowFragment();
        Bundle args = new Bundle();
        args.putInt("param_score", score);
        args.putString("param_level", level);
        args.putInt("param_percent", percent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the early return below, so onDestroyView's clear has a container even
        // when there are no arguments.
        disposables = new CompositeDisposable();
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: score and percent are 0 and level is
        // null, so the view shows 0 and stage 1.
        if (bundle == null) return;
        score = bundle.getInt("param_score");
        level = bundle.getString("param_level");
        percent = bundle.getInt("param_percent");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment host attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grow, null, false);
        initViews();
        setListeners();
        return binding.getRoot();
    }

    public final void setListeners() {

    }


    public final void initViews() {
        initToolbar();

        // One percent drives both the stamps and the bar. For example, 70 gives stage 3 and a bar
        // at 70.
        updateProgressIcons(percent);
        binding.tvScore.setText(String.valueOf(score));
        binding.tvLevel.setText(level);
        binding.progressBar.setProgress(percent);

    }

    public final void initToolbar() {
        binding.topBar.setTitle("成长值").setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_white));
        binding.topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadSignRules();
    }

    /*盖章*/
    public void updateProgressIcons(int percent) {
        int stage = 0;
        if (percent >= 100) {
            stage = 4;
            binding.ivStage4.setImageResource(R.mipmap.chengzhangzhi_icon_2);
        } else if (percent >= 66) {
            stage = 3;
            binding.ivStage3.setImageResource(R.mipmap.chengzhangzhi_icon_2);
        } else if (percent >= 33) {
            stage = 2;
            binding.ivStage2.setImageResource(R.mipmap.chengzhangzhi_icon_2);
        } else {
            stage = 1;
            binding.ivStage1.setImageResource(R.mipmap.chengzhangzhi_icon_2);

        }

        if (stage == 4) {
            binding.ivStage3.setImageResource(R.mipmap.chengzhangzhi_icon_1);
            binding.ivStage2.setImageResource(R.mipmap.chengzhangzhi_icon_1);
            binding.ivStage1.setImageResource(R.mipmap.chengzhangzhi_icon_1);
        } else if (stage == 3) {
            binding.ivStage2.setImageResource(R.mipmap.chengzhangzhi_icon_1);
            binding.ivStage1.setImageResource(R.mipmap.chengzhangzhi_icon_1);
        } else if (stage == 2) {
            binding.ivStage1.setImageResource(R.mipmap.chengzhangzhi_icon_1);
        }
    }

    /*加载签到规则*/
    public final void loadSignRules() {
        // Subscribes on the io scheduler and observes on the main thread, so onSuccess can write
        // to the binding directly.
        ApiClient.getInstance().getSignRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<SignRulePackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroyView cancels the request if the view goes
                        // away first.
                        GrowFragment.this.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(SignRulePackage signRulePackage) {
                        signInRules = signRulePackage.getSignInRule();
                        // Sorts ascending by getSort, so positions 0, 1 and 2 feed rule slots 1, 2
                        // and 3. For example, sort values 3, 1, 2 put the rule with sort 1 in slot
                        // 1.
                        if (signInRules != null)
                            Collections.sort(signInRules, new Comparator<SignInRuleBean>() {
                                @Override
                                public int compare(SignInRuleBean o1, SignInRuleBean o2) {
                                    return o1.getSort() - o2.getSort();
                                }
                            });
                        // The sorted rules are stored before this check, so a response that
                        // arrives while the fragment is hidden updates the field but leaves the
                        // views as they are.
                        if (!isVisible()) return;
                        bindRuleViews();
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        // Failures are ignored here.
                    }
                });
    }

    /*绑定文案*/
    public final void bindRuleViews() {
        // Fills at most three fixed slots in list order and ignores any rules past the third. A
        // null entry leaves its slot unchanged. With two rules, only slots 1 and 2 are written.
        // Content is trimmed before display; titles are not.
        if (signInRules == null) return;
        int size = signInRules.size();
        if (size >= 1) {
            SignInRuleBean ruleBean = signInRules.get(0);
            if (ruleBean != null) {
                binding.tvRuleTitle1.setText(ruleBean.getTitle());
                binding.tvRuleContent1.setText(ruleBean.getContent().trim());
            }
        }
        if (size >= 2) {

            SignInRuleBean ruleBean1 = signInRules.get(1);
            if (ruleBean1 != null) {
                binding.tvRuleTitle2.setText(ruleBean1.getTitle());
                binding.tvRuleContent2.setText(ruleBean1.getContent().trim());
            }
        }

        if (size >= 3) {

            SignInRuleBean ruleBean2 = signInRules.get(2);
            if (ruleBean2 != null) {
                binding.tvRuleTitle3.setText(ruleBean2.getTitle());
                binding.tvRuleContent3.setText(ruleBean2.getContent().trim());
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Disposes any pending request so its callbacks no longer run. clear keeps the container
        // usable if this fragment builds its view again.
        disposables.clear();
        super.onDestroyView();
    }
}
