/*
 * Shows a law home screen with a search bar and two vertical lists filled with sample rows.
 * onCreateView builds the toolbar, both lists and listeners. onActivityCreated, which runs after
 * that, loads the samples into the adapters it created. Tapping the search bar opens
 * LawFindFragment with focus on, and tapping any row of the first list opens LawDetailFragment.
 */
package com.vellavex.cloudreader.ui.fragment.reader.law;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.home.LawAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.home.RecommendLawAdapter;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.LawFragmentBinding;

public class LawFragment extends SupportFragment {

    public LawFragmentBinding binding;
    public LawAdapter lawAdapter;
    public RecommendLawAdapter recommendAdapter;

    public LawFragment() {
    }

    public void initListeners() {
        binding.searchBar.setOnClickListener(v -> {
            // focus true with empty text opens the search page with the keyboard up and an empty
            // box.
            start(LawFindFragment.newInstance(true, ""));
        });
    }

    public final void initToolbar() {
        binding.topBar.setTitle(R.string.title_law)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));

        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(v -> _mActivity.onBackPressed());
    }

    public final void initView() {
        initToolbar();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.lawRecyclerView.setLayoutManager(linearLayoutManager);

        lawAdapter = new LawAdapter();
        lawAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is not used, so every row opens the same detail page.
            start(LawDetailFragment.newInstance());
        });
        binding.lawRecyclerView.setAdapter(lawAdapter);

        // A second LayoutManager is built because a RecyclerView will not accept one already
        // attached to another RecyclerView.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recommendRecyclerView.setLayoutManager(linearLayoutManager);
        recommendAdapter = new RecommendLawAdapter();
        binding.recommendRecyclerView.setAdapter(recommendAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Five sample rows go into the main list and one into the recommend list; both adapters
        // must already exist, which onCreateView ensures.
        lawAdapter.loadSampleList(5);
        recommendAdapter.loadSampleList(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_law, null, false);
        initView();
        initListeners();
        return binding.getRoot();
    }
}
