/*
 * Shows a balance detail screen with a back button in the top bar and two swipeable tabs, one for
 * recharge records and one for usage records. Each tab is its own child fragment. onCreateView
 * inflates the layout and then wires up the top bar and the pager before it returns the root view.
 */
package com.vellavex.cloudreader.ui.fragment.reader.balance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.page.SlideFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.FragmentBalanceDetailBinding;
import android.databinding.DataBindingUtil;

public class BalanceDetailFragment extends SupportFragment {

    public FragmentBalanceDetailBinding binding;

    public BalanceDetailFragment() {
    }

    public static BalanceDetailFragment newInstance() {
        BalanceDetailFragment fragment = new BalanceDetailFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to be assigned here, before initViews, which reads topBar, viewPager and
        // tabLayout from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_detail, null, false);
        initViews();
        initEvents();
        return binding.getRoot();
    }

    public final void initViews() {

        // generateViewId gives the button an id that will not clash with others in the hierarchy;
        // a tap hands off to the activity's own back handling.
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        _mActivity.onBackPressed();
                    }
                });

        binding.topBar.setTitle("余额明细")
                .setTextColor(getResources().getColor(R.color.qmui_config_color_black));

        // The list order must match titles below: index 0 is the recharge page and index 1 is the
        // usage page, so getPageTitle(1) returns the second title.
        List<SupportFragment> fragmentList = new ArrayList<>();
        fragmentList.add(BalanceDetailRechargeFragment.newInstance());
        fragmentList.add(BalanceDetailPayFragment.newInstance());

        final String[] titles = {"充值明细", "使用明细"};

        // The child fragment manager is used so the two pages are nested under, and live and die
        // with, this fragment.
        SlideFragmentPagerAdapter pagerAdapter = new SlideFragmentPagerAdapter(getChildFragmentManager(), fragmentList) {

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    public final void initEvents() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
