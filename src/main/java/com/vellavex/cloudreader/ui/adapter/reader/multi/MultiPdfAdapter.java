package com.vellavex.cloudreader.ui.adapter.reader.multi;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.MultiMediaBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;

/**
 * Binds PDF-type media beans into detail rows. Each row shows a cover loaded by Glide from a URL
 * built by CoverUrlBuilder, with a placeholder, and the resource name as its title.
 */
public class MultiPdfAdapter extends BaseQuickAdapter<MultiMediaBean, BaseViewHolder> {

    static {
        LogUtil.register(MultiPdfAdapter.class);
    }

    public MultiPdfAdapter() {
        // Takes a layout distinct from the other detail adapters but no initial data.
        super(R.layout.item_multi_detail_pdf, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiMediaBean item) {

        // The cover value is turned into a URL first, so a bean with an empty cover still goes
        // through the builder.
        String url = CoverUrlBuilder.build(item.getResourceCover());
        ImageView imageView = helper.getView(R.id.iv_icon);
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);

        // Only a placeholder is applied; no separate error drawable is configured for failed
        // loads.
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.into(imageView);

        helper.setText(R.id.tv_item_title, item.getResourceName());
    }
}
