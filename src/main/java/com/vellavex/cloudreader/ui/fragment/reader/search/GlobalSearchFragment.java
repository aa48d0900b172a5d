/*
 * Runs a search screen that switches between a default panel of hot keywords and search history
 * and a result panel with four tabs. A word picked from the hot keywords, the history, the typed
 * text or the arguments becomes selectedWord. startSearch then sends requestSearch, saves the word
 * and reports hot-word clicks, and handleSearchResult feeds the response into the adapter for the
 * request's type. Tab i owns popup i, which changes sortType or, for the number tab, resourceType,
 * and reloads page one. resourceType, sortType and pageNo are shared by every request, and every
 * subscription joins disposables, which onCreate creates and onDestroyView clears.
 */
package com.vellavex.cloudreader.ui.fragment.reader.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.LessonBean;
import com.vellavex.cloudreader.model.bean.partReader.SearchBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;
import com.vellavex.cloudreader.model.bean.pkgReader.SearchPackage;
import com.vellavex.cloudreader.ui.adapter.reader.product.PopupCategoryAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductBookAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductNumberAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductRecommendAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductSearchHistoryAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductTeachAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.book.BookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.fragment.reader.topic.TopicWebDetailFragment;
import com.vellavex.cloudreader.ui.widget.CustomViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.CollectionItemRouter;
import unnamed.CustomLoadMoreView;
import unnamed.DensityUtil;
import unnamed.FragmentGlobalSearchBinding;
import unnamed.LogUtil;
import unnamed.MemberCache;
import unnamed.UserInfoManager;
import io.reactivex.SingleObserver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.DecodeFormat;

public class GlobalSearchFragment extends BaseBackFragment {
    public static final String TAG = LogUtil.getTag(GlobalSearchFragment.class);
    /**
     * Argument keys. KEY_NAME holds the HotWordBean to search at once and KEY_FOCUS holds whether
     * the keyboard opens; onCreate reads both back.
     */
    private static final String KEY_NAME = "param_key";
    private static final String KEY_FOCUS = "param_focus";
    /**
     * Hot words last shown. Each keyword view stores its index as a tag and looks up the bean
     * here, so this list must match the displayed order.
     */
    public List<HotWordBean> hotWords;
    public FragmentGlobalSearchBinding binding;
    public boolean autoFocus;
    /**
     * Whether a word was selected at the previous updateSearchState call. Comparing it with the
     * new state detects the switch back to the default panel.
     */
    public boolean hasSelectedWord;
    /**
     * Word whose results are shown, or null while the default panel is shown. requestSearch reads
     * its type, name, category id and product id.
     */
    public HotWordBean selectedWord;
    public CompositeDisposable disposables;
    public ProductSearchHistoryAdapter historyAdapter;
    /**
     * Index of the active tab: 0 book, 1 number, 2 recommend, 3 teacher. It matches the order of
     * sortTextViews and sortIndicators and the popup indices used by showPopup and dismissPopup.
     */
    public int selectedTab;
    /**
     * Set when the last first-page result was empty. While it is set, updateTabs will not open a
     * sort popup.
     */
    public boolean noResults;
    /**
     * Page asked for by loadHotWords. The change button increments it without bound, and nothing
     * here resets it.
     */
    public int hotWordPage = 1;
    /**
     * Result page. A fresh search resets it to 1, load-more advances it, and a failed load-more
     * steps it back.
     */
    public int pageNo = 1;
    /**
     * Resource type code sent with each search. Tab clicks, the category popup and changeSort set
     * it. It starts at 1, the same code the book tab sets.
     */
    public int resourceType = 1;
    /**
     * Sort code sent with each search: 0 time, 1 hot, 2 price, 3 relation, as mapped in
     * initSortOptions. Every tab change resets it to 3.
     */
    public int sortType = 3;
    public ProductBookAdapter bookAdapter;
    public ProductNumberAdapter numberAdapter;
    public ProductRecommendAdapter recommendAdapter;
    public ProductTeachAdapter teacherAdapter;
    /**
     * Tab labels and their underline views, both in tab index order. initViews fills both lists
     * before any updateTabs call.
     */
    public ArrayList<TextView> sortTextViews;
    public ArrayList<View> sortIndicators;
    /**
     * Sort popups by index: hotSortPopup 0, numberPopup 1, priceSortPopup 2, timeSortPopup 3. Each
     * one stays null until its init method runs.
     */
    public PopupWindow hotSortPopup;
    public PopupWindow numberPopup;
    public PopupWindow priceSortPopup;
    public PopupWindow timeSortPopup;
    /**
     * Category grid inside the number popup. handleSearchResult rebuilds it from number-tab
     * results, and changeSort reads its selection.
     */
    public PopupCategoryAdapter categoryAdapter;

    /**
     * Passing a word makes onActivityCreated search it straight away instead of loading hot words
     * and history. The focus flag decides whether setupKeyboard shows the keyboard.
     */
    public static GlobalSearchFragment newInstance(boolean focus, HotWordBean wordBean) {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FOCUS, focus);
        bundle.putSerializable(KEY_NAME, wordBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from initViews, so it runs after onCreate has read autoFocus from the arguments.
     */
    public final void setupKeyboard() {
        if (autoFocus) {
            KeyboardUtils.showSoftInput(binding.etSearch);
        } else {
            KeyboardUtils.hideSoftInput(binding.etSearch);
        }
    }

    // The first tap on a tab selects it, a further tap on the selected tab opens its sort popup.
    public void updateTabs() {
        // Returns early when initViews has not yet built the tab lists.
        if (sortTextViews == null) {
            return;
        }
        int count = sortTextViews.size();
        if (count == 0) {
            return;
        }
        for (int i = 0; i != count; i++) {
            TextView textView = sortTextViews.get(i);
            View view = sortIndicators.get(i);
            boolean select = i == selectedTab;
            boolean selected = textView.isSelected();
            // Each pass builds fresh arrow drawables and gives them bounds at their intrinsic
            // size. setCompoundDrawables draws nothing for a drawable without bounds.
            Drawable open = textView.getResources().getDrawable(R.mipmap.img_triangle_blue_open);
            Drawable close = textView.getResources().getDrawable(R.mipmap.img_triangle_blue_close);
            Drawable normal = textView.getResources().getDrawable(R.mipmap.img_triangle_black);
            open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());
            close.setBounds(0, 0, close.getMinimumWidth(), close.getMinimumHeight());
            normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
            // The selected flag of the active tab records whether it was already chosen. If it was
            // not, the tab becomes selected with the open arrow and its popup closes. If it was,
            // the arrow flips to closed and popup i opens. Example: tapping recommend once marks
            // it selected and reloads the list; tapping it again opens priceSortPopup.
            if (select) {
                if (!selected) {
                    textView.setSelected(true);
                    textView.setCompoundDrawables(null, null, open, null);
                    dismissPopup(i);
                } else {
                    textView.setTag(true);
                    textView.setCompoundDrawables(null, null, close, null);
                    if (!noResults) {
                        showPopup(i);
                    }
                }
                // Only the active tab's underline turns blue.
                view.setBackgroundColor(view.getResources().getColor(R.color.color_primary_blue));
            } else {
                view.setBackgroundColor(view.getResources().getColor(R.color.app_line_color));
                textView.setSelected(false);
                textView.setTag(false);
                textView.setCompoundDrawables(null, null, normal, null);
            }
        }
    }

    /**
     * Shows exactly one of the default and result panels. History reloads only on the switch from
     * results back to default, for example after the text is edited. On the first call from
     * initViews hasSelectedWord starts false, so nothing loads there; onActivityCreated loads it
     * instead.
     */
    public final void updateSearchState() {
        boolean before = hasSelectedWord;
        hasSelectedWord = selectedWord != null;
        int remove = hasSelectedWord ? View.GONE : View.VISIBLE;
        int show = !hasSelectedWord ? View.GONE : View.VISIBLE;
        binding.llSearchDefault.setVisibility(remove);
        binding.llSearchResult.setVisibility(show);
        if (before != hasSelectedWord && !hasSelectedWord) {
            loadSearchHistory();
        }
    }

    /**
     * Indices 0 to 3 cover all four popups. dismissPopup skips any popup that is null or already
     * closed.
     */
    public final void dismissAllPopups() {
        dismissPopup(0);
        dismissPopup(1);
        dismissPopup(2);
        dismissPopup(3);
    }

    /**
     * Back first closes any open popup and leaves the screen only when none is showing. The
     * keyboard is hidden before the activity handles back.
     */
    public final void handleBack() {
        if (isAnyPopupShowing()) {
            dismissAllPopups();
        } else {
            KeyboardUtils.hideSoftInput(binding.etSearch);
            _mActivity.onBackPressed();
        }
    }

    /**
     * Needs a non-null selectedWord, because it reads the hot id directly. It asks for the first
     * page with the current type and sort, saves the word to history and, when the word carries a
     * hot id, reports the click.
     */
    public final void startSearch() {
        requestSearch(resourceType, sortType, false);
        saveHistory(selectedWord);
        String hotwordId = selectedWord.getHotId();
        if (!TextUtils.isEmpty(hotwordId)) {
            reportHotWordClick(hotwordId);
        }
    }

    /**
     * Builds the no-result view with layout params from the result list's parent. It loads an
     * animated GIF into its image and asks for ARGB_8888 decoding.
     */
    public final View createNoResultView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_no_product_result, (ViewGroup) binding.rvResult.getParent(), false);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        RequestBuilder<GifDrawable> request = Glide.with(this)
                .asGif()
                .load(Integer.valueOf(R.mipmap.img_no_result));
        request.apply(RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888));
        request.into(imageView);
        return emptyView;
    }

    public final View createNoNetworkView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) binding.rvResult.getParent(), false);
        // Tapping the no-network view reruns the first page with the current type and sort.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSearch(resourceType, sortType, false);
            }
        });
        return emptyView;
    }

    public final void showBookEmptyView() {
        // Clearing the data first is needed because the adapter's empty view appears only while it
        // holds no items.
        bookAdapter.replaceData(Collections.<SearchBean>emptyList());
        bookAdapter.setEmptyView(createNoResultView());
    }

    public final void showBookErrorView() {
        // The old items stay in place. After a failed first page the no-network view appears only
        // if the list was already empty.
        bookAdapter.setEmptyView(createNoNetworkView());
    }

    public final void showNumberEmptyView() {
        numberAdapter.replaceData(Collections.<SearchBean>emptyList());
        numberAdapter.setEmptyView(createNoResultView());
    }

    public final void showNumberErrorView() {
        numberAdapter.setEmptyView(createNoNetworkView());
    }

    public final void showRecommendEmptyView() {
        recommendAdapter.replaceData(Collections.<SearchBean>emptyList());
        recommendAdapter.setEmptyView(createNoResultView());
    }

    public final void showRecommendErrorView() {
        recommendAdapter.setEmptyView(createNoNetworkView());
    }

    public final void showTeacherEmptyView() {
        // Teacher results are LessonBean, so the emptied list uses that type.
        teacherAdapter.replaceData(Collections.<LessonBean>emptyList());
        teacherAdapter.setEmptyView(createNoResultView());
    }

    public final void showTeacherErrorView() {
        teacherAdapter.setEmptyView(createNoNetworkView());
    }

    /**
     * hotWords is assigned after the check, so it always matches the shown keywords. The shown
     * keywords are rebuilt only for a non-empty list. Failure changes nothing.
     */
    public final void loadHotWords() {
        ApiClient.getInstance()
                .getHotWords(hotWordPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<List<HotWordBean>>() {
                    @Override
                    public void onSuccess(List<HotWordBean> hotWordBeans) {
                        if (hotWordBeans == null || hotWordBeans.isEmpty()) {
                            return;
                        }
                        hotWords = hotWordBeans;
                        showHotWords(hotWordBeans);
                    }

                    // A failure is ignored. The previous keywords stay on screen, and hotWordPage
                    // keeps its incremented value.
                    @Override
                    public void onFailure(String s, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Each subscription is added here so that onDestroyView can cancel it
                        // together with the others.
                        disposables.add(disposable);
                    }
                });
    }

    /**
     * Reads the saved history off the main thread and shows it on the main thread. An error leaves
     * the list as it is.
     */
    public final void loadSearchHistory() {
        MemberCache.getInstance().loadHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HotWordBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(List<HotWordBean> hotWordBeans) {
                        showHistory(hotWordBeans);
                    }
                });
    }

    /**
     * Popup 0 belongs to the book tab and hides the hot option. All four popups use the same
     * window setup: full width below the anchor, no animation, closed by outside touches or a tap
     * on v_outside. INPUT_METHOD_NOT_NEEDED keeps the window from interacting with the keyboard.
     */
    public final void initHotSortPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_product_sort, null);
        popupView.findViewById(R.id.tv_sort_by_hot).setVisibility(View.GONE);
        initSortOptions(0, popupView, false);
        View empty = popupView.findViewById(R.id.v_outside);
        hotSortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hotSortPopup.setOutsideTouchable(true);
        hotSortPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hotSortPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        hotSortPopup.setAnimationStyle(0);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup(0);
            }
        });
        hotSortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing tvBook's selected flag makes updateTabs treat the book tab as freshly
                // chosen, so the next tap on it opens this popup again.
                binding.tvBook.setSelected(false);
                updateTabs();
            }
        });
    }

    /**
     * Must run after initViews, because it registers listeners on historyAdapter and the result
     * adapters that initViews creates.
     */
    public void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position that is no longer inside the list, for example a click that
                // arrives after the list shrank.
                if (position >= historyAdapter.getItemCount()) {
                    return;
                }
                HotWordBean bean = historyAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                selectWord(bean);
            }
        });
        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Searches on key-up only, so one press of Enter fires once. Returning false lets
                // the edit text still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    String name = binding.etSearch.getText().toString();
                    searchByText(name);
                }
                return false;
            }
        });
        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Index 2 holds the right-hand drawable, which updateSearchIcons sets only while
                // text is present.
                Drawable drawableRight = binding.etSearch
                        .getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                // The icon takes up the last intrinsic width before the right padding. Example:
                // width 600, padding 20 and icon 40 mean any tap past x 540 clears the text. That
                // also fires searchWatcher, which returns the screen to the default panel.
                int drawableStart = binding.etSearch.getWidth() -
                        binding.etSearch.getPaddingRight() -
                        drawableRight.getIntrinsicWidth();
                if (motionEvent.getX() > drawableStart) {
                    binding.etSearch.setText("");
                }
                return false;
            }
        });
        binding.tvChangeHotWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press asks for the next page of hot words.
                hotWordPage++;
                loadHotWords();
            }
        });
        binding.ivClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the shown list and hides its title first, then clears the stored
                // history.
                showHistory(null);
                MemberCache.getInstance().clearHistory();
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab sets selectedTab, puts its adapter on the shared result list and
                // rebinds that adapter's item click. The codes stored in resourceType (1, 12, 11,
                // -1) are what the next request sends.
                switch (view.getId()) {
                    case R.id.tv_book:
                        selectedTab = 0;
                        binding.rvResult.setAdapter(bookAdapter);
                        bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                SearchBean bean = bookAdapter.getItem(position);
                                if (bean == null) {
                                    return;
                                }
                                String bookId = bean.getId();
                                // A book item opens book detail by its id.
                                start(BookDetailFragment.newInstance(bookId));
                            }
                        });
                        resourceType = 1;
                        break;
                    case R.id.tv_recommend:
                        selectedTab = 2;
                        binding.rvResult.setAdapter(recommendAdapter);
                        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                SearchBean bean = recommendAdapter.getItem(position);
                                if (bean == null) {
                                    return;
                                }
                                // A recommend item opens the web detail page by its id.
                                start(TopicWebDetailFragment.newInstance(bean.getId()));
                            }
                        });
                        resourceType = 12;
                        break;
                    case R.id.tv_teacher:
                        selectedTab = 3;
                        binding.rvResult.setAdapter(teacherAdapter);
                        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                LessonBean bean = teacherAdapter.getItem(position);
                                if (bean == null) {
                                    return;
                                }
                                // A teacher item opens lesson detail by its id.
                                start(LessonDetailFragment.newInstance(bean.getId()));
                            }
                        });
                        resourceType = 11;
                        break;
                    case R.id.tv_number:
                        selectedTab = 1;
                        binding.rvResult.setAdapter(numberAdapter);
                        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                SearchBean bean = numberAdapter.getItem(position);
                                if (bean == null) {
                                    return;
                                }
                                // A number item is routed by its own resource type through
                                // openResource.
                                openResource(bean);
                            }
                        });
                        numberAdapter.setListener(new ProductNumberAdapter.OnCartClickListener() {
                            @Override
                            public void onCartClick(SearchBean bean) {
                                // Adding to the cart needs a logged-in user. Otherwise the login
                                // page opens and nothing is added.
                                if (!UserInfoManager.getInstance().isLoggedIn()) {
                                    start(LoginPhoneFragment.newInstance());
                                    return;
                                }
                                int type = bean.getResourceType();
                                String id = bean.getId();
                                UserInfoManager.getInstance()
                                        .addToCart(type, id, new UserInfoManager.CartCallback() {
                                            @Override
                                            public void showMessage(String message) {
                                                // The qualifier is needed because the callback
                                                // declares methods of the same names. Without it the
                                                // call would go to the callback's own method instead
                                                // of the fragment's.
                                                GlobalSearchFragment.this.showMessage(message);
                                            }

                                            @Override
                                            public void showError(String error) {
                                                GlobalSearchFragment.this.showErrorMessage(error);
                                            }

                                            @Override
                                            public void onFailure(String s, boolean isNetworkError) {

                                            }

                                            @Override
                                            public void onSubscribe(@NonNull Disposable disposable) {
                                                disposables.add(disposable);
                                            }
                                        });
                            }
                        });
                        resourceType = -1;
                        break;
                }
                // Any tab tap resets the sort to 3 and reloads page one. updateTabs then opens the
                // tab's popup if the tab was already selected.
                sortType = 3;
                requestSearch(resourceType, sortType, false);
                updateTabs();
            }
        };
        binding.tvTeacher.setOnClickListener(listener);
        binding.tvBook.setOnClickListener(listener);
        binding.tvNumber.setOnClickListener(listener);
        binding.tvRecommend.setOnClickListener(listener);
        // Paints the starting tab state. Tab 0 becomes selected here, so the first tap on the book
        // tab already opens its popup.
        updateTabs();
    }

    /**
     * Popup 1 belongs to the number tab. It holds the sort options and a four-column grid of
     * resource categories.
     */
    public final void initNumberPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_product_number_category, null);
        initSortOptions(1, popupView, false);
        View empty = popupView.findViewById(R.id.v_outside);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_source_category);
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryAdapter = new PopupCategoryAdapter();
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a category makes its type the resourceType, reruns page one with the
                // current sort and then closes the popup.
                categoryAdapter.setSelectedPosition(position);
                ResourceType resource = categoryAdapter.getSelectedItem();
                resourceType = resource.getType();
                requestSearch(resourceType, sortType, false);
                dismissPopup(1);
            }
        });
        numberPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numberPopup.setOutsideTouchable(true);
        numberPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        numberPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        numberPopup.setAnimationStyle(0);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup(1);
            }
        });
        numberPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears tvNumber so that the next tap on the number tab reopens this popup.
                binding.tvNumber.setSelected(false);
                updateTabs();
            }
        });
    }

    /**
     * Popup 2 belongs to the recommend tab and hides the price option. Its dismissal clears
     * tvRecommend so the next tap reopens it.
     */
    public final void initPriceSortPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_product_sort, null);
        popupView.findViewById(R.id.tv_sort_by_price).setVisibility(View.GONE);
        initSortOptions(2, popupView, false);
        View empty = popupView.findViewById(R.id.v_outside);
        priceSortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceSortPopup.setOutsideTouchable(true);
        priceSortPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        priceSortPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        priceSortPopup.setAnimationStyle(0);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup(2);
            }
        });
        priceSortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvRecommend.setSelected(false);
                updateTabs();
            }
        });
    }

    /**
     * Popup 3 belongs to the teacher tab. Passing true makes initSortOptions hide the price
     * option, leaving hot, time and relation. Its dismissal clears tvTeacher.
     */
    public final void initTimeSortPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_product_sort, null);
        initSortOptions(3, popupView, true);
        View empty = popupView.findViewById(R.id.v_outside);
        timeSortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeSortPopup.setOutsideTouchable(true);
        timeSortPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        timeSortPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        timeSortPopup.setAnimationStyle(0);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup(3);
            }
        });
        timeSortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvTeacher.setSelected(false);
                updateTabs();
            }
        });
    }

    /**
     * Order matters here. The tab lists are filled before any updateTabs call, and initNumberPopup
     * creates categoryAdapter, which changeSort and handleSearchResult read later.
     */
    public final void initViews() {
        updateSearchState();
        setupKeyboard();
        historyAdapter = new ProductSearchHistoryAdapter(new ProductSearchHistoryAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, HotWordBean wordBean) {
                historyAdapter.remove(position);
                MemberCache.getInstance().deleteHistory(wordBean);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        binding.rvHistory.setLayoutManager(manager);
        binding.rvHistory.setAdapter(historyAdapter);

        // Every tab starts unselected with a false tag, which updateTabs reads as not yet chosen.
        binding.tvNumber.setSelected(false);
        binding.tvBook.setSelected(false);
        binding.tvRecommend.setSelected(false);
        binding.tvTeacher.setSelected(false);

        binding.tvNumber.setTag(false);
        binding.tvBook.setTag(false);
        binding.tvRecommend.setTag(false);
        binding.tvTeacher.setTag(false);

        sortTextViews = new ArrayList<>();
        sortTextViews.add(binding.tvBook);
        sortTextViews.add(binding.tvNumber);
        sortTextViews.add(binding.tvRecommend);
        sortTextViews.add(binding.tvTeacher);

        sortIndicators = new ArrayList<>();
        sortIndicators.add(binding.vBookLine);
        sortIndicators.add(binding.vNumberLine);
        sortIndicators.add(binding.vRecommendLine);
        sortIndicators.add(binding.vTeacherLine);

        initNumberPopup();
        initHotSortPopup();
        initPriceSortPopup();
        initTimeSortPopup();
        // Each result adapter asks for the next page on load-more with the current type and sort.
        // All four adapters are bound to the same shared RecyclerView.
        numberAdapter = new ProductNumberAdapter(this);
        numberAdapter.setLoadMoreView(new CustomLoadMoreView());
        numberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestSearch(resourceType, sortType, true);
            }
        }, binding.rvResult);

        recommendAdapter = new ProductRecommendAdapter();
        recommendAdapter.setLoadMoreView(new CustomLoadMoreView());
        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestSearch(resourceType, sortType, true);
            }
        }, binding.rvResult);

        bookAdapter = new ProductBookAdapter();
        bookAdapter.setLoadMoreView(new CustomLoadMoreView());
        bookAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestSearch(resourceType, sortType, true);
            }
        }, binding.rvResult);

        teacherAdapter = new ProductTeachAdapter();
        teacherAdapter.setLoadMoreView(new CustomLoadMoreView());
        teacherAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestSearch(resourceType, sortType, true);
            }
        }, binding.rvResult);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvResult.setLayoutManager(layoutManager);
        // The result list starts on the book adapter with its click handler, matching selectedTab
        // 0 and resourceType 1.
        binding.rvResult.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean bean = bookAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                String bookId = bean.getId();
                start(BookDetailFragment.newInstance(bookId));
            }
        });
    }

    /**
     * The value passed is the request's resource type. Only the four listed codes get a view, and
     * any other code changes nothing. showEmptyView below dispatches the same way for empty first
     * pages.
     */
    public final void showErrorView(int sortType) {
        switch (sortType) {
            case ResourceType.TYPE_NUMBER:
                showNumberErrorView();
                break;
            case ResourceType.TYPE_BOOK:
                showBookErrorView();
                break;
            case ResourceType.TYPE_RECOMMEND:
                showRecommendErrorView();
                break;
            case ResourceType.TYPE_TEACH:
                showTeacherErrorView();
                break;
        }
    }

    public final void showEmptyView(int sortType) {
        switch (sortType) {
            case ResourceType.TYPE_NUMBER:
                showNumberEmptyView();
                break;
            case ResourceType.TYPE_BOOK:
                showBookEmptyView();
                break;
            case ResourceType.TYPE_RECOMMEND:
                showRecommendEmptyView();
                break;
            case ResourceType.TYPE_TEACH:
                showTeacherEmptyView();
                break;
        }
    }

    /**
     * Sends the hot-word report and ignores both the result and any failure.
     */
    public final void reportHotWordClick(String hotwordId) {
        ApiClient.getInstance()
                .reportHotWord(hotwordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFailure(String s, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    /**
     * Returns true when any created popup is showing. A popup that was never created counts as
     * closed.
     */
    public final boolean isAnyPopupShowing() {
        if ((hotSortPopup == null) || !hotSortPopup.isShowing()) {
            if ((numberPopup == null) || !numberPopup.isShowing()) {
                if ((priceSortPopup == null) || !priceSortPopup.isShowing()) {
                    if ((timeSortPopup == null) || !timeSortPopup.isShowing()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * The typed text becomes a new HotWordBean that carries only a name.
     */
    public final void searchByText(String text) {
        HotWordBean bean = new HotWordBean();
        bean.setName(text);
        selectWord(bean);
    }

    /**
     * Does nothing until all four popups exist, and does nothing when the requested popup is
     * already open. Every popup is anchored to tvBook, whichever tab asked for it.
     */
    public final void showPopup(int sortType) {
        if (numberPopup == null ||
                hotSortPopup == null ||
                priceSortPopup == null ||
                timeSortPopup == null) {
            return;
        }
        switch (sortType) {
            case 0:
                if (hotSortPopup.isShowing()) {
                    return;
                }
                hotSortPopup.showAsDropDown(binding.tvBook);
                break;
            case 1:
                if (numberPopup.isShowing()) {
                    return;
                }
                numberPopup.showAsDropDown(binding.tvBook);
                break;
            case 2:
                if (priceSortPopup.isShowing()) {
                    return;
                }
                priceSortPopup.showAsDropDown(binding.tvBook);
                break;
            case 3:
                if (timeSortPopup.isShowing()) {
                    return;
                }
                timeSortPopup.showAsDropDown(binding.tvBook);
                break;
        }
    }

    /**
     * Ignores popups that are null or closed and ignores indices outside 0 to 3, so callers may
     * call it at any time.
     */
    public final void dismissPopup(int sortType) {
        switch (sortType) {
            case 0:
                if (hotSortPopup != null && hotSortPopup.isShowing()) {
                    hotSortPopup.dismiss();
                }
                break;
            case 1:
                if (numberPopup != null && numberPopup.isShowing()) {
                    numberPopup.dismiss();
                }
                break;
            case 2:
                if (priceSortPopup != null && priceSortPopup.isShowing()) {
                    priceSortPopup.dismiss();
                }
                break;
            case 3:
                if (timeSortPopup != null && timeSortPopup.isShowing()) {
                    timeSortPopup.dismiss();
                }
                break;
        }
    }

    /**
     * Turns a popup index into the type to search: 0 book, 2 recommend, 3 teach, and 1 the
     * category selected in the number popup. The value -2 marks no usable type, either no category
     * or an unknown index, and then nothing changes or loads. Example: the time option in popup 3
     * calls changeSort(3, 0), which sets TYPE_TEACH and sort 0 and loads page one.
     */
    public final void changeSort(final int tab, final int sort) {
        int type;
        switch (tab) {
            case 0:
                type = ResourceType.TYPE_BOOK;
                break;
            case 1:
                ResourceType resource = categoryAdapter.getSelectedItem();
                if (resource != null) {
                    type = resource.getType();
                } else {
                    type = -2;
                }
                break;
            case 2:
                type = ResourceType.TYPE_RECOMMEND;
                break;
            case 3:
                type = ResourceType.TYPE_TEACH;
                break;
            default:
                type = -2;
                break;
        }
        if (type == -2) {
            return;
        }
        resourceType = type;
        sortType = sort;
        requestSearch(resourceType, sortType, false);
    }

    /**
     * pageNo moves before the checks, so it changes even when no request goes out. The endpoint
     * depends on the word's type: 1 or 2 search by name, 3 by category id, 4 by product id.
     * TYPE_NUMBER uses the call without a type and every other type passes it; any other word type
     * sends nothing.
     */
    public final void requestSearch(final int type, final int sort, final boolean loadMore) {
        if (loadMore) {
            pageNo += 1;
        } else {
            pageNo = 1;
        }
        if (selectedWord == null) {
            return;
        }
        final String name = selectedWord.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int wordType = selectedWord.getType();
        String categoryId = selectedWord.getCategoryid();
        String productId = selectedWord.getProductId();
        Observable<SearchPackage> observable = null;
        switch (wordType) {
            case 1:
            case 2:
                if (type == ResourceType.TYPE_NUMBER) {
                    observable = ApiClient.getInstance()
                            .searchByKeyword(name, sort, pageNo);
                } else {
                    observable = ApiClient.getInstance()
                            .searchByKeywordAndType(name, type, sort, pageNo);
                }
                break;
            case 3:
                if (type == ResourceType.TYPE_NUMBER) {
                    observable = ApiClient.getInstance()
                            .searchByCategory(categoryId, sort, pageNo);
                } else {
                    observable = ApiClient.getInstance()
                            .searchByCategoryAndType(categoryId, type, sort, pageNo);
                }
                break;
            case 4:
                if (type == ResourceType.TYPE_NUMBER) {
                    observable = ApiClient.getInstance()
                            .searchByProduct(productId, sort, pageNo);
                } else {
                    observable = ApiClient.getInstance()
                            .searchByProductAndType(productId, type, sort, pageNo);
                }
                break;
        }
        if (observable == null) {
            return;
        }
        // type and loadMore are captured, so the response reaches the adapter for the type
        // requested even if the tab has changed since.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<SearchPackage>() {
                    @Override
                    public void onSuccess(SearchPackage sp) {
                        handleSearchResult(sp, loadMore, type);
                    }

                    @Override
                    public void onFailure(String s, boolean isNetworkError) {
                        // A failed load-more steps pageNo back, never below 1, so the next
                        // load-more asks for the same page again. Example: page 3 fails, pageNo
                        // returns to 2, and the retry asks for 3. A failed first page shows the
                        // no-network view instead.
                        if (loadMore) {
                            if (pageNo > 1) {
                                pageNo -= 1;
                            }
                            failLoadMore(type);
                        } else {
                            showErrorView(type);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    private void failLoadMore(int type) {
        // Number categories count as the number tab, as in handleSearchResult, so their failures
        // reach numberAdapter.
        if (type == ResourceType.TYPE_NUMBER || SearchBean.isNumberResource(type)) {
            numberAdapter.loadMoreFail();
        } else if (type == ResourceType.TYPE_BOOK) {
            bookAdapter.loadMoreFail();
        } else if (type == ResourceType.TYPE_RECOMMEND) {
            recommendAdapter.loadMoreFail();
        } else if (type == ResourceType.TYPE_TEACH) {
            teacherAdapter.loadMoreFail();
        }
    }

    /**
     * Results are dropped once the fragment is not visible. A first page with no items empties the
     * tab's list, shows the empty view and sets noResults, which keeps the tab's sort popup from opening. An empty later
     * page only ends load-more.
     */
    public final void handleSearchResult(SearchPackage sp, boolean loadMore, int requestType) {
        if (!isVisible()) {
            return;
        }
        List<SearchBean> list = sp.getReslist();
        boolean empty = list == null || list.isEmpty();
        if (!loadMore && empty) {
            showEmptyView(requestType);
            noResults = true;
        } else {
            noResults = false;
            // Every number category shares the number adapter, so its code is folded into
            // TYPE_NUMBER before the switch.
            if (SearchBean.isNumberResource(requestType)) {
                requestType = ResourceType.TYPE_NUMBER;
            }
            switch (requestType) {
                case ResourceType.TYPE_NUMBER:
                    if (empty) {
                        numberAdapter.loadMoreEnd(true);
                    } else {
                        // Every non-empty page, load-more included, replaces the number popup's
                        // categories. The list is TYPE_NUMBER first, then each distinct resource
                        // type found in this page. Duplicates collapse through ResourceType's
                        // equals and hashCode, and the rest follow HashSet order.
                        HashSet<ResourceType> set = new HashSet<>();
                        for (SearchBean bean : list) {
                            int type = bean.getResourceType();
                            ResourceType resourceType = new ResourceType(type);
                            set.add(resourceType);
                        }
                        ResourceType defaultType = new ResourceType(ResourceType.TYPE_NUMBER);
                        List<ResourceType> types = new ArrayList<>();
                        types.add(defaultType);
                        types.addAll(set);
                        categoryAdapter.replaceData(types);
                        // Load-more appends the page and completes the loading footer, while a
                        // first page replaces the list.
                        if (loadMore) {
                            numberAdapter.addData(list);
                            numberAdapter.loadMoreComplete();
                        } else {
                            numberAdapter.replaceData(list);
                        }
                    }
                    // A page with fewer than ten items is taken as the last one, and
                    // loadMoreEnd(true) stops further load-more requests. Example: a page of 7
                    // items ends paging, while a page of 10 leaves load-more active.
                    if (empty || list.size() < 10) {
                        numberAdapter.loadMoreEnd(true);
                    }
                    break;
                case ResourceType.TYPE_BOOK:
                    if (empty) {
                        bookAdapter.loadMoreEnd(true);
                    } else {
                        if (loadMore) {
                            bookAdapter.addData(list);
                            bookAdapter.loadMoreComplete();
                        } else {
                            bookAdapter.replaceData(list);
                        }
                    }
                    if (empty || list.size() < 10) {
                        bookAdapter.loadMoreEnd(true);
                    }
                    break;
                case ResourceType.TYPE_RECOMMEND:
                    if (empty) {
                        recommendAdapter.loadMoreEnd(true);
                    } else {
                        if (loadMore) {
                            recommendAdapter.addData(list);
                            recommendAdapter.loadMoreComplete();
                        } else {
                            recommendAdapter.replaceData(list);
                        }
                    }
                    if (empty || list.size() < 10) {
                        recommendAdapter.loadMoreEnd(true);
                    }
                    break;
                case ResourceType.TYPE_TEACH:
                    if (empty) {
                        teacherAdapter.loadMoreEnd(true);
                    } else {
                        if (loadMore) {
                            // Teacher results are converted because this adapter holds LessonBean
                            // items.
                            teacherAdapter.addData(toLessonList(list));
                            teacherAdapter.loadMoreComplete();
                        } else {
                            teacherAdapter.replaceData(toLessonList(list));
                        }
                    }
                    if (empty || list.size() < 10) {
                        teacherAdapter.loadMoreEnd(true);
                    }
                    break;
            }
        }
    }

    /**
     * Copies the fields the teacher list uses. author becomes expert, cover becomes videoImg and
     * createDate becomes focusTime. Null or empty input gives an empty list, never null.
     */
    public final List<LessonBean> toLessonList(List<SearchBean> list) {
        List<LessonBean> newList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return newList;
        }
        for (SearchBean bean : list) {
            LessonBean lesson = new LessonBean();
            lesson.setId(bean.getId());
            lesson.setTitle(bean.getTitle());
            lesson.setHot(bean.getHot());
            lesson.setExpertcover(bean.getExpertcover());
            lesson.setExpert(bean.getAuthor());
            lesson.setVideoImg(bean.getCover());
            lesson.setFocusTime(bean.getCreateDate());
            lesson.setIntro(bean.getIntro());
            newList.add(lesson);
        }
        return newList;
    }

    /**
     * Replaces the whole keyword group. An empty name is shown as placeholder text, so the view at
     * index i still matches hotWords at i. Expects a non-empty list, which loadHotWords checks
     * before calling.
     */
    public final void showHotWords(List<HotWordBean> list) {
        binding.flHotWords.removeAllViews();
        int length = list.size();
        String[] keywords = new String[length];
        for (int i = 0; i != length; i++) {
            String name = list.get(i).getName();
            if (TextUtils.isEmpty(name)) {
                name = "xxxx";
            }
            keywords[i] = name;
        }
        View child = createKeywordGroup(keywords);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.flHotWords.addView(child, layoutParams);
    }

    /**
     * Does nothing while the fragment is not visible. Duplicates by HotWordBean equals are dropped
     * and the first one is kept. Null or empty input clears the list and hides the title with
     * INVISIBLE, which keeps its space in the layout.
     */
    public final void showHistory(List<HotWordBean> hotWordBeans) {
        if (!isVisible()) {
            return;
        }
        boolean empty = hotWordBeans == null || hotWordBeans.isEmpty();
        if (empty) {
            historyAdapter.replaceData(Collections.<HotWordBean>emptyList());
        } else {
            List<HotWordBean> distinctList = new ArrayList<>();
            for (HotWordBean bean : hotWordBeans) {
                if (distinctList.contains(bean)) {
                    continue;
                }
                distinctList.add(bean);
            }
            historyAdapter.replaceData(distinctList);
        }
        int visibility = empty ? View.INVISIBLE : View.VISIBLE;
        binding.llHistoryTitle.setVisibility(visibility);
    }

    /**
     * Empty names are ignored. The bean is stamped with the current time before startSearch saves
     * it. setText runs before selectedWord is assigned because the text change fires
     * searchWatcher, which clears selectedWord; assigning afterwards keeps the new word, and the
     * last updateSearchState call shows the result panel.
     */
    public final void selectWord(HotWordBean bean) {
        String name = bean.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        long current = System.currentTimeMillis();
        bean.setTime(current);
        KeyboardUtils.hideSoftInput(binding.etSearch);
        binding.etSearch.setText(name);
        selectedWord = bean;
        startSearch();
        updateSearchState();
    }

    /**
     * Each keyword view stores its index as its tag, and a click reads it back to select hotWords
     * at that index. Each view gets a 5 dp margin on every side inside the CustomViewGroup.
     */
    public final CustomViewGroup createKeywordGroup(String... strings) {
        int length = strings.length;
        CustomViewGroup group = new CustomViewGroup(getContext());
        for (int i = 0; i != length; i++) {
            final String keywords = strings[i];
            TextView noteView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_product_search_key, group, false);
            noteView.setTag(i);
            noteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (Integer) ((TextView) view).getTag();
                    HotWordBean bean = hotWords.get(index);
                    selectWord(bean);
                }
            });
            FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            vlp.leftMargin = DensityUtil.dp2px(5.0F);
            vlp.rightMargin = DensityUtil.dp2px(5.0F);
            vlp.topMargin = DensityUtil.dp2px(5.0F);
            vlp.bottomMargin = DensityUtil.dp2px(5.0F);
            noteView.setText(keywords);
            group.addView(noteView, vlp);
        }
        return group;
    }

    /**
     * Ignores null and hands navigation to CollectionItemRouter with the item's type and id.
     */
    public final void openResource(SearchBean bean) {
        if (bean == null) {
            return;
        }
        int type = bean.getResourceType();
        String id = bean.getId();
        CollectionItemRouter.route(type, id, this);
    }

    public final void saveHistory(HotWordBean bean) {
        if (bean == null) {
            return;
        }
        MemberCache.getInstance().saveHistory(bean);
    }

    /**
     * Empty text shows only the search icon. Non-empty text adds the delete icon on the right
     * once; if a right drawable already exists nothing is redone. The touch listener in
     * initListeners treats that icon as the clear button.
     */
    public final void updateSearchIcons(final Editable editable) {
        int length = editable.length();
        Drawable startIcon = getResources().getDrawable(R.mipmap.icon_search);
        startIcon.setBounds(0, 0, startIcon.getMinimumWidth(), startIcon.getMinimumHeight());
        if (length == 0) {
            binding.etSearch
                    .setCompoundDrawables(startIcon, null, null, null);
        } else {
            Drawable[] drawables = binding.etSearch
                    .getCompoundDrawables();
            if (drawables[2] != null) {
                return;
            }
            Drawable endIcon = getResources().getDrawable(R.mipmap.icon_search_shanchu);
            endIcon.setBounds(0, 0, endIcon.getMinimumWidth(), endIcon.getMinimumHeight());
            binding.etSearch.setCompoundDrawables(startIcon, null, endIcon, null);
        }
    }

    /**
     * Wires the four options of one popup. sort is the popup index, passed back to dismissPopup
     * and changeSort. Relation starts selected, matching sortType 3. When the flag is true the
     * price option is hidden.
     */
    public final void initSortOptions(final int sort, View popupView, boolean showPrice) {
        final TextView hotTextView = popupView.findViewById(R.id.tv_sort_by_hot);
        final TextView priceTextView = popupView.findViewById(R.id.tv_sort_by_price);
        final TextView timeTextView = popupView.findViewById(R.id.tv_sort_by_time);
        final TextView relationTextView = popupView.findViewById(R.id.tv_sort_by_relation);
        relationTextView.setSelected(true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Options map to sort codes: hot 1, price 2, time 0, and relation keeps the
                // default 3. The selection is exclusive within this popup only.
                int sortCode = 3;
                switch (view.getId()) {
                    case R.id.tv_sort_by_hot:
                        hotTextView.setSelected(true);
                        priceTextView.setSelected(false);
                        relationTextView.setSelected(false);
                        timeTextView.setSelected(false);
                        sortCode = 1;
                        break;
                    case R.id.tv_sort_by_price:
                        sortCode = 2;
                        hotTextView.setSelected(false);
                        priceTextView.setSelected(true);
                        relationTextView.setSelected(false);
                        timeTextView.setSelected(false);
                        break;
                    case R.id.tv_sort_by_relation:
                        hotTextView.setSelected(false);
                        priceTextView.setSelected(false);
                        timeTextView.setSelected(false);
                        relationTextView.setSelected(true);
                        break;
                    case R.id.tv_sort_by_time:
                        hotTextView.setSelected(false);
                        priceTextView.setSelected(false);
                        timeTextView.setSelected(true);
                        relationTextView.setSelected(false);
                        sortCode = 0;
                        break;
                }
                // The popup closes before the reload, and its dismiss listener resets the tab
                // state.
                dismissPopup(sort);
                changeSort(sort, sortCode);
            }
        };
        hotTextView.setOnClickListener(listener);
        priceTextView.setOnClickListener(listener);
        timeTextView.setOnClickListener(listener);
        relationTextView.setOnClickListener(listener);
        if (showPrice) {
            priceTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the arguments check, so every later subscribe can add to it even when
        // there are no arguments.
        disposables = new CompositeDisposable();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        autoFocus = bundle.getBoolean(KEY_FOCUS);
        selectedWord = (HotWordBean) bundle.getSerializable(KEY_NAME);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_global_search, null, false);
        // initViews has to come before initListeners, which attaches listeners to the adapters it
        // creates.
        initViews();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A word from the arguments is searched at once. Otherwise the default panel's hot words
        // and history load.
        if (selectedWord == null) {
            loadHotWords();
            loadSearchHistory();
        } else {
            startSearch();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so that no callback touches the binding after the view goes,
        // and closes any popup that is still attached. clear() leaves the container usable if the
        // view is created again.
        disposables.clear();
        dismissAllPopups();
        super.onDestroyView();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results with this request code reopen the keyboard.
        if (requestCode == 9527) {
            KeyboardUtils.showSoftInput(binding.etSearch);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The watcher is attached only while the fragment is resumed, so text set while paused
        // does not clear selectedWord.
        binding.etSearch.removeTextChangedListener(searchWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.etSearch.addTextChangedListener(searchWatcher);
    }

    /**
     * Any edit updates the icons, drops selectedWord and returns to the default panel. This
     * includes setText from selectWord and the clear icon.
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
            updateSearchIcons(s);
            selectedWord = null;
            updateSearchState();
        }
    };
}
