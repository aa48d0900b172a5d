/*
 * Fills a recommendation row from a NumberRecommendBean using the same layout and steps as the
 * ebook variant. Hot value and type go straight to their views, the title comes from the show
 * name, and the cover URL is built from the resource cover before Glide loads it. The price goes
 * through setPriceText for sized integer, decimal and unit parts.
 */
package com.vellavex.cloudreader.ui.adapter.reader.detail;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.NumberRecommendBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.Locale;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;

public class NumberRecommendAdapter extends BaseQuickAdapter<NumberRecommendBean, BaseViewHolder> {
    static {
        LogUtil.register(NumberRecommendAdapter.class);
    }

    public NumberRecommendAdapter() {
        super(R.layout.item_detail_recommend_number, null);
    }

    @Override
    public void convert(BaseViewHolder helper, NumberRecommendBean item) {
        TextView tv = helper.getView(R.id.tv_price_before);
        // Reapplied on each bind because rows are recycled, so every row's earlier price stays
        // struck through.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_hot, item.getHot());
        helper.setText(R.id.tv_type, ResourceType.getTypeText(item.getResourceType()));
        helper.setText(R.id.tv_title, item.getShowName());
        double price = item.getPrice();
        setPriceText((TextView) helper.getView(R.id.tv_price), price);
        helper.setText(R.id.tv_author, item.getAuthor());

        // Cover URL is built before the image view is fetched; the request then uses it unchanged.
        String cover = CoverUrlBuilder.build(item.getResourceCover());

        // 图片加载
        ImageView iv = helper.getView(R.id.iv_icon);
        RequestBuilder<Drawable> request = Glide.with(iv)
                .load(cover);
        // Placeholder and error share one drawable, so loading and failed rows look alike.
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
        request.into(iv);
    }

    public final void setPriceText(TextView tv, double price) {
        // Example: price 0 gives "0.00云贝", so end is 1. Then "0." (0 to 2) is 13sp, "00" (2 to 4)
        // is 11sp and "云贝" (4 to 6) is 10sp.
        String src = String.format(Locale.getDefault(), "%.2f", price) + "云贝";
        int end = src.indexOf(".");
        SpannableString ss = new SpannableString(src);
        ss.setSpan(new AbsoluteSizeSpan(13, true), 0, end + 1, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(11, true), end + 1, end + 3, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(10, true), end + 3, end + 5, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }
}
