/*
 * List adapter for recommended books. Each BookBean row gets a struck-through original price, a
 * cover from the API base URL plus "yyRes/bookcover/", an HTML-parsed title, both prices via
 * PriceUtils, and the author.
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
import com.vellavex.cloudreader.model.bean.partReader.BookBean;

import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.PriceUtils;

public class BookRecommendAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {
    public BookRecommendAdapter() {
        super(R.layout.item_book_recommend, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BookBean item) {
        TextView tvPriceBefore = helper.getView(R.id.tv_price_before);
        // Paint flags are replaced, not added, so strike-through is the only flag set.
        tvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String bookCover = item.getBookCover();
        // Only non-empty names get the prefix; a null or empty cover reaches Glide unchanged and
        // the no-cover image is shown.
        if (!TextUtils.isEmpty(bookCover)) {
            bookCover = QuestionApiClient.getBaseUrl() + "yyRes/bookcover/" + bookCover;
        }

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        Glide.with(ivIcon)
                .load(bookCover)
                .apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian))
                .apply(RequestOptions.errorOf(R.mipmap.zanwufengmian))
                .into(ivIcon);

        String bookName = item.getBookName();
        if (!TextUtils.isEmpty(bookName)) {
            // The name is parsed as HTML so markup in it renders as styling; an empty name leaves
            // the row's previous title.
            helper.setText(R.id.tv_title, Html.fromHtml(bookName));
        }
        double price = item.getPrice();
        double oPrice = item.getOldPrice();
        PriceUtils.setPrice(((TextView) helper.getView(R.id.tv_price)), price);
        PriceUtils.setOldPrice(tvPriceBefore, oPrice);
        helper.setText(R.id.tv_author, item.getAuthor());
    }
}
