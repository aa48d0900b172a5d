/*
 * Builds the collections screen: a toolbar with a back button above a tabbed ViewPager holding
 * four collection lists, each given the current member id. onCreateView calls setupPager, which
 * sets up the toolbar, creates the child pages and their titles, and binds the tab strip to the
 * pager.
 */
package com.vellavex.cloudreader.ui.fragment.reader.collection;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.page.SlideFragmentPagerAdapter;

import java.util.Arrays;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.UserInfoManager;
import unnamed.CollectionsFragmentBinding;

/**
 * 收藏界面
 */
public class CollectionsFragment extends SupportFragment {
    private CollectionsFragmentBinding binding;

    public CollectionsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collections, null, false);
        setupPager();
        initViews();
        return binding.getRoot();
    }

    private void setupToolbar() {
        binding.topBar.setTitle(R.string.title_collections)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        // The button gets a fresh id from View.generateViewId, and tapping it passes control to
        // the activity's back handling.
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp
                , View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });
    }

    private void setupPager() {
        setupToolbar();
        // Read once here and handed to every page's newInstance.
        String memberId = UserInfoManager.getInstance()
                .getMemberId();
        // The order here sets the tab order. titles must keep the same length and order, because
        // getPageTitle indexes it by position.
        SupportFragment[] fragments = new SupportFragment[]{
                CollectionNumberFragment.newInstance(memberId),
                CollectionBookFragment.newInstance(memberId),
                CollectionTopicFragment.newInstance(memberId),
                CollectionLessonFragment.newInstance(memberId),
        };
        final String[] titles = new String[]{
                getString(R.string.str_number_resource),
                getString(R.string.str_paper_book),
                getString(R.string.str_recommend_title),
                getString(R.string.str_teacher_speak),
        };
        binding.viewPager.setAdapter(new SlideFragmentPagerAdapter(
                getChildFragmentManager(),
                Arrays.asList(fragments)) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.viewPager.clearAnimation();
        // Once bound, the tabs take their labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initViews() {

    }
}
