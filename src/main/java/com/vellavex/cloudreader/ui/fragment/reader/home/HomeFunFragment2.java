/*
 * Builds a second home-screen page of shortcut tiles that open reader screens through an injected
 * FragmentCallback. onCreateView inflates the data-binding layout, then initViews wires the click
 * listeners. Five tiles open fixed section fragments. Five others each pick a fixed product id and
 * name, wrap them in a HotWordBean and open the global search screen. The callback is supplied
 * through setNavigator and cleared again in onDetach, so it must be set again before the page is
 * used after a re-attach.
 */
package com.vellavex.cloudreader.ui.fragment.reader.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.ui.fragment.reader.magazine.MagazineFragment;
import com.vellavex.cloudreader.ui.fragment.reader.product.ProductFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.GlobalSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.NumberSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.web.ProblemFragment;
import com.vellavex.cloudreader.ui.fragment.reader.web.WordWebFragment;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentCallback;
import unnamed.HomeFun2Binding;
import unnamed.LogUtil;

public class HomeFunFragment2 extends SupportFragment {

    /**
     * Assigned in onCreateView; the listener wiring reads its tile views, so it must be inflated
     * first.
     */
    public HomeFun2Binding binding;

    /**
     * 处理 fragment 跳转
     */
    public FragmentCallback navigator;

    public static HomeFunFragment2 newInstance() {
        return new HomeFunFragment2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the returned root becomes the fragment's
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_fun2, null, false);
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        initClickListeners();
    }

    public void initClickListeners() {
        // Shared by the five section tiles and dispatched on view id. An id outside the cases does
        // nothing, because there is no default branch.
        View.OnClickListener navClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_word:
                        navigator.start(new WordWebFragment());
                        break;
                    case R.id.ll_book:
                        navigator.start(ProductFragment.newInstance(true));
                        break;
                    case R.id.ll_magazine:
                        navigator.start(new MagazineFragment());
                        break;
                    case R.id.ll_audio:
                        navigator.start(NumberSearchFragment.newInstance(5));
                        break;
                    case R.id.ll_problem:
                        navigator.start(new ProblemFragment());
                        break;
                }
            }
        };

        binding.llProblem.setOnClickListener(navClickListener);
        binding.llWord.setOnClickListener(navClickListener);
        binding.llAudio.setOnClickListener(navClickListener);
        binding.llMagazine.setOnClickListener(navClickListener);
        binding.llBook.setOnClickListener(navClickListener);

        // Maps each product tile to a fixed id and name. An unmatched view id leaves id null, so
        // the isEmpty check returns without navigating.
        View.OnClickListener productClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = null;
                String name = null;
                switch (view.getId()) {
                    case R.id.ll_arbitration:
                        id = "402882a06795fdbe016795feee810001";
                        name = "调解仲裁";
                        break;
                    case R.id.ll_work:
                        id = "402882a06795fdbe016795feeea20002";
                        name = "职业能力";
                        break;
                    case R.id.ll_watchdog:
                        id = "402882a06795fdbe016795feef300003";
                        name = "劳动监察";
                        break;
                    case R.id.ll_company:
                        id = "4028829c673a533b01673a57272f000c";
                        name = "事业单位";
                        break;
                    case R.id.ll_salary:
                        id = "4028829c673a533b01673a572877000d";
                        name = "工资福利";
                        break;
                }
                if (TextUtils.isEmpty(id)) return;

                // Each click builds a new bean holding the current time in milliseconds plus the
                // chosen id and name, and passes it with false to
                // GlobalSearchFragment.newInstance.
                HotWordBean wordBean = new HotWordBean();
                wordBean.setTime(System.currentTimeMillis());
                wordBean.setProductId(id);
                wordBean.setName(name);

                navigator.start(GlobalSearchFragment.newInstance(false, wordBean));
            }
        };
        binding.llCompany.setOnClickListener(productClickListener);
        binding.llSalary.setOnClickListener(productClickListener);
        binding.llArbitration.setOnClickListener(productClickListener);
        binding.llWork.setOnClickListener(productClickListener);
        binding.llWatchdog.setOnClickListener(productClickListener);
    }

    /**
     * Must be called before any tile is tapped, and again after a re-attach, since onDetach clears
     * the field.
     */
    public void setNavigator(FragmentCallback navigator) {
        this.navigator = navigator;
    }

    /**
     * Drops the callback once the fragment leaves its activity, so the fragment no longer
     * references the caller after detachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }

    static {
        // Registers the class with LogUtil once, at class initialisation.
        LogUtil.register(HomeFunFragment2.class);
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
