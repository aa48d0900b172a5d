/*
 * Binds each CollectionBean to a collection row showing purchase state, title, hot count, a type
 * label from ResourceType and a Glide-loaded cover. The isBuy value decides both the status text
 * and whether the buy and skip views are visible. Delete taps go to the ItemCallback passed in,
 * while taps on the cl_item area go to the base adapter's OnItemClickListener; both carry the
 * adapter position read during binding.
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
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.ItemCallback;

public class CollectionNumberAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {
    public ItemCallback<CollectionBean> clickListener;

    public CollectionNumberAdapter(ItemCallback<CollectionBean> clickListener) {
        super(R.layout.item_collection_number, null);
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final CollectionBean item) {
        // Only the exact value 1 counts as bought: it picks the first label and hides buy and
        // skip; any other value, including 0 or an unexpected code, picks the second label and
        // shows both views.
        final int isBuy = item.getIsBuy();
        String status = isBuy == 1 ? "已购买" : "未购买";
        int visibility = isBuy == 1 ? View.GONE : View.VISIBLE;
        // Visibility is written on every bind, not only when hiding, because a recycled row would
        // otherwise keep the state left by the item bound to it before.
        helper.getView(R.id.buy).setVisibility(visibility);
        helper.getView(R.id.skip).setVisibility(visibility);
        helper.setText(R.id.tv_item_status, status);
        helper.setText(R.id.tv_item_title, item.getObjectName());
        helper.setText(R.id.tv_hot, String.valueOf(item.getHot()));
        helper.setText(R.id.tv_type, ResourceType.getTypeText(item.getObjectType()));

        String coverUrl = item.getCover();
        if (!TextUtils.isEmpty(coverUrl)) {
            // Cover names are joined directly under "yyRes/", without the bookcover folder the
            // book adapter adds; for example "a.jpg" becomes getBaseUrl() + "yyRes/a.jpg".
            coverUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + coverUrl;
        }
        ImageView iv = helper.getView(R.id.iv_item_icon);
        RequestBuilder<Drawable> request = Glide.with(iv).load(coverUrl);
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
        request.into(iv);
        TextView price_before = (TextView) helper.getView(R.id.tv_price_before);
        // Only the strike-through flag is applied here; this method writes no price text into
        // tv_price_before.
        price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Captured once per bind and closed over by both listeners below.
        final int position = helper.getAdapterPosition();
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback turns delete taps into no-ops instead of failing.
                if (clickListener != null)
                    clickListener.onItem(item, position);

            }
        });
        helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched at tap time rather than at bind time, so registering the listener later
                // still takes effect.
                OnItemClickListener listener = CollectionNumberAdapter.this.getOnItemClickListener();
                if (listener == null) return;
                listener.onItemClick(CollectionNumberAdapter.this, v, position);
            }
        });
    }
}
