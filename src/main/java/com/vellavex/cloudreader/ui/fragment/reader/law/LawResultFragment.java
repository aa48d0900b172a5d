/*
 * Shows search results for one LawWordBean passed in arguments, with its name as the title and
 * sample rows in a list. On back it sets fragment result 9528 with no data before normal back
 * handling. Both the back button and the title call the activity's back, and every row opens
 * LawDetailFragment.
 */
package com.vellavex.cloudreader.ui.fragment.reader.law;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.LawWordBean;
import com.vellavex.cloudreader.ui.adapter.reader.home.LawAdapter;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.LawResultBinding;

public class LawResultFragment extends SupportFragment {


    public LawResultBinding binding;

    public LawResultFragment() {
    }

    @Override
    public boolean onBackPressedSupport() {
        // The result is set before super handles the back press.
        setFragmentResult(9528, null);
        return super.onBackPressedSupport();
    }

    public void initListeners() {
        binding.backButton.setOnClickListener(v -> _mActivity.onBackPressed());

        binding.titleText.setOnClickListener(v -> _mActivity.onBackPressed());
    }

    public final void initView() {
        LawAdapter lawAdapter = new LawAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.resultRecyclerView.setLayoutManager(linearLayoutManager);
        binding.resultRecyclerView.setAdapter(lawAdapter);
        // The position is ignored, so each row opens the same detail page.
        lawAdapter.setOnItemClickListener((adapter, view, position) -> {
            start(LawDetailFragment.newInstance());
        });

        Bundle bundle = getArguments();
        // With no arguments, the list keeps its adapter but stays empty and the title is left
        // unset.
        if (bundle == null) return;

        LawWordBean wordBean = (LawWordBean) bundle.getSerializable("param_key");
        if (wordBean == null) {
            // A bundle without a "param_key" bean leaves this screen at once instead of showing an
            // empty result.
            _mActivity.onBackPressed();
            return;
        }

        String title = wordBean.getName();
        // An empty name leaves the title unset and loads no rows.
        if (TextUtils.isEmpty(title)) return;

        binding.titleText.setText(title);
        // Six sample rows are loaded only after the title has been set.
        lawAdapter.loadSampleList(6);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_law_result, null, false);
        initView();
        initListeners();
        return binding.getRoot();
    }
}
