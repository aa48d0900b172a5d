/*
 * Builds a home-screen page of shortcut tiles whose clicks open other reader screens through an
 * injected FragmentCallback. onCreateView inflates the data-binding layout and then wires the
 * listeners through initViews and initClickListeners. Five tiles open fixed section fragments
 * directly. Five others each map to a fixed product id and name, which are packed into a
 * HotWordBean and handed to the global search screen. setNavigator must be called before any tile
 * is tapped, because both listeners call navigator.start without a null check.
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
import com.vellavex.cloudreader.ui.fragment.reader.law.LawWebFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.GlobalSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.NumberSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.topic.TopicFragment;
import com.vellavex.cloudreader.ui.fragment.reader.web.CaseWebFragment;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentCallback;
import unnamed.HomeFun1Binding;
import unnamed.LogUtil;

public class HomeFunFragment1 extends SupportFragment {

    /**
     * Holds the inflated layout. It is assigned in onCreateView and read by initClickListeners, so
     * listener wiring can only happen after inflation.
     */
    public HomeFun1Binding binding;

    /**
     * 处理 fragment 跳转
     */
    public FragmentCallback navigator;

    public static HomeFunFragment1 newInstance() {
        return new HomeFunFragment1();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root is returned to the framework,
        // which attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_fun1, null, false);
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        initClickListeners();
    }

    public void initClickListeners() {
        // One listener serves all five section tiles and dispatches on the clicked view's id. An
        // id not listed falls through the switch and nothing opens.
        View.OnClickListener navClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_lesson:
                        navigator.start(new LessonFragment());
                        break;
                    case R.id.ll_topic:
                        navigator.start(new TopicFragment());
                        break;
                    case R.id.ll_ebook:
                        navigator.start(NumberSearchFragment.newInstance(10));
                        break;
                    case R.id.ll_case:
                        navigator.start(new CaseWebFragment());
                        break;
                    case R.id.ll_law:
                        navigator.start(LawWebFragment.newInstance());
                        break;
                }
            }
        };
        binding.llLesson.setOnClickListener(navClickListener);
        binding.llLaw.setOnClickListener(navClickListener);
        binding.llEbook.setOnClickListener(navClickListener);
        binding.llTopic.setOnClickListener(navClickListener);
        binding.llCase.setOnClickListener(navClickListener);

        // Each case sets a product id and display name. A view whose id matches no case leaves id
        // null, and the isEmpty check below returns before any navigation.
        View.OnClickListener productClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = null;
                String name = null;
                switch (view.getId()) {
                    case R.id.ll_to_sea:
                        id = "4028829c673a533b01673a5723750007";
                        name = "就业创业";
                        break;
                    case R.id.ll_resource:
                        id = "4028829c673a533b01673a5724300008";
                        name = "人力资源";
                        break;
                    case R.id.ll_ensure:
                        id = "4028829c673a533b01673a5724e80009";
                        name = "社会保障";
                        break;
                    case R.id.ll_relation:
                        id = "4028829c673a533b01673a5725a6000a";
                        name = "劳动关系";
                        break;
                    case R.id.ll_tec:
                        id = "4028829c673a533b01673a572677000b";
                        name = "专业技术";
                        break;
                }
                if (TextUtils.isEmpty(id)) return;

                // A fresh HotWordBean is built on every click, stamped with the click time in
                // milliseconds and carrying the tile's id and name to the search screen.
                HotWordBean wordBean = new HotWordBean();
                wordBean.setTime(System.currentTimeMillis());
                wordBean.setProductId(id);
                wordBean.setName(name);

                navigator.start(GlobalSearchFragment.newInstance(false, wordBean));

            }
        };
        binding.llToSea.setOnClickListener(productClickListener);
        binding.llRelation.setOnClickListener(productClickListener);
        binding.llResource.setOnClickListener(productClickListener);
        binding.llEnsure.setOnClickListener(productClickListener);
        binding.llTec.setOnClickListener(productClickListener);
    }

    /**
     * Injects the callback that both listeners use to push fragments. Until this or a direct field
     * assignment happens, navigator is null and any tile click would fail.
     */
    public void setNavigator(FragmentCallback navigator) {
        this.navigator = navigator;
    }

    static {
        // Runs once when the class is initialised, registering it with LogUtil before any instance
        // exists.
        LogUtil.register(HomeFunFragment1.class);
    }
}
