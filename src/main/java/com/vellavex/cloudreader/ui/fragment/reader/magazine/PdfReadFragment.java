/*
 * Shows a detail screen whose only wired behaviour is a toolbar with a title and a back button
 * that hands off to the host activity's back handling. It extends SupportFragment directly, so
 * onCreateView returns the bound root without the attachToSwipeBack wrapping used by the other
 * screens.
 */
package com.vellavex.cloudreader.ui.fragment.reader.magazine;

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
import unnamed.PdfReadBinding;

public class PdfReadFragment extends SupportFragment {

    /**
     * Takes no arguments, so every instance is created the same way.
     */
    public static PdfReadFragment newInstance() {
        return new PdfReadFragment();
    }

    private PdfReadBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, and the root is returned as is.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_read, null, false);
        initViews();
        return this.binding.getRoot();
    }

    private void initViews() {
        initToolbar();
    }

    private void initToolbar() {
        this.binding.topBar.setTitle(R.string.title_detail).setTextColor(
                ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));

        this.binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaves back navigation to the activity, which pops this fragment from
                        // the stack.
                        _mActivity.onBackPressed();
                    }
                });
    }
}
