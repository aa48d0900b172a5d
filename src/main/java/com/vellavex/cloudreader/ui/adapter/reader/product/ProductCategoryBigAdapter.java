/*
 * List of top-level product categories. The row at selectedPosition is highlighted with blue text,
 * a visible indicator line and a white background. All other rows get normal text, a hidden line
 * and the category background color.
 */
package com.vellavex.cloudreader.ui.adapter.reader.product;

import android.content.res.Resources;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;

import unnamed.LogUtil;

public class ProductCategoryBigAdapter extends BaseQuickAdapter<ProductCategoryPackage, BaseViewHolder> {
    static {
        LogUtil.register(ProductCategoryBigAdapter.class);
    }

    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int selectedPosition;

    public ProductCategoryBigAdapter() {
        super(R.layout.item_category_big, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductCategoryPackage item) {
        int adapterPosition = helper.getAdapterPosition();
        View itemView = helper.itemView;
        Resources resources = itemView.getResources();

        // Both branches set all three attributes because recycled rows keep the previous row's
        // state.
        if (adapterPosition == selectedPosition) {
            helper.setTextColor(R.id.tv_category, resources.getColor(R.color.color_primary_blue));
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_category_big).setBackgroundColor(resources.getColor(R.color.qmui_config_color_white));
        } else {
            // INVISIBLE keeps the line's space, so rows do not shift when the selection moves.
            helper.getView(R.id.v_line).setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_category, resources.getColor(R.color.color_text_normal));
            helper.getView(R.id.ll_category_big).setBackgroundColor(resources.getColor(R.color.color_category_big_bg));
        }
        helper.setText(R.id.tv_category, item.getName());
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        // Every row is redrawn so the previous highlight is cleared.
        notifyDataSetChanged();
    }
}
