/*
 * Binds search results into topic rows. Title and intro are rendered from HTML markup, the
 * creation date and a formatted view count are shown as text, and the cover is loaded with Glide
 * from a URL built from the bean's cover path. The base adapter calls convert once per row, and no
 * state is kept between rows.
 */
package com.vellavex.cloudreader.ui.adapter.reader.product;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.SearchBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.NumberFormatter;

public class ProductRecommendAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public ProductRecommendAdapter() {
        // Passing null starts the adapter with no data, so items must be supplied later through
        // the base adapter.
        super(R.layout.item_product_topic, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchBean searchBean) {
        String title = searchBean.getTitle();
        String intro = searchBean.getIntro();

        // An empty or null title or intro leaves the view untouched, so a recycled row can keep
        // text from a previously bound item.
        if (!TextUtils.isEmpty(title)) {
            holder.setText(R.id.tv_title, Html.fromHtml(title));
        }
        if (!TextUtils.isEmpty(intro)) {
            holder.setText(R.id.tv_content, Html.fromHtml(intro));
        }
        //时间
        holder.setText(R.id.tv_datetime, searchBean.getCreateDate());
        //浏览量
        holder.setText(R.id.tv_hot, NumberFormatter.format(searchBean.getHot()));
        //图片
        ImageView ivCover = holder.getView(R.id.tv_cover);
        String fullUrl = CoverUrlBuilder.build(searchBean.getCover());
        RequestBuilder<Drawable> request = Glide.with(ivCover).load(fullUrl);
        // Only an error image is applied here, with no placeholder, so pic_jiazai appears only
        // when the cover fails to load.
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.into(ivCover);
    }
}
