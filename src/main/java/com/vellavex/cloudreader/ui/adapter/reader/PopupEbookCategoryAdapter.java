/*
 * Lists e-book catalogue entries as text rows and tracks one selected row by its position. Binding
 * marks that row's text view as selected. getSelectedItem reads the entry at the same position, so
 * the position must match the current data.
 */
package com.vellavex.cloudreader.ui.adapter.reader;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.ProductBean;

import unnamed.LogUtil;

/**
 * 电子书目录Adapter
 */
public class PopupEbookCategoryAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first entry counts as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    static {
        LogUtil.register(PopupEbookCategoryAdapter.class);
    }

    public PopupEbookCategoryAdapter() {
        super(R.layout.item_category_ebook_lesson, null);
    }

    // 填充数据
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProductBean categoryBean) {
        int position = baseViewHolder.getAdapterPosition();
        // 显示目录名称
        baseViewHolder.setText(R.id.tv_category, categoryBean.getName());

        // 设置选择效果
        boolean selected = position == selectedPosition;
        TextView categoryTv = baseViewHolder.getView(R.id.tv_category);
        categoryTv.setSelected(selected);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound so the previously selected one loses its selected state.
        notifyDataSetChanged();
    }

    public ProductBean getSelectedItem() {
        // Reads by position, so it follows whatever data now sits at selectedPosition.
        return getItem(selectedPosition);
    }
}
