/*
 * Hosts the member's order pages as tabs in a view pager under a toolbar with a back button.
 * onCreateView builds the toolbar and pager from the member id in the arguments; without arguments
 * or with an empty id it leaves the screen through the activity's back handling instead. Each tab
 * page is created with the same member id.
 */
package com.vellavex.cloudreader.ui.fragment.reader.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.page.SlideFragmentPagerAdapter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentOrderBinding;

public class OrderFragment extends SupportFragment {
  
  private static final String ARG_MEMBER_ID = "param_member_id";
  
  public FragmentOrderBinding binding;
  public String memberId;
  
  public static OrderFragment newInstance(String memberId) {
    OrderFragment fragment = new OrderFragment();
    Bundle args = new Bundle();
    args.putString(ARG_MEMBER_ID, memberId);
    fragment.setArguments(args);
    return fragment;
  }
  
  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_order, null, false);
    setupViewPager();
    initEvents();
    return binding.getRoot();
  }
  
  public final void initToolbar() {
    binding.topBar.setTitle("我的订单").setTextColor(
        ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
    binding.topBar.addLeftImageButton(
        R.drawable.ic_arrow_back_gray_36dp,
        View.generateViewId()).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        _mActivity.onBackPressed();
      }
    });
  }
  
  public final void setupViewPager() {
    initToolbar();
    Bundle args = getArguments();
    // Returning here leaves the pager without an adapter, while the back press removes the screen.
    if (args == null) {
      _mActivity.onBackPressed();
      return;
    }
    memberId = args.getString(ARG_MEMBER_ID, null);
    if (TextUtils.isEmpty(memberId)) {
      _mActivity.onBackPressed();
      return;
    }
  
    // Titles are matched to pages by index, so this array and the fragments list below must keep
    // the same order and length: position 1 is both the second title and OrderDoneFragment.
    final String titles[] = {"全部", "已完成",  "待付款" , "已取消"};
    ArrayList fragments = new ArrayList<>();
    fragments.add(OrderTotalFragment.newInstance(memberId));
    fragments.add(OrderDoneFragment.newInstance(memberId));
    fragments.add(OrderPendingPaymentFragment.newInstance(memberId));
    fragments.add(OrderCanceledFragment.newInstance(memberId));
    SlideFragmentPagerAdapter adapter = new SlideFragmentPagerAdapter(
        getChildFragmentManager(), fragments) {
      @Override
      public CharSequence getPageTitle(int position) {
        return titles[position];
      }
    };
    binding.viewPager.setAdapter(adapter);
    // The tab labels come from the adapter's getPageTitle, which reads the titles array.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }
  
  public final void initEvents() {
    
  }
}
