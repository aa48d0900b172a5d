/*
 * Binds CollectionBean items into item_collection_teach rows showing the hot value, the title and
 * a cover image. The cover name is appended to the API base URL under "yyRes/" and loaded by
 * Glide, with pic_jiazai standing in while loading or when loading fails. A delete tap passes the
 * item and its bound position to the constructor's ItemCallback, and a row tap forwards that
 * position to the base adapter's OnItemClickListener.
 */
package com.vellavex.cloudreader.ui.adapter.reader.collections;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;

import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.ItemCallback;

/**
 * Collection adapter: the row opens the item through the library's OnItemClickListener, the
 * delete button hands it to the callback; both report the position captured at bind time.
 */
public class CollectionTeachAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {
    /**
     * Checked for null on each delete tap, so it may be left null or assigned after construction.
     */
    public ItemCallback<CollectionBean> clickListener;

    public CollectionTeachAdapter(ItemCallback<CollectionBean> clickListener) {
        super(R.layout.item_collection_teach, null);
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final CollectionBean item) {
        // Captured at bind time; taps after the list shifts still report this value.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_hot, item.getHot());
        helper.setText(R.id.tv_item_title, item.getObjectName());

        String coverUrl = item.getCover();
        if (!TextUtils.isEmpty(coverUrl)) {
            // "a.jpg" becomes getBaseUrl() + "yyRes/a.jpg"; an empty or null cover is passed
            // through as is, so Glide shows pic_jiazai instead of requesting the bare folder.
            coverUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + coverUrl;
        }
        ImageView iv = helper.getView(R.id.iv_item_icon);
        RequestBuilder<Drawable> request = Glide.with(iv).load(coverUrl);
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.into(iv);

        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onItem(item, position);
            }
        });
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolved per tap, so the click is ignored while no listener is registered on the
                // adapter.
                OnItemClickListener listener = CollectionTeachAdapter.this.getOnItemClickListener();
                if (listener == null) return;
                listener.onItemClick(CollectionTeachAdapter.this, v, position);

            }
        });
    }
}
