/*
 * Shows the used-coupon tab. onCreateView inflates the data-bound layout, then initRecycler sets
 * up a vertical list with a CouponUsedAdapter, a footer and a placeholder count. CouponFragment
 * builds this fragment through newInstance as the second pager page.
 */
package com.vellavex.cloudreader.ui.fragment.reader.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.coupon.CouponUsedAdapter;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentCouponUsedBinding;

public class CouponUsedFragment extends SupportFragment {
    public FragmentCouponUsedBinding binding;

    /**
     * Stores param1 under "param1" in the arguments. CouponFragment passes "", and this class
     * never reads the key back.
     */
    public static CouponUsedFragment newInstance(final String param1) {
        final CouponUsedFragment fragment = new CouponUsedFragment();
        final Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The root is inflated detached (null parent, no attach), leaving the fragment framework
        // to place it in the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_used, null, false);
        // Must run after the binding is assigned, because it reaches recyclerView through it.
        initRecycler();
        initListener();
        return binding.getRoot();
    }

    public final void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        final CouponUsedAdapter adapter = new CouponUsedAdapter();
        // Inflated with no parent, so the footer's XML root layout params are dropped. Its text
        // says the listed coupons are the recently used ones.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_coupon_footer, null);
        ((TextView) footer.findViewById(R.id.tv_description)).setText("以上是近期已使用的优惠券");
        adapter.addFooterView(footer);
        binding.recyclerView.setAdapter(adapter);
        // The count 4 is the same literal shown in the "使用记录(4)" tab title in CouponFragment;
        // changing one without the other makes them disagree.
        adapter.setPlaceholderCount(4);
    }

    public final void initListener() {

    }


    /**
     * These overrides only delegate to SupportFragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
