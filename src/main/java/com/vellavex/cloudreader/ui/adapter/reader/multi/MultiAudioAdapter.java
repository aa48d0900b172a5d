package com.vellavex.cloudreader.ui.adapter.reader.multi;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.MultiAudioBean;

import unnamed.CoverUrlBuilder;
import unnamed.ImageLoader;
import unnamed.ImageRequest;

/**
 * Audio resources shown as cover plus name. Covers use their own placeholder and set no error
 * image.
 */
public class MultiAudioAdapter extends BaseQuickAdapter<MultiAudioBean, BaseViewHolder> {

    public MultiAudioAdapter() {
        super(R.layout.item_multi_detail_audio, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiAudioBean item) {

        String url = CoverUrlBuilder.build(item.getResourceCover());
        ImageView imageView = helper.getView(R.id.iv_icon);
        ImageRequest<Drawable> request = ImageLoader.with(imageView).load(url);

        // The placeholder shows while the cover loads. into() is called last, after the options
        // are set.
        request.placeholder(R.mipmap.yinpin_fengmian);
        request.into(imageView);

        helper.setText(R.id.tv_item_title, item.getResourceName());
    }
}
