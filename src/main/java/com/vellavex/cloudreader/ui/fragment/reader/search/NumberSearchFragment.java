/*
 * Searches products of one resource type, fixed when the fragment is created, either by a typed
 * keyword or by a category picked from a popup grid, and shows the results as a paged list. Each
 * trigger (first display, Enter in the search box, a category pick, a sort tap, a load-more
 * scroll) updates the shared fields page, sortType, categoryId, keyword and isKeywordSearch, then
 * calls requestList. requestList builds the query from those fields and passes the response to
 * renderResults on the main thread, where page 1 replaces the list and later pages append to it.
 * Subscriptions are gathered in one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.search;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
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
import android.widget.PopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.ProductBean;
import com.vellavex.cloudreader.model.bean.partReader.SearchBean;
import com.vellavex.cloudreader.model.bean.pkgReader.SearchPackage;
import com.vellavex.cloudreader.ui.adapter.reader.PopupEbookCategoryAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductNumberAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.AudioDetailFragment;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import android.databinding.DataBindingUtil;
import unnamed.CategoryDataProvider;
import unnamed.CustomLoadMoreView;
import unnamed.FragmentEbookBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observer;

/**
 * Relies on the base class for the swipe-back wrapper, _mActivity and start() navigation; view
 * state lives in the data binding created in onCreateView.
 */
public class NumberSearchFragment extends BaseBackFragment {

    public static final String TAG = LogUtil.getTag(NumberSearchFragment.class);
    public static final String PARAM_TYPE = "param_type";

    /**
     * These codes go unchanged into SearchParams.setSortType; the sort-label click handler is the
     * only code that changes sortType after creation.
     */
    private static final int SORT_BY_TIME = 0;
    private static final int SORT_BY_HOT = 1;
    private static final int SORT_BY_PRICE = 2;
    private static final int SORT_BY_RELEVANCE = 3;

    private FragmentEbookBinding binding;

    private PopupEbookCategoryAdapter categoryAdapter;
    private ProductNumberAdapter productAdapter;
    private PopupWindow categoryPopup;

    /**
     * Elapsed-realtime milliseconds of the last popup dismissal, whatever caused it; togglePopup
     * compares against it so a tap within 300 ms of a dismissal does not reopen the popup.
     */
    private long lastDismissTime;

    // Parameters of search

    private int page = 1;
    /**
     * Starts as relevance, which is why initViews marks the relevance label as selected.
     */
    private int sortType = SORT_BY_RELEVANCE;
    private String categoryId;
    private String keyword;
    /**
     * Read from the arguments in onCreate, sent with every request and used to pick the detail
     * screen that item taps open.
     */
    public int type;

    /**
     * requestList overwrites this with its argument on every call, so load-more and sort taps
     * repeat whichever mode the last request used.
     */
    private boolean isKeywordSearch;

    private CompositeDisposable disposables;

    /**
     * Handle of the most recent list subscription, kept so a new page-1 request can drop the older
     * one.
     */
    private Disposable listRequest;

    /**
     * Stores the type in the arguments bundle so it survives fragment re-creation; onCreate reads
     * it back.
     */
    public static NumberSearchFragment newInstance(int type) {
        NumberSearchFragment f = new NumberSearchFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE, type);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();

        Bundle b = getArguments();
        // Without arguments the type field keeps its default of 0.
        if (b == null) return;
        type = b.getInt(PARAM_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root is then wrapped by attachToSwipeBack, and that
        // wrapper is the view returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ebook, null, false);
        initViews();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load runs in category mode with no category and no keyword, at page 1 and
        // relevance sort.
        requestList(false, sortType, null, null);
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the pending list and cart subscriptions, so their observers no longer
        // receive results after the binding is unbound below.
        disposables.clear();
        dismissPopup();
        binding.unbind();
        super.onDestroyView();
    }

    private void initViews() {
        initProductList();
        binding.tvSortByRelation.setSelected(true);
        initCategoryPopup();
        initListeners();
    }

    /**
     * Dismisses the category popup if it is showing.
     */
    private void dismissPopup() {
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        }
    }

    private void togglePopup() {
        if (categoryPopup == null) return;
        // Example: a dismissal at 1000 ms followed by a tap at 1200 ms gives 200, not over 300, so
        // nothing opens; a tap at 1400 ms opens the popup.
        long now = SystemClock.elapsedRealtime();
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        } else if (now - lastDismissTime > 300) {
            // Ignore the tap that has just dismissed the popup
            categoryPopup.showAsDropDown(binding.layoutFilter);
            // The label shows the cancel text while the popup is open; the dismiss listener puts
            // the category text back.
            binding.tvCategory.setText("取消");
        }
    }

    private void initProductList() {
        binding.rvList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        productAdapter = new ProductNumberAdapter(this);
        productAdapter.setLoadMoreView(new CustomLoadMoreView());
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request; onError lowers it again, so the next
                // load-more retries the same page.
                page++;
                requestList(isKeywordSearch, sortType, categoryId, keyword);
            }
        }, binding.rvList);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem yields null for a position outside the data, hence the guard.
                SearchBean bean = productAdapter.getItem(position);
                if (bean == null) return;
                String pid = bean.getId();
                BaseBackFragment f = null;
                // Only audio and e-book items open a detail screen. Taps
                // on items of any other type do nothing.
                if (ResourceType.TYPE_AUDIO == type) {
                    f = AudioDetailFragment.newInstance(pid);
                } else if (ResourceType.TYPE_EBOOK == type) {
                    f = EBookDetailFragment.newInstance(pid);
                }
                // f is still null for any type other than audio or e-book.
                if (f == null) {
                    return;
                }
                start(f);
            }
        });
        productAdapter.setListener(new ProductNumberAdapter.OnCartClickListener() {
            @Override
            public void onCartClick(SearchBean bean) {
                UserInfoManager mgr = UserInfoManager.getInstance();
                // Users who are not logged in are sent to the login screen and nothing is added to
                // the cart.
                if (!mgr.isLoggedIn()) {
                    start(LoginPhoneFragment.newInstance());
                    return;
                }
                // This local type is the item's own resource type and shadows the fragment's type
                // field.
                int type = bean.getResourceType();
                String productId = bean.getId();
                mgr.addToCart(type, productId, new UserInfoManager.CartCallback() {
                    @Override
                    public void showMessage(String message) {
                        showErrorMessage(message);
                    }

                    @Override
                    public void showError(String error) {
                        showWarningMessage(error);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding the cart subscription here lets onDestroyView dispose it together
                        // with the list requests.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetError) {

                    }
                });
            }
        });
        binding.rvList.setAdapter(productAdapter);
    }

    private void initCategoryPopup() {
        View content = LayoutInflater.from(getContext())
                .inflate(R.layout.popup_ebook_lesson_category, null);
        View outside = content.findViewById(R.id.v_outside);
        RecyclerView rvCategory = (RecyclerView) content.findViewById(R.id.rv_source_category);
        // Categories are laid out in a grid of four columns that scrolls vertically.
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryAdapter = new PopupEbookCategoryAdapter();
        rvCategory.setLayoutManager(manager);
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped position is marked first, so getSelectedItem returns that
                        // category.
                        categoryAdapter.setSelectedPosition(position);
                        ProductBean category = categoryAdapter.getSelectedItem();
                        categoryId = category.getId();
                        // A category pick restarts at page 1 in category mode, even after a
                        // keyword search; keyword is passed along but requestList does not use it
                        // in this mode.
                        page = 1;
                        requestList(false, sortType, categoryId, keyword);
                        dismissPopup();
                    }
                });
        // The category list is filled once, when the popup is built.
        categoryAdapter.addData(CategoryDataProvider.getCategories());
        categoryPopup = new PopupWindow(content,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the popup, and INPUT_METHOD_NOT_NEEDED keeps it from interacting
        // with the soft keyboard.
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        categoryPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // A style of 0 shows and dismisses the popup without animation.
        categoryPopup.setAnimationStyle(0);
        outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every dismissal path (outside touch, the v_outside view, a category
                // pick, onDestroyView), so togglePopup always sees the latest time.
                lastDismissTime = SystemClock.elapsedRealtime();
                binding.tvCategory.setText("分类");
            }
        });
    }

    public void initListeners() {
        initClearButton();
        binding.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the popup opens or closes over the list.
                KeyboardUtils.hideSoftInput(binding.etSearch);
                togglePopup();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up of Enter, so one press starts one search; empty text is
                // ignored. The listener always returns false, leaving the key to the EditText's
                // own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        String keyword = binding.etSearch.getText().toString();
                        if (TextUtils.isEmpty(keyword)) return false;
                        startKeywordSearch(keyword);
                        KeyboardUtils.hideSoftInput(binding.etSearch);
                    }
                }
                return false;
            }
        });
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared by the four sort labels; each case selects its own label and clears the
                // other three, so exactly one stays selected.
                switch (v.getId()) {
                    case R.id.tv_sort_by_time:
                        binding.tvSortByHot.setSelected(false);
                        binding.tvSortByPrice.setSelected(false);
                        binding.tvSortByRelation.setSelected(false);
                        binding.tvSortByTime.setSelected(true);
                        sortType = SORT_BY_TIME;
                        break;
                    case R.id.tv_sort_by_hot:
                        binding.tvSortByHot.setSelected(true);
                        binding.tvSortByPrice.setSelected(false);
                        binding.tvSortByRelation.setSelected(false);
                        binding.tvSortByTime.setSelected(false);
                        sortType = SORT_BY_HOT;
                        break;
                    case R.id.tv_sort_by_price:
                        binding.tvSortByHot.setSelected(false);
                        binding.tvSortByPrice.setSelected(true);
                        binding.tvSortByRelation.setSelected(false);
                        binding.tvSortByTime.setSelected(false);
                        sortType = SORT_BY_PRICE;
                        break;
                    case R.id.tv_sort_by_relation:
                        binding.tvSortByHot.setSelected(false);
                        binding.tvSortByPrice.setSelected(false);
                        binding.tvSortByRelation.setSelected(true);
                        binding.tvSortByTime.setSelected(false);
                        sortType = SORT_BY_RELEVANCE;
                        break;
                }
                // Any sort change starts again from page 1 of the current keyword or category
                // search.
                page = 1;
                requestList(isKeywordSearch, sortType, categoryId, keyword);
            }
        };
        binding.tvSortByHot.setOnClickListener(l);
        binding.tvSortByPrice.setOnClickListener(l);
        binding.tvSortByTime.setOnClickListener(l);
        binding.tvSortByRelation.setOnClickListener(l);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initClearButton() {
        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                    // right-hand clear icon that updateSearchIcon adds when text is present.
                    Drawable right = binding.etSearch.getCompoundDrawables()[2];
                    if (right == null) return false;
                    // x is the left edge of the clear icon. Example: width 600, right padding 20,
                    // icon 40 wide gives x = 540; a touch at 560 clears the text, one at 500 does
                    // not.
                    int x = binding.etSearch.getWidth() -
                            binding.etSearch.getPaddingRight() - right.getIntrinsicWidth();
                    if (event.getX() > x) {
                        binding.etSearch.setText("");
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The watcher is attached only while the fragment is resumed and removed again in onPause.
        binding.etSearch.addTextChangedListener(searchTextWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.etSearch.removeTextChangedListener(searchTextWatcher);
    }

    private void startKeywordSearch(String keyword) {
        this.keyword = keyword;
        isKeywordSearch = true;

        categoryId = null;
        // A keyword search drops any category filter and moves the popup's selection back to its
        // first item.
        categoryAdapter.setSelectedPosition(0);

        page = 1;
        requestList(true, sortType, null, keyword);
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSearchIcon(s);
        }
    };

    private void requestList(boolean isKeywordSearch, int sortType,
                             String categoryId, String keyword) {
        // Storing the mode here is what later load-more and sort requests read back.
        this.isKeywordSearch = isKeywordSearch;
        Observable<SearchPackage> call;
        // Both branches set sortType, page and type; the keyword branch adds the keyword and the
        // category branch adds categoryId, which may be null.
        if (isKeywordSearch) {
            ApiClient.SearchParams params = new ApiClient.SearchParams();
            params.setKeyword(keyword);
            params.setSortType(sortType);
            params.setPage(page);
            params.setType(type);
            call = params.build();
        } else {
            ApiClient.SearchParams params = new ApiClient.SearchParams();
            params.setSortType(sortType);
            params.setPage(page);
            params.setCategoryId(categoryId);
            params.setType(type);
            call = params.build();
        }
        // For a new first page, remove() disposes the previous list request so its late result
        // cannot overwrite the new list; load-more requests leave the running one alone.
        if (page == 1 && listRequest != null) disposables.remove(listRequest);
        call.subscribeOn(Schedulers.io())                         // > IO 线程：访问网络
                .observeOn(AndroidSchedulers.mainThread()) // > UI 线程：处理结果
                .subscribe(new Observer<SearchPackage>() {
                    @Override
                    public void onNext(@NonNull SearchPackage list) {
                        // renderResults receives the value of the page field at delivery time, not
                        // the value when the request was built.
                        renderResults(list, page);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Undoes the increment made before the request, whether or not the view is
                        // still visible.
                        page--;
                        if (!isVisible()) return;
                        productAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        listRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void renderResults(SearchPackage list, int page) {
        // Results arriving while the fragment is not visible are dropped.
        if (!isVisible()) return;
        List<SearchBean> reslist = list.getReslist();
        boolean isListEmpty = reslist == null || reslist.isEmpty();
        // True for any page after the first, and it chooses appending over replacing.
        boolean hasMore = page != 1;
        if (isListEmpty) {
            if (hasMore) {
                // An empty later page ends load-more, keeping the items already shown.
                productAdapter.loadMoreEnd(true);
            } else {
                // An empty first page clears any old results and shows the no-result layout.
                productAdapter.replaceData(Collections.<SearchBean>emptyList());
                productAdapter.setEmptyView(R.layout.layout_no_result, binding.rvList);
            }
        } else {
            if (hasMore) {
                productAdapter.addData(reslist);
                productAdapter.loadMoreComplete();
                // A later page with fewer than 10 items is taken as the last; for example, page 3
                // with 7 items is appended and load-more ends. A first page never ends load-more
                // here.
                if (reslist.size() < 10) {
                    productAdapter.loadMoreEnd(true);
                }
            } else {
                productAdapter.replaceData(reslist);
            }
        }
    }

    private void updateSearchIcon(Editable s) {
        int length = s.length();

        // The search icon always sits on the left; the clear icon on the right appears only while
        // the text is not empty.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_search);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (length == 0) {
            binding.etSearch.setCompoundDrawables(drawable, null, null, null);
        } else {
            // If the clear icon is already there, the drawables are left as they are instead of
            // being set again on each keystroke.
            if (binding.etSearch.getCompoundDrawables()[2] != null) {
                return;
            }
            Drawable clear = getResources().getDrawable(R.mipmap.icon_search_shanchu);
            clear.setBounds(0, 0, clear.getMinimumWidth(), clear.getMinimumHeight());
            binding.etSearch.setCompoundDrawables(drawable, null, clear, null);
        }
    }

}
