/*
 * Renders used-coupon rows from item_coupon_used, with one row per empty string in the data list.
 * Binding ignores each string and writes a fixed amount whose currency sign is drawn at half size.
 * setPlaceholderCount sets the number of rows by replacing all data at once.
 */
package com.vellavex.cloudreader.ui.adapter.reader.coupon;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.List;

public class CouponUsedAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public CouponUsedAdapter() {
        super(R.layout.item_coupon_used);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Nothing here depends on item or position, so all rows render the same amount.
        TextView tv_amount= (TextView) helper.getView(R.id.tv_amount);
        SpannableString spannableString = new SpannableString("￥10");
        RelativeSizeSpan rSizeSpan = new RelativeSizeSpan(0.5f);
        // Exclusive-exclusive bounds 0..1 limit the half-size span to the first character, the
        // currency sign.
        spannableString.setSpan(rSizeSpan,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_amount.setText(spannableString);
    }

    public void setPlaceholderCount(int count){
        List<String> objects = new ArrayList<>();
        // count 4 produces four empty strings; replaceData replaces the current list with them in
        // one call.
        for (int index=0;index!=count;index++){
            objects.add("");
        }
        replaceData(objects);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
    }
}
