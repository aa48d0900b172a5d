/*
 * Binds each CollectionBean to a book-collection row: title, a struck-through old price filled by
 * PriceUtils, and a cover image that Glide loads from under the API base URL. Taps are split two
 * ways: the delete button goes to the ItemCallback given to the constructor, and the row area goes
 * to the OnItemClickListener registered on the base adapter. The adapter starts with no data, so
 * rows appear only once a list is handed to the base adapter.
 */
package com.vellavex.cloudreader.ui.adapter.reader.collections;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;

import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.PriceUtils;
import unnamed.ItemCallback;

public class CollectionBookAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {
    /**
     * Public and non-final, so it can be replaced or cleared after construction; the delete
     * handler reads it at tap time and does nothing while it is null.
     */
    public ItemCallback<CollectionBean> clickListener;

    public CollectionBookAdapter(ItemCallback<CollectionBean> clickListener) {
        super(R.layout.item_collection_book, null);
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final CollectionBean item) {
        // Read once during binding; both click handlers report this captured value, not whatever
        // position the row holds when it is tapped.
        final int position = helper.getAdapterPosition();
        TextView price_before = helper.getView(R.id.tv_price_before);
        // Sets the strike-through paint flag so the old price set below is drawn crossed out.
        price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_item_title, item.getObjectName());
        PriceUtils.setOldPrice(price_before, item.getOldPrice());

        String coverUrl = item.getCover();
        if (!TextUtils.isEmpty(coverUrl)) {
            // A relative cover name such as "a.jpg" becomes getBaseUrl() +
            // "yyRes/bookcover/a.jpg"; an empty or null cover is passed on unchanged, leaving the
            // zanwufengmian image to stand in.
            coverUrl = QuestionApiClient.getBaseUrl() + "yyRes/bookcover/" + coverUrl;
        }
        ImageView iv = helper.getView(R.id.iv_item_icon);
        RequestBuilder<Drawable> request = Glide.with(iv).load(coverUrl);
        // The same drawable serves as placeholder while loading and as error image on failure, so
        // a row never shows a blank icon slot.
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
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
                // The listener is looked up on each tap, so one registered after the rows were
                // bound still receives clicks.
                OnItemClickListener listener = CollectionBookAdapter.this.getOnItemClickListener();
                if (listener == null) return;
                listener.onItemClick(CollectionBookAdapter.this, v, position);

            }
        });
    }
}
