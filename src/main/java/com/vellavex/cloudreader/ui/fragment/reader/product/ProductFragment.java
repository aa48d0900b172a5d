/*
 * Top-level product category screen. A vertical list of big categories is kept in step with a
 * ViewPager that holds one ProductCategoryFragment per big category: tapping a row turns the
 * pager, and swiping the pager moves the row selection. A ProductPresenter is attached in
 * onCreateView, asked for categories in onLazyInitView, and answers through showCategories, which
 * refills the list and rebuilds the pager. Small-category taps arrive in onCategoryClick and open
 * a GlobalSearchFragment, on this fragment's own stack when canBack is set and through the parent
 * fragment otherwise. The bottom tabs hand the other pages to MainFragment.
 */
package com.vellavex.cloudreader.ui.fragment.reader.product;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryMiddle;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategorySmall;
import com.vellavex.cloudreader.ui.adapter.reader.ViewPagerAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductCategoryBigAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.MainFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.GlobalSearchFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentProductBinding;
import unnamed.ProductPresenter;
import unnamed.ProductView;
import unnamed.LogUtil;

/***
 * 商品分类Fragment
 * mvp模式
 */
public class ProductFragment extends BaseBackFragment implements ProductView,ProductCategoryFragment.CategoryClickListener {

    /**
     * Argument key written by newInstance and read in onCreate.
     */
    private static final String PARAM_CAN_BACK = "param_can_back";
    public FragmentProductBinding binding;
    /**
     * Read from the arguments in onCreate and false when there are none. It decides whether the
     * toolbar gets a back button, whether the root view is wrapped for swipe-back, and which
     * fragment starts the search page.
     */
    public boolean canBack;
    //基础的大分类列表
    public ProductCategoryBigAdapter bigAdapter;
    /**
     * Created and attached in onCreateView and detached in onDestroyView, so it only calls back
     * while the view exists.
     */
    public ProductPresenter presenter;

    public static ProductFragment newInstance(boolean canBack) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM_CAN_BACK,canBack);
        fragment.setArguments(args);
        return fragment;
    }

    static {
        LogUtil.register(ProductFragment.class);
    }

    public ProductFragment() {}

    /***
     * 初始化adapter以及相关列表
     */
    public final void initBigAdapter() {
        // Must run before bindListeners, which puts the item click listener on this adapter.
        bigAdapter = new ProductCategoryBigAdapter();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.bigCategoryList.setLayoutManager(layoutManager);
        binding.bigCategoryList.setAdapter(bigAdapter);
    }

    /***
     * 切换父fragment中显示的页面
     * @param position 切换到的page位置
     */
    public final void switchToMainTab(int position) {
        // Tab clicks do nothing unless this fragment is nested in MainFragment; every call from
        // this screen passes 1 as the second argument.
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof MainFragment){
            MainFragment mainFragment = (MainFragment)parentFragment;
            mainFragment.switchFragment(position, 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments == null)return;
        canBack = arguments.getBoolean(PARAM_CAN_BACK);
    }

    /***
     * 绑定点击监听事件
     */
    public void bindListeners() {
        //底部tab点击，切换到对应的page
        binding.tabFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(0);
            }
        });
        // tabSecond gets no listener because it is this screen's own tab, marked selected in
        // initViews.
        binding.tabThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(2);
            }
        });
        binding.tabFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(3);
            }
        });
        binding.tabFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(4);
            }
        });
        //大分类Adapter点击事件
        bigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moving the pager to a different page also fires onPageSelected below, so the
                // same position may be selected twice.
                bigAdapter.setSelectedPosition(position);
                binding.categoryPager.setCurrentItem(position);
            }
        });
        // Keeps the highlighted big category in step when the user swipes the pager instead of
        // tapping the list.
        binding.categoryPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bigAdapter.setSelectedPosition(position);
            }
        });
    }

    /***
     * 初始化toolbar
     */
    public final void initToolbar() {
        int searchImgId = R.mipmap.icon_search;
        //设置标题
        binding.topBar.setTitle(R.string.product_category_title).setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        //设置搜索按钮
        binding.topBar.addRightImageButton(searchImgId, View.generateViewId())
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        Bundle arguments = getArguments();
        // When there are no arguments canBack was never set and stays false, so returning here
        // also leaves out the back button.
        if(arguments == null)return;
        //可以返回时才添加返回按钮
        if(!canBack)return;
        //设置返回按钮
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,View.generateViewId())
        .setOnClickListener(new View.OnClickListener() {
            // The back button hands off to the activity's normal back handling.
            @Override
            public void onClick(View view) {
                //点击了返回按钮
                _mActivity.onBackPressed();
            }
        });
    }

    /***
     * 初始化视图
     */
    public final void initViews() {
        // canBack is already set by onCreate when initToolbar reads it, and the adapter is created
        // before bindListeners uses it.
        binding.tabSecond.setSelected(true);
        initToolbar();
        initBigAdapter();
        bindListeners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is attached before the views are built, and categories are only requested
        // later in onLazyInitView.
        presenter = new ProductPresenter();
        presenter.attachView(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, null, false);
        initViews();
        View view = binding.getRoot();
        // Only the back-navigable variant is wrapped for swipe-back; the tab variant returns the
        // plain root.
        return canBack ? attachToSwipeBack(view) : view;
    }

    @Override
    public void showCategories(List<ProductCategoryPackage> data) {
        // Results that arrive while the fragment is not visible are dropped, and this method does
        // not request them again.
        if(!isVisible()) return;
        //展示加载得到的所有分类
        data = data == null ? Collections.emptyList() : data;
        final int count = data.size();
        //更新大分类列表
        bigAdapter.replaceData(data);
        // The big list is always refilled, but with zero categories the pager adapter is not
        // replaced and keeps its previous pages.
        if(count == 0)return;
        //展开所有
        expandCategories(data);
        //创建fragment，并放入所有中分类数据
        final ArrayList<SupportFragment> fragments = new ArrayList<>();
        // Page i is built from big category i, so the list row index and the pager page index stay
        // the same value in both listeners.
        for (int i = 0; i != count; i++) {
            ProductCategoryPackage big = data.get(i);
            // A big category with no middle list still gets a page, backed by an empty list.
            List<ProductCategoryMiddle> middles = big.getCategoryList() == null ? Collections.<ProductCategoryMiddle>emptyList() : big.getCategoryList();
            //创建中间分类对应的fragment
            final ProductCategoryFragment categoryFragment = ProductCategoryFragment.newInstance(new ArrayList<>(middles));
            fragments.add(categoryFragment);
        }
        //创建adapter
        final ViewPagerAdapter adapter = new ViewPagerAdapter(fragments, getChildFragmentManager());
        binding.categoryPager.setAdapter(adapter);
    }

    /***
     * 将每个中分类的小分类添加为它的子项
     * @param categories
     */
    public final void expandCategories(List<ProductCategoryPackage> categories) {
        // Runs before the pages are built, so each page receives middle categories on which
        // expandCategoryList has already been called. Null packages and null or empty middle lists
        // are skipped.
        if(categories == null || categories.isEmpty())return;
        for (ProductCategoryPackage pcp : categories) {
            if(pcp == null)continue;
            List<ProductCategoryMiddle> data = pcp.getCategoryList();
            if(data == null || data.isEmpty())continue;
            for (ProductCategoryMiddle middle : data) {
                middle.expandCategoryList();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so later results do not reach a
        // destroyed binding.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
        // Categories are first requested when the fragment is first shown, not when its view is
        // created.
        presenter.loadCategories();
    }

    @Override
    public void showMessage(String msg) {
        showWarningMessage(msg);
    }

    @Override
    public void onCategoryClick(ProductCategorySmall product) {
        //canBack为true时直接启动GlobalSearchFragment，否则由父fragment启动
        final String bookName = product.getName();
        // Only the name and the category id, stamped with the current time, are passed to the
        // search page.
        final String id = product.getGoodscategoryid();
        //查询动作只需要次级Fragment知道名称以及id即可
        HotWordBean hotWordBean = new HotWordBean();
        hotWordBean.setTime(System.currentTimeMillis());
        hotWordBean.setCategoryid(id);
        hotWordBean.setName(bookName);
        // With canBack this fragment sits on its own stack and starts the search page itself;
        // otherwise it is nested and its parent, cast to SupportFragment, starts it.
        if(canBack){
            GlobalSearchFragment fragment = GlobalSearchFragment.newInstance(false, hotWordBean);
            start(fragment);
        }else {
            //由父fragment启动
            SupportFragment parentFragment = (SupportFragment) getParentFragment();
            parentFragment.start(GlobalSearchFragment.newInstance(false, hotWordBean));
        }
    }
}
