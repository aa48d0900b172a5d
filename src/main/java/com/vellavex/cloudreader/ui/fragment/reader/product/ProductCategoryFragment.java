/*
 * Shows the middle categories of one big category, with their small categories below them, in a
 * three-column grid, and passes taps on small categories to the parent fragment. newInstance
 * stores the middle list in the arguments Bundle. onCreateView inflates the layout and then calls
 * setupRecyclerView, which reads that list back, fills an expandable adapter and expands every
 * group. onAttach runs before onCreateView and takes the click listener from the parent fragment,
 * which must implement CategoryClickListener.
 */
package com.vellavex.cloudreader.ui.fragment.reader.product;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryMiddle;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategorySmall;
import com.vellavex.cloudreader.ui.adapter.reader.expandable.ProductCategoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import unnamed.FragmentProductCategoryBinding;
import unnamed.LogUtil;

/***
 * 商品分类Fragment
 * 辅助ProductFragment显示大分类
 */
public class ProductCategoryFragment extends SupportFragment {

    /**
     * Assigned in onCreateView before setupRecyclerView runs, because setupRecyclerView sets the
     * adapter and layout manager on its recyclerView.
     */
    public FragmentProductCategoryBinding binding;
    /**
     * Set from the parent fragment in onAttach; stays null when there is no parent, and child
     * clicks are then ignored.
     */
    public CategoryClickListener listener;
    //adapter
    public ProductCategoryAdapter adapter;

    /**
     * The parent implements this to receive the small category that the user tapped.
     */
    public interface CategoryClickListener{
        void onCategoryClick(ProductCategorySmall product);
    }

    public ProductCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * The list is stored as parcelables in the arguments, so a fragment recreated by the framework
     * gets the same data back.
     */
    public static ProductCategoryFragment newInstance(ArrayList<ProductCategoryMiddle> data) {
        ProductCategoryFragment fragment = new ProductCategoryFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(PARAM_KEY,data);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupRecyclerView() {
        Bundle arguments = getArguments();
        // Without arguments no adapter is created and the grid stays empty.
        if(arguments == null)return;
        //取出父fragment传入的数据
        List<ProductCategoryMiddle> data = arguments.getParcelableArrayList(PARAM_KEY);
        // A missing list becomes an empty one, so replaceData always receives a non-null list.
        data = data == null ? Collections.emptyList() : data;
        //设置adapter
        adapter = new ProductCategoryAdapter();
        //添加点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //获取对应的child
                ProductCategorySmall item = (ProductCategorySmall) adapter.getItem(position);
                // A position with no item yields null and the click is dropped; the item is cast
                // to ProductCategorySmall before this check.
                if(item == null)return;
                if(listener == null)return;
                listener.onCategoryClick(item);
            }
        });
        //设置每一项占用的列数
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Rows of view type 1 take one of the three columns, and every other type takes the whole
        // row. For example, one full-width row followed by five type-1 rows lays out as one row,
        // then a row of three, then a row of two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                return itemViewType != 1 ? layoutManager.getSpanCount() : 1;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter and layout manager are attached before the data arrives; expandAll then acts
        // on the groups just set.
        adapter.replaceData(data);
        //展开
        adapter.expandAll();
    }

    /**
     * Shared by newInstance, which writes the list, and setupRecyclerView, which reads it.
     */
    private static final String PARAM_KEY = "param_key";

    static {
        LogUtil.register(ProductCategoryFragment.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // Without a parent fragment the listener stays null. A parent that does not implement the
        // interface makes attaching fail with a RuntimeException.
        if(parentFragment == null)return;
        if(parentFragment instanceof CategoryClickListener){
            listener = (CategoryClickListener) parentFragment;
        }else {
            throw new RuntimeException("必须实现接口");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_category,null,false);
        setupRecyclerView();
        return binding.getRoot();
    }
}
