/*
 * Shows recommendation items with a cover, a title and a formatted hot count. When headerEnabled
 * is set, position 0 is treated as a separate header type. getItemViewType and convert both test
 * that flag against the position, so the header row gets only its cover.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.NumberFormatter;

public class RecommendNewsAdapter extends BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder> {

    /**
     * When true, position 0 reports view type 1 and is bound without title or hot text.
     */
    public boolean headerEnabled;
    protected RecommendNewsAdapter() {
        super(null);
    }

    @Override
    public void convert(BaseViewHolder holder, RecommendBean item) {
        // getAdapterPosition can return -1 while changes are pending, and the checks below treat
        // that as a regular row.
        int position = holder.getAdapterPosition();
        ImageView imageView = holder.getView(R.id.iv_icon);
        if (item == null) {
            imageView.setImageResource(R.mipmap.pic_jiazai);
            return;
        }

        String albumImg = item.getCover();
        albumImg = CoverUrlBuilder.build(albumImg);
        RequestBuilder<Drawable> request = Glide.with(imageView).load(albumImg);
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.into(imageView);

        if (!headerEnabled || position != 0) {
            holder.setText(R.id.tv_title, item.getTitle());
        }


        if (!headerEnabled || position != 0) {
            holder.setText(R.id.tv_hot, NumberFormatter.format(item.getHot()));
        }
    }

    /**
     * With headerEnabled true, position 0 gives 1 and position 3 gives 2; with it false, every
     * position gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        // 1: header item, 2: regular item
        return headerEnabled && (position == 0)
                ? 1
                : 2;
    }
}
