/*
 * Lists resources in a RecyclerView whose rows toggle on tap and enables the detail and submit
 * buttons from a count the adapter reports. newInstance stores a string argument, and the list is
 * set up only when that argument is non-empty. The toolbar shows a title and a back arrow. Both
 * buttons have empty click handlers, so only their enabled state changes.
 */
package com.vellavex.cloudreader.ui.fragment.reader.identify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.detail.SupportResourceAdapter;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.SupportResourceBinding;

public class SupportResourceFragment extends SupportFragment {

    public static final String TAG = LogUtil.getTag(SupportResourceFragment.class);
    public SupportResourceBinding binding;

    public SupportResourceFragment() {
    }

    /**
     * Stores param under the "param" key; initView reads the same key back.
     */
    public static SupportResourceFragment newInstance(String param) {
        SupportResourceFragment fragment = new SupportResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initListeners() {
        binding.submitButton.setOnClickListener(v -> {

        });
        binding.detailButton.setOnClickListener(v -> {

        });
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.support_resource)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));

        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(v -> _mActivity.onBackPressed());
        binding.topBar.setBackgroundDividerEnabled(false);
    }

    public final void initView() {
        initToolbar();

        Bundle bundle = getArguments();
        // A missing bundle or missing key both yield null, which TextUtils.isEmpty treats like an
        // empty string.
        String param = bundle == null ? null : bundle.getString("param");
        // With no argument, the RecyclerView gets no layout manager or adapter and stays blank,
        // and both buttons keep their layout state.
        if (TextUtils.isEmpty(param)) return;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter calls back with a count after its contents change, and updateButtons maps
        // that number onto the two buttons.
        SupportResourceAdapter supportAdapter = new SupportResourceAdapter(count -> {
            updateButtons(count);
        });
        // A tap toggles the row at that position, which in turn can fire the count callback above.
        supportAdapter.setOnItemClickListener((adapter, view, position) -> supportAdapter.toggleItem(position));
        binding.recyclerView.setAdapter(supportAdapter);

        supportAdapter.fillPlaceholders();
    }

    /**
     * Count 0 turns both buttons off, 1 turns both on, and 2 or more leaves only submit on. A
     * negative count matches no branch and leaves both buttons as they were.
     */
    public final void updateButtons(int count) {
        if (count == 0) {
            binding.detailButton.setEnabled(false);
            binding.submitButton.setEnabled(false);
        } else if (count == 1) {
            binding.detailButton.setEnabled(true);
            binding.submitButton.setEnabled(true);
        } else if (count > 1) {
            binding.detailButton.setEnabled(false);
            binding.submitButton.setEnabled(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs before initListeners, so an empty argument returns early from initView but
        // the button listeners are still attached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_resource, null, false);
        initView();
        initListeners();
        return binding.getRoot();
    }
}
