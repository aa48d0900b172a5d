/*
 * Fills recommend-style collection rows with a cover image, title and hot value from each
 * CollectionBean. The cover is resolved under the API base URL's yyRes folder and loaded by Glide,
 * with pic_jiazai shown while loading and on failure. The ItemCallback field and the base
 * adapter's OnItemClickListener are both read only when a tap happens, so either can be set or
 * swapped after the rows are on screen.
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
public class CollectionRecommendAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {
    /**
     * Receives delete taps with the bound item and its position; null is allowed and makes delete
     * taps do nothing.
     */
    public ItemCallback<CollectionBean> clickListener;


    public CollectionRecommendAdapter(ItemCallback<CollectionBean> clickListener) {
        super(R.layout.item_collection_recommend, null);
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final CollectionBean item) {
        // Both handlers below close over this value, so they report the position the row had at
        // bind time.
        final int position = helper.getAdapterPosition();
        ImageView iv = helper.getView(R.id.iv_item_icon);
        String coverUrl = item.getCover();
        if (!TextUtils.isEmpty(coverUrl)) {
            // For example a cover of "a.jpg" resolves to getBaseUrl() + "yyRes/a.jpg"; an empty or
            // null cover skips the join and Glide falls back to pic_jiazai.
            coverUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + coverUrl;
        }
        RequestBuilder<Drawable> request = Glide.with(iv).load(coverUrl);
        // Placeholder and error use the same image, so loading and failed rows look alike.
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.into(iv);

        helper.setText(R.id.tv_item_title, item.getObjectName());
        helper.setText(R.id.tv_hot, item.getHot());
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onItem(item, position);
            }
        });
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looking the listener up per tap means a listener registered after binding is
                // still honored, and one cleared later stops receiving clicks.
                OnItemClickListener listener = CollectionRecommendAdapter.this.getOnItemClickListener();
                if (listener == null) return;
                listener.onItemClick(CollectionRecommendAdapter.this, v, position);
            }
        });
    }
}
