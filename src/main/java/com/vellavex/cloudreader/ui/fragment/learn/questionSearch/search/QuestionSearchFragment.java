/*
 * Runs a question search screen. The user submits a keyword with the button or the Enter key, and
 * the presenter searches with that keyword plus the chosen business code, question type and page.
 * Results go to the result list, and tapping one opens a page fragment picked by the question's
 * kind. The `searching` flag switches between the history panel and the result list with its
 * filters: a search sets it, and any edit of the input clears it and reloads history. The
 * presenter is attached in onCreateView and detached in onDestroyView, and the text watcher is
 * added in onResume and removed in onPause.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionSearch.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.NameCodeBean;
import com.vellavex.cloudreader.model.bean.partQuestion.NameStrCodeBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;
import com.vellavex.cloudreader.ui.adapter.learn.SearchHistoryAdapter;
import com.vellavex.cloudreader.ui.adapter.learn.SearchResultAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.dialog.WheelDialog;
import com.vellavex.cloudreader.ui.fragment.learn.questionSearch.page.PageAnswerFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionSearch.page.PageChoiceFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionSearch.page.PageFillInFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.FragmentQuestionSearchBinding;
import unnamed.SearchPresenter;
import unnamed.SearchView;
import unnamed.ToastUtils;

/**
 * 题目搜索
 */
public class QuestionSearchFragment extends BaseBackFragment implements SearchView {

    /**
     * Argument key for the keyboard flag; written by newInstance and read back in onCreate.
     */
    private static final String PARAM1 = "param1";

    public boolean showKeyboardOnStart;

    /**
     * Set in onCreateView, so any method touching views needs the view to exist first.
     */
    public FragmentQuestionSearchBinding binding;

    /**
     * Created in onCreate and attached before the views are built; it calls back into showResults,
     * showHistory, showLoading, hideLoading and showError.
     */
    public SearchPresenter presenter;
    public SearchHistoryAdapter historyAdapter;
    public SearchResultAdapter resultAdapter;

    /**
     * Null until a business is picked; the placeholder first entry sets it to an empty string.
     */
    public String businessCode;
    /**
     * Defaults to 0, the same code as the placeholder "试题类型" entry.
     */
    public int questionType;
    /**
     * Last submitted keyword, not the live input text; the pickers rerun a search only when it is
     * non-empty.
     */
    public String keyword;
    /**
     * True after performSearch and false after any text change; it decides which panel is visible
     * and whether history is loaded.
     */
    public boolean searching;
    /**
     * Starts at 1 and is sent with every search request.
     */
    public int page = 1;

    /**
     * Puts the flag in the arguments bundle so it is read back in onCreate.
     */
    public static QuestionSearchFragment newInstance(boolean showKeyboardOnStart) {
        QuestionSearchFragment fragment = new QuestionSearchFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM1, showKeyboardOnStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new SearchPresenter();

        if (getArguments() != null) {
            showKeyboardOnStart = getArguments().getBoolean(PARAM1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attached before initViews, because updateViewVisibility calls loadHistoryIfIdle, which
        // asks the presenter for history at once.
        presenter.attachView(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question_search, null, false);

        initViews();
        bindListeners();

        return attachToSwipeBack(binding.getRoot());
    }

    public final void initViews() {
        // Lists must exist before updateViewVisibility, since a history callback fills
        // historyAdapter.
        initLists();
        updateViewVisibility();
    }

    /**
     * Any change resets to history mode, including setText("") from the clear icon and
     * setText(key) from a history tap.
     */
    public TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSearchIcon(s);

            searching = false;
            updateViewVisibility();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the view exists, so binding.searchInput is set here.
        if (showKeyboardOnStart) {
            KeyboardUtils.showSoftInput(binding.searchInput);
        } else {
            KeyboardUtils.hideSoftInput(binding.searchInput);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Coming back to this screen, for example from a question page, refreshes history only
        // while not showing results.
        loadHistoryIfIdle();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume; adding without removing would register the watcher again on each
        // resume.
        binding.searchInput.removeTextChangedListener(searchWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.searchInput.addTextChangedListener(searchWatcher);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard before super, while the view is still present.
        hideSoftInput();
        super.onDestroyView();

        presenter.detachView();

        // Guarded because binding is only set once onCreateView has run.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    public final void initLists() {
        initResultList();
        initHistoryList();
    }

    //
    // The:搜索
    //

    public final void updateSearchIcon(Editable s) {
        // With empty text only the search icon is kept, which drops the clear icon. With text, the
        // clear icon is added only if the right slot (index 2) is empty, so it is not rebuilt on
        // every keystroke.
        int length = s.length();
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_sousuo);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());

        if (length == 0) {
            binding.searchInput.setCompoundDrawables(leftDrawable, null, null, null);
            return;
        }

        if (binding.searchInput.getCompoundDrawables()[2] == null) {
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_sousuo_shanchu);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            binding.searchInput.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        }
    }

    public final void bindListeners() {
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchSubmit();
            }
        });

        binding.searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP gives one submit per key press; returning false lets
                // the input still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onSearchSubmit();
                }
                return false;
            }
        });

        // 点击右侧清除图标时清空输入
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the clear icon empties the input.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                Drawable rightDrawable = binding.searchInput.getCompoundDrawables()[2];
                if (rightDrawable == null) {
                    return false;
                }

                // The icon's hit area spans from (width − right padding − icon width) to the right
                // edge. Example: width 600, padding 20, icon 48 gives left edge 532, so a tap at x
                // 540 clears the text and x 500 does not.
                int rightDrawableRight = binding.searchInput.getWidth() - binding.searchInput.getPaddingRight();
                int rightDrawableLeft = rightDrawableRight - rightDrawable.getIntrinsicWidth();

                if (event.getX() > rightDrawableLeft) {
                    binding.searchInput.setText("");
                }

                // Returns false so the input still handles the touch normally.
                return false;
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

        binding.questionTypeSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuestionTypePicker();
            }
        });

        binding.businessTypeSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBusinessPicker();
            }
        });

        binding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears stored history in the presenter and empties the adapter directly, without
                // reloading.
                presenter.clearSearchHistory();
                historyAdapter.replaceData(Collections.<SearchKeyBean>emptyList());
            }
        });
    }

    /**
     * Reads the input as it is, with no emptiness check, so an empty keyword is also sent to the
     * presenter.
     */
    public final void onSearchSubmit() {
        hideSoftInput();

        keyword = binding.searchInput.getText().toString();
        performSearch();
    }

    public final void performSearch() {
        // Set before updateViewVisibility so the result panel shows and loadHistoryIfIdle skips
        // loading history.
        searching = true;

        presenter.search(keyword, businessCode, questionType, page);

        updateViewVisibility();
    }

    //
    // The:结果列表
    //

    public final void initResultList() {
        resultAdapter = new SearchResultAdapter();
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchQuestionBean data = resultAdapter.getItem(position);
                // Guards a null item, so nothing opens.
                if (data == null) {
                    return;
                }

                // Choice, fill-in and short-answer kinds each open their own page; a question
                // matching none of the three opens nothing.
                QuestionBean question = data.toQuestion();
                if (question.isChoiceType()) {
                    start(PageChoiceFragment.newInstance(question));
                } else if (question.isFillType()) {
                    start(PageFillInFragment.newInstance(question));
                } else if (question.isShortAnswerType()) {
                    start(PageAnswerFragment.newInstance(question));
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);

        binding.resultList.setLayoutManager(manager);
        binding.resultList.setAdapter(resultAdapter);
    }

    @Override
    public void showResults(List<SearchQuestionBean> list) {
        // Swaps the whole result list for the new one.
        resultAdapter.replaceData(list);
    }

    //
    // The:历史列表
    //

    public final void initHistoryList() {
        historyAdapter = new SearchHistoryAdapter(new SearchHistoryAdapter.ItemDeleteListener() {
            @Override
            public void onItemDelete(int position, SearchKeyBean data) {
                // Removes the key from storage and the row by position, without reloading the
                // list.
                presenter.deleteSearchKey(data);
                historyAdapter.remove(position);
            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchKeyBean data = historyAdapter.getItem(position);
                if (data == null) {
                    return;
                }

                String key = data.getKey();
                // If resumed, this setText fires the watcher, which clears `searching`;
                // performSearch then sets it again, so the screen ends in result mode.
                binding.searchInput.setText(key);

                // Keyword comes from the tapped entry, not from reading the input back.
                keyword = key;
                performSearch();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);

        binding.historyList.setLayoutManager(manager);
        binding.historyList.setAdapter(historyAdapter);
    }

    @Override
    public void showHistory(List<SearchKeyBean> list) {
        // Skips a history callback that arrives before initHistoryList has created the adapter.
        if (historyAdapter == null) {
            return;
        }
        historyAdapter.replaceData(list);
    }

    public final void loadHistoryIfIdle() {
        if (!searching) {
            presenter.loadSearchKeys();
        }
    }

    public final void updateViewVisibility() {
        if (searching) {
            // Hides the keyboard when entering result mode.
            KeyboardUtils.hideSoftInput(binding.searchInput);
        }

        // The filter row is shown and hidden together with the results.
        int historyVisibility = searching ? View.GONE : View.VISIBLE;
        int resultVisibility = searching ? View.VISIBLE : View.GONE;

        binding.historyLayout.setVisibility(historyVisibility);
        binding.resultList.setVisibility(resultVisibility);
        binding.filterLayout.setVisibility(resultVisibility);

        // Leaving result mode reloads history, because loadHistoryIfIdle only loads when
        // `searching` is false.
        loadHistoryIfIdle();
    }

    //
    // The:下拉对话框
    //

    public final void showBusinessPicker() {
        KeyboardUtils.hideSoftInput(binding.searchInput);

        final List<NameStrCodeBean> items = new ArrayList<>();
        // Placeholder label with an empty code; selecting it puts an empty businessCode into the
        // next search.
        items.add(new NameStrCodeBean("业务类型", ""));
        items.add(new NameStrCodeBean("习近平新时代中国特色社会主义思想和党的十九大精神", "0107"));
        items.add(new NameStrCodeBean("就业创业", "94"));
        items.add(new NameStrCodeBean("社会保险", "95"));
        items.add(new NameStrCodeBean("人事人才", "96"));
        items.add(new NameStrCodeBean("劳动关系", "97"));
        items.add(new NameStrCodeBean("综合服务标准规范", "98"));

        // The names array keeps the list order, so selectedIndex indexes items directly.
        int size = items.size();
        String[] strings = new String[size];
        for (int i = 0; i != size; i++) {
            strings[i] = items.get(i).getName();
        }

        new WheelDialog(_mActivity, strings, new WheelDialog.WheelSelectListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                NameStrCodeBean data = items.get(selectedIndex);
                binding.businessTypeSelector.setText(data.getName());

                businessCode = data.getCode();
                // With no keyword yet, for example before the first search, the choice is only
                // stored for the next search.
                if (!TextUtils.isEmpty(keyword)) {
                    performSearch();
                }
            }
        }).show();
    }

    public final void showQuestionTypePicker() {
        KeyboardUtils.hideSoftInput(binding.searchInput);

        final List<NameCodeBean> items = new ArrayList<>();
        // Placeholder entry with code 0; the other entries map names to codes 1 to 6.
        items.add(new NameCodeBean("试题类型", 0));
        items.add(new NameCodeBean("单选题", 1));
        items.add(new NameCodeBean("多选题", 2));
        items.add(new NameCodeBean("判断题", 3));
        items.add(new NameCodeBean("填空题", 4));
        items.add(new NameCodeBean("简答题", 5));
        items.add(new NameCodeBean("案例题", 6));

        int size = items.size();
        String[] strings = new String[size];
        for (int i = 0; i != size; i++) {
            strings[i] = items.get(i).getName();
        }

        new WheelDialog(_mActivity, strings, new WheelDialog.WheelSelectListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                NameCodeBean data = items.get(selectedIndex);
                binding.questionTypeSelector.setText(data.getName());

                questionType = data.getCode();
                // Same rule as the business picker: search again only when a keyword was already
                // submitted.
                if (!TextUtils.isEmpty(keyword)) {
                    performSearch();
                }
            }
        }).show();
    }

    @Override
    public void showLoading() {
        // Shows a message while the presenter loads, and hideLoading closes it through
        // dismissDialog.
        showMessage("正在加载...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

}
