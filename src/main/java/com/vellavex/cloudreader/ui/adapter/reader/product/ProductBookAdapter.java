/*
 * List adapter for book search results. Each SearchBean row gets a struck-through original price,
 * a cover from the API base URL plus "yyRes/", an HTML-parsed title, the author, and both prices
 * formatted by PriceUtils.
 */
package com.vellavex.cloudreader.ui.adapter.reader.product;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.SearchBean;

import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LogUtil;
import unnamed.PriceUtils;

public class ProductBookAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    static {
        LogUtil.register(ProductBookAdapter.class);
    }

    public ProductBookAdapter() {
        super(R.layout.item_product_book, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchBean searchBean) {
        TextView tvPriceBefore = helper.getView(R.id.tv_price_before);
        // setFlags replaces the paint's flags, leaving strike-through as the only one.
        tvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String cover = searchBean.getCover();
        ImageView ivCover = helper.getView(R.id.iv_item_icon);
        // Example: cover "c/1.jpg" loads base URL + "yyRes/c/1.jpg"; an empty cover is passed
        // through and the no-cover image shows.
        if (!TextUtils.isEmpty(cover)) {
            cover = QuestionApiClient.getBaseUrl() + "yyRes/" + cover;
        }
        Glide.with(ivCover)
                .load(cover)
                .apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian))
                .apply(RequestOptions.errorOf(R.mipmap.zanwufengmian))
                .into(ivCover);

        double currentPrice = searchBean.getPrice();
        String title = searchBean.getTitle();
        if (!TextUtils.isEmpty(title)){
            // Titles may carry HTML markup, which Html.fromHtml renders as styled text; an empty
            // title keeps the recycled row's old text.
            helper.setText(R.id.tv_item_title, Html.fromHtml(title));
        }
        helper.setText(R.id.tv_author, searchBean.getAuthor());

        double oldPrice = searchBean.getOldPrice();
        // This is the same tv_price_before view fetched above, so its strike-through still
        // applies.
        PriceUtils.setOldPrice(((TextView) helper.getView(R.id.tv_price_before)), oldPrice);
        PriceUtils.setPrice(((TextView) helper.getView(R.id.tv_price)), currentPrice);
    }
}
