/*
 * Binds audio resources into detail rows. Each row gets a cover image loaded by Glide from a URL
 * that CoverUrlBuilder builds out of the resource cover, plus the resource name as its title.
 */
package com.vellavex.cloudreader.ui.adapter.reader.multi;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.MultiAudioBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class MultiAudioAdapter extends BaseQuickAdapter<MultiAudioBean, BaseViewHolder> {

    public MultiAudioAdapter() {
        // No initial list is passed, so rows come from data given to the adapter later.
        super(R.layout.item_multi_detail_audio, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiAudioBean item) {

        String url = CoverUrlBuilder.build(item.getResourceCover());
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Glide.with(imageView) ties the request to the view's lifecycle. into() on a recycled
        // view replaces any earlier load still pending for it.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);

        // The placeholder shows until the cover arrives. No error drawable is set here.
        request.apply(RequestOptions.placeholderOf(R.mipmap.yinpin_fengmian));
        request.into(imageView);

        helper.setText(R.id.tv_item_title, item.getResourceName());
    }
}
