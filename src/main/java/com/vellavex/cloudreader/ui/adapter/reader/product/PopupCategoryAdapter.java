/*
 * Single-choice list of ResourceType categories: the row at selectedPosition is drawn selected,
 * and getSelectedItem returns that category.
 */
package com.vellavex.cloudreader.ui.adapter.reader.product;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import unnamed.LogUtil;

public class PopupCategoryAdapter extends BaseQuickAdapter<ResourceType, BaseViewHolder> {

    static {
        LogUtil.register(PopupCategoryAdapter.class);
    }

    /**
     * Defaults to 0, so the first category starts selected.
     */
    public int selectedPosition;

    public PopupCategoryAdapter() {
        super(R.layout.item_source_category, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ResourceType item) {
        int adapterPosition = helper.getAdapterPosition();

        helper.setText(R.id.tv_category, item.getName());
        boolean selected = adapterPosition == selectedPosition;
        ((TextView) helper.getView(R.id.tv_category)).setSelected(selected);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        // Redrawing all rows clears the old selection and marks the new one.
        notifyDataSetChanged();
    }

    public ResourceType getSelectedItem() {
        // The base adapter's getItem returns null for a position outside the data, e.g. when the
        // list is empty.
        return getItem(selectedPosition);
    }
}
