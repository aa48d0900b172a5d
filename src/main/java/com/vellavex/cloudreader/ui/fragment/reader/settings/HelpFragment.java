/*
 * Help menu with a toolbar back button and two entries. One entry opens FeedbackFragment to write
 * feedback, the other FeedbackRecordersFragment to view earlier feedback. Every tap pushes a new
 * instance with start, so the help screen stays beneath it and going back returns to it.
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
import unnamed.FragmentHelpBinding;

public class HelpFragment extends SupportFragment {

    public FragmentHelpBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, null, false);

        initViews();

        setupClickListeners();

        return binding.getRoot();
    }

    /**
     * Called after initViews, so the bound entry views and toolbar already exist when listeners
     * attach.
     */
    public void setupClickListeners() {
        binding.feedbackEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpFragment.this.start(new FeedbackFragment());
            }
        });

        binding.feedbackRecordersEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpFragment.this.start(new FeedbackRecordersFragment());
            }
        });
    }

    public final void initViews() {
        initToolbar();
    }

    /**
     * The title uses a black text color, and the left arrow button hands the back action to the
     * activity instead of closing this fragment directly.
     */
    public final void initToolbar() {
        binding.topBar.setTitle(R.string.title_help).setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

}
