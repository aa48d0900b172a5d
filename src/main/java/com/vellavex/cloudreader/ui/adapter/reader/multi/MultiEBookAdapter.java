/*
 * Binds e-book beans into detail rows. Glide loads a cover built by CoverUrlBuilder from the
 * book's cover value into the icon, and the book name goes in the title text.
 */
package com.vellavex.cloudreader.ui.adapter.reader.multi;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class MultiEBookAdapter extends BaseQuickAdapter<EbookBean, BaseViewHolder> {

    public MultiEBookAdapter() {
        super(R.layout.item_multi_detail_ebook, null);
    }

    @Override
    public void convert(BaseViewHolder helper, EbookBean item) {

        ImageView imageView = helper.getView(R.id.iv_icon);
        // The raw cover value goes through CoverUrlBuilder before Glide sees it, so beans hold
        // whatever form that builder expects.
        String url = CoverUrlBuilder.build(item.getCover());

        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        // Only a placeholder is set, so the placeholder drawable stands in while loading.
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.into(imageView);

        helper.setText(R.id.tv_book_name,item.getBookName());
    }
}
