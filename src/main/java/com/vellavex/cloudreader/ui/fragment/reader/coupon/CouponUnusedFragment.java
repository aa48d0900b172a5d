/*
 * Shows the unused-coupon list in a fragment whose view comes from data binding. newInstance
 * stores its string argument under "param1" in the fragment's arguments. onCreateView inflates the
 * layout, sets up a vertical RecyclerView with a CouponUnusedAdapter, and returns the binding
 * root. The adapter is created and configured only inside initRecycler.
 */
package com.vellavex.cloudreader.ui.fragment.reader.coupon;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.coupon.CouponUnusedAdapter;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentCouponUnusedBinding;

public class CouponUnusedFragment extends SupportFragment {
    public FragmentCouponUnusedBinding binding;

    /**
     * The argument is kept in the arguments Bundle, which Android holds on to when it recreates
     * the fragment.
     */
    public static CouponUnusedFragment newInstance(final String param1) {
        final CouponUnusedFragment fragment = new CouponUnusedFragment();
        final Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_unused, null, false);
        // initRecycler reads binding, so it must run after the inflate.
        initRecycler();
        return binding.getRoot();
    }

    public final void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        final CouponUnusedAdapter adapter = new CouponUnusedAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The adapter is a local variable, so nothing else in this class can reach it after this
        // call.
        adapter.setPlaceholderCount(3);
    }
}
