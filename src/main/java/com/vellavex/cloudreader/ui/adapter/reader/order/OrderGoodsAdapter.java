/*
 * Binds the goods of an order into rows for the leave-message screen. Each row shows the goods
 * name and type, a promotion price and an original price formatted through PriceUtils, and a cover
 * loaded by Glide. The cover URL is built by CoverUrlBuilder, and the same drawable serves as
 * placeholder and error image.
 */
package com.vellavex.cloudreader.ui.adapter.reader.order;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.PriceUtils;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean ,BaseViewHolder>{

    public OrderGoodsAdapter() {
        // Starts with no list; goods are supplied to the adapter afterwards.
        super(R.layout.item_order_leave_msg_ebook, null);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderGoodsBean item) {

        helper.setText(R.id.tv_item_title,item.getGoodsname());
        helper.setText(R.id.tv_type,item.getGoodstype());

        // The promotion price is the one shown in the main price view. The regular goods price
        // goes to the separate "before" view through a different PriceUtils method.
        double promotionPrice = item.getPromotionPrice();
        TextView tvPrice = helper.getView(R.id.tv_price);
        PriceUtils.setPrice(tvPrice,promotionPrice);

        double goodsPrice = item.getGoodsprice();
        TextView tvPriceBefore = helper.getView(R.id.tv_price_before);
        // setOldPrice receives the view itself, so any styling it applies to the old price is done
        // on that TextView.
        PriceUtils.setOldPrice(tvPriceBefore,goodsPrice);

        // The cover is built after the text and price fields are filled. The image arrives
        // asynchronously either way.
        String url = CoverUrlBuilder.build(item.getCover());

        ImageView imageView = helper.getView(R.id.iv_item_icon);
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        // Placeholder and error share one drawable, so a row whose cover fails to load looks the
        // same as one still loading.
        request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
        request.into(imageView);
    }


}
