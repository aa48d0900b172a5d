/*
 * List adapter on the product book row layout with plain string items; binding only strikes
 * through the original-price text.
 */
package com.vellavex.cloudreader.ui.adapter.reader.page;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import unnamed.LogUtil;

public class ProductResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    static {
        LogUtil.register(ProductResultAdapter.class);
    }

    public ProductResultAdapter() {
        super(R.layout.item_product_book, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvPriceBefore = helper.getView(R.id.tv_price_before);
        // setFlags replaces all paint flags, so strike-through becomes the only flag set.
        tvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
