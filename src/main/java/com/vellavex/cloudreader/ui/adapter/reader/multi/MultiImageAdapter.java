package com.vellavex.cloudreader.ui.adapter.reader.multi;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.MultiImageBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;

/**
 * Binds image resources into detail rows. The image view gets a Glide load of the cover URL built
 * by CoverUrlBuilder, and the resource name fills the content text below it.
 */
public class MultiImageAdapter extends BaseQuickAdapter<MultiImageBean,BaseViewHolder> {

    static {
        // Runs once, when the class is first loaded, not per adapter instance.
        LogUtil.register(MultiImageAdapter.class);
    }

    public MultiImageAdapter() {
        // Starts with no list; data is supplied to the adapter afterwards.
        super(R.layout.item_multi_detail_image,null);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiImageBean item) {

        ImageView imageView = helper.getView(R.id.iv_image);
        String url = CoverUrlBuilder.build(item.getResourceCover());
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        // The error and placeholder options use the same drawable and are merged into one request.
        // A slow load and a failed load therefore look the same.
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.into(imageView);

        helper.setText(R.id.tv_content,item.getResourceName());
    }
}
