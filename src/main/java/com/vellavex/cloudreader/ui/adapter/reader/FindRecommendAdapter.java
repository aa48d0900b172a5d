/*
 * Binds recommended-book entries into list rows. Each row shows the author and the name as text.
 * It also loads a cover image, whose address CoverUrlBuilder builds from the entry's cover field,
 * with a placeholder shown while it loads.
 */
package com.vellavex.cloudreader.ui.adapter.reader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.FindContentBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class FindRecommendAdapter extends BaseQuickAdapter<FindContentBean, BaseViewHolder> {

    public FindRecommendAdapter() {
        // Passing null starts the adapter with no data; rows arrive later through the library's
        // data methods.
        super(R.layout.item_recommend_book, null);
    }

    // 填充数据
    @Override
    public void convert(BaseViewHolder helper, FindContentBean item) {
        // 文字
        helper.setText(R.id.tv_book_author, item.getAuthor())
            .setText(R.id.tv_book_name, item.getObjectName());

        // 封面
        String cover = CoverUrlBuilder.build(item.getResourceCover());
        ImageView iv_cover = helper.getView(R.id.iv_item_icon);

        // Glide.with on the image view ties the request to that view, and into() replaces any
        // earlier load on a recycled row, so an old cover does not land in a reused row.
        RequestBuilder<Drawable> imageRequest = Glide.with(iv_cover).load(cover);
        imageRequest.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        imageRequest.into(iv_cover);
    }


}
