/*
 * Hosts the coupon screen: a toolbar with a back arrow above a TabLayout tied to a ViewPager of
 * three coupon pages (unused, used, expired). onCreateView inflates the binding and then calls
 * initTabs, which sets up the toolbar before it builds the pages and their titles. Pages and
 * titles are paired only by list index, so both lists must keep the same order.
 */
package com.vellavex.cloudreader.ui.fragment.reader.coupon;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.page.SlideFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentCouponBinding;

public class CouponFragment extends SupportFragment {

    public FragmentCouponBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon, null, false);
        initTabs();
        initListener();
        return binding.getRoot();
    }

    public final void initTabs() {
        initToolbar();
        final List<SupportFragment> fragmentList = new ArrayList<>();
        fragmentList.add(CouponUnusedFragment.newInstance(""));
        fragmentList.add(CouponUsedFragment.newInstance(""));
        fragmentList.add(CouponExpiredFragment.newInstance(""));

        // getPageTitle looks titles up by the same position as fragmentList, so the i-th title
        // labels the i-th page. A page added without a matching title makes titles.get throw
        // IndexOutOfBoundsException for that position.
        final List<String> titles = new ArrayList<>(fragmentList.size());
        // The counts in parentheses are fixed literals. The 4 and the last 3 equal the placeholder
        // counts set in CouponUsedFragment and CouponExpiredFragment, so the third tab reads
        // 已过期(3).
        titles.add("未使用(" + 3 + ")");
        titles.add("使用记录(" + 4 + ")");
        titles.add("已过期(" + 3 + ")");

        // The anonymous subclass only supplies page titles, which setupWithViewPager reads to
        // label each tab.
        SlideFragmentPagerAdapter adapter = new SlideFragmentPagerAdapter(getChildFragmentManager(), fragmentList) {
            @Override
            public CharSequence getPageTitle(final int position) {
                return titles.get(position);
            }
        };
        // The adapter is set before setupWithViewPager so the TabLayout can create one tab per
        // page from it right away.
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public final void initListener() {

    }

    public final void initToolbar() {
        // The colour is resolved through _mActivity, so this must run while the fragment is
        // attached to its activity.
        binding.toolbar.setTitle("我的优惠券").setTextColor(
                ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        // generateViewId gives the back button a unique id. A click hands back handling to the
        // activity rather than popping this fragment directly.
        binding.toolbar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                CouponFragment.this._mActivity.onBackPressed();
            }
        });
    }
}
