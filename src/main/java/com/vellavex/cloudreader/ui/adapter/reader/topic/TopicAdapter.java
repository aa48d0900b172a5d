/*
 * Binds recommendation entries to the item_topic row layout. Each non-null entry gets its cover
 * loaded by Glide from a URL built from its cover field, plus its title and its formatted hot
 * count. Null entries, which showPlaceholders inserts, show only the loading image.
 */
package com.vellavex.cloudreader.ui.adapter.reader.topic;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.RecommendBean;

import java.util.Arrays;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.NumberFormatter;

public class TopicAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {

    /**
     * No initial data is supplied; rows arrive later through replaceData, for example from
     * showPlaceholders.
     */
    public TopicAdapter() {
        super(R.layout.item_topic, null);
    }

    /**
     * 用空条目填充列表, 作为加载中的占位
     */
    public void showPlaceholders(int count) {
        // A count of zero or less leaves the current data as it is rather than clearing it.
        if (count <= 0) {
            return;
        }
        // A new array holds only nulls, so a count of 3 yields three null rows that convert draws
        // as placeholders.
        replaceData(Arrays.asList(new RecommendBean[count]));
    }
    @Override
    public void convert(BaseViewHolder helper, RecommendBean item) {
        ImageView iconImageView = helper.getView(R.id.iv_icon);
        // Null rows get the loading image and return early, so no title or hot text is set for
        // them.
        if (item == null) {
            iconImageView.setImageResource(R.mipmap.pic_jiazai);
            return;
        }
        String coverUrl = CoverUrlBuilder.build(item.getCover());
        RequestBuilder<Drawable> coverRequest = Glide.with(iconImageView).load(coverUrl);
        // The same loading image is used both while the request runs and if it fails.
        coverRequest.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        coverRequest.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        coverRequest.into(iconImageView);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_hot, NumberFormatter.format(item.getHot()));
    }
}
