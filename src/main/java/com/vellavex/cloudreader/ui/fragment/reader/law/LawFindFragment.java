/*
 * Provides a search screen with an edit box and a deletable history list. newInstance packs a
 * focus flag and initial text into arguments. onCreate copies these into fields before
 * onCreateView builds the view from them. A TextWatcher is attached only between onResume and
 * onPause, and it swaps the clear icon on the right of the box as text appears or disappears. The
 * history list is refilled from a fixed four-entry list in onActivityCreated and on every resume.
 */
package com.vellavex.cloudreader.ui.fragment.reader.law;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.law.LawSearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.LawFindBinding;

public class LawFindFragment extends SupportFragment {


    public LawFindBinding binding;
    public boolean focusOnStart;
    public String initialText;
    public LawSearchHistoryAdapter historyAdapter;

    public LawFindFragment() {
    }

    /**
     * Null or empty text is stored as "", so the "param_text" key is always present.
     */
    public static LawFindFragment newInstance(boolean focus, String text) {
        LawFindFragment fragment = new LawFindFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("param_focus", focus);
        if (TextUtils.isEmpty(text)) text = "";
        bundle.putString("param_text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reached only while the watcher is registered, which is between onResume and onPause.
            updateSearchIcon(editable);
        }
    };

    public final void loadHistoryData() {
        List<String> history = new ArrayList<>();
        history.add("合同纠纷");
        history.add("交通肇事 逃逸");
        history.add("民间借贷");
        history.add("房屋买卖 抵押");
        // replaceData swaps the whole list, so a row removed earlier comes back the next time this
        // runs.
        historyAdapter.replaceData(history);
    }

    public final void initView() {
        // Setting this text happens before onResume adds the watcher, so it does not call
        // updateSearchIcon.
        if (!TextUtils.isEmpty(initialText)) binding.searchEdit.setText(initialText);
        // focusOnStart true opens the soft keyboard on the box; false closes it.
        if (focusOnStart) KeyboardUtils.showSoftInput(binding.searchEdit);
        else KeyboardUtils.hideSoftInput(binding.searchEdit);

        historyAdapter = new LawSearchHistoryAdapter((position, text) -> {
            // The adapter reports which row's delete action was used, and that row is removed at
            // its position.
            historyAdapter.remove(position);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.historyRecyclerView.setLayoutManager(linearLayoutManager);
        binding.historyRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so historyAdapter already exists when the data is set.
        loadHistoryData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, focusOnStart stays false and initialText stays null, and initView
        // skips both.
        if (bundle == null) return;

        focusOnStart = bundle.getBoolean("param_focus");
        initialText = bundle.getString("param_text");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_law_find, null, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removed here and added again in onResume, so each resume registers exactly one copy of
        // the watcher.
        binding.searchEdit.removeTextChangedListener(searchWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.searchEdit.addTextChangedListener(searchWatcher);
        loadHistoryData();
    }

    public final void updateSearchIcon(Editable editable) {
        int length = editable.length();

        // setCompoundDrawables draws with each drawable's own bounds, so both icons are given
        // bounds from their minimum sizes first.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_search);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        if (length == 0) {
            // An empty box shows only the left search icon, which also clears any right-hand icon.
            binding.searchEdit.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Index 2 is the right-hand slot; if the clear icon is already there, typing more does
            // not rebuild it.
            if (binding.searchEdit.getCompoundDrawables()[2] != null) return;

            Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_search_shanchu);
            drawableRight.setBounds(0, 0,
                    drawableRight.getMinimumWidth(),
                    drawableRight.getMinimumHeight());
            binding.searchEdit.setCompoundDrawables(drawable, null, drawableRight, null);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only request code 9527 brings the soft keyboard back to the search box; other results
        // are ignored.
        if (requestCode == 9527) {
            KeyboardUtils.showSoftInput(binding.searchEdit);
        }
    }
}
