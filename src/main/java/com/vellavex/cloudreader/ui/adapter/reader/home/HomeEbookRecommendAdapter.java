/*
 * Lists recommended e-books: for each EBookRecommendBean, convert writes the author and name into
 * an item_home_recommend_book row and loads the cover through Glide. The adapter starts with no
 * data, and the BaseQuickAdapter base calls convert once for each row as it is bound.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EBookRecommendBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class HomeEbookRecommendAdapter extends BaseQuickAdapter<EBookRecommendBean, BaseViewHolder> {

    public HomeEbookRecommendAdapter() {
        super(R.layout.item_home_recommend_book, null);
    }

    @Override
    public void convert(BaseViewHolder helper, EBookRecommendBean item) {
        // A null entry returns before any view is touched, so a recycled row keeps the text and
        // image it last showed.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_book_author,item.getAuthor());
        helper.setText(R.id.tv_book_name,item.getName());
        String albumImg = CoverUrlBuilder.build(item.getCover());
        ImageView imageView =  helper.getView(R.id.iv_item_icon);
        RequestBuilder<Drawable> request = Glide.with(imageView).load(albumImg);
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.into(imageView);
    }
}
