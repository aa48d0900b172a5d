/*
 * Shows a problem-detail screen from a fixed layout, with no data passed in or loaded.
 * onCreateView binds the layout, builds the toolbar title and a back button that calls the
 * activity's back press, then calls the empty onViewsReady hook.
 */
package com.vellavex.cloudreader.ui.fragment.reader.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentProblemDetailBinding;

public class ProblemDetailFragment extends SupportFragment {

    public FragmentProblemDetailBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_problem_detail, null, false);

        initViews();

        onViewsReady();

        return binding.getRoot();
    }

    /**
     * Empty hook, called after the toolbar is built, when the binding is ready.
     */
    public void onViewsReady() {

    }

    public final void initViews() {
        initToolbar();
    }

    /**
     * The title text is set in black, matching the other settings screens.
     */
    public final void initToolbar() {
        binding.topBar.setTitle(R.string.title_problem_detail)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

}
