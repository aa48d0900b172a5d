/*
 * List adapter for supporting resources that mixes EbookBean and NumberResourceBean items in one
 * row layout. convert first pulls the title, cover, current price and struck price from whichever
 * kind the item is. It then fills the shared views the same way for both kinds. Finally it wires
 * the cart icon to report the item to the registered listener.
 */
package com.vellavex.cloudreader.ui.adapter.reader.product;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.PriceUtils;

public class ProductBookSupportAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Optional cart callback; null means cart taps do nothing.
     */
    public OnCartClickListener listener;

    public ProductBookSupportAdapter() {
        super(R.layout.item_support_book, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        TextView tvPriceBefore = helper.getView(R.id.tv_price_before);
        tvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        String gliImgUrl;
        String tvItemTitle;
        double price;
        double strikePrice;

        // Anything that is not an EbookBean is cast to NumberResourceBean, so the list must hold
        // only these two kinds or the cast throws ClassCastException.
        if (item instanceof EbookBean) {
            EbookBean ebookBean = ((EbookBean) item);

            helper.setText(R.id.tv_hot, String.valueOf(ebookBean.getHot()));
            helper.setText(R.id.tv_type, ResourceType.getTypeText(ebookBean.getResourceType()));

            tvItemTitle = ebookBean.getBookName();
            helper.setText(R.id.tv_item_title, ebookBean.getBookName());

            gliImgUrl = ebookBean.getCover();
            price = ebookBean.getPrice();
            strikePrice = ebookBean.getOldPrice();
        } else {
            NumberResourceBean resourceBean = (NumberResourceBean) item;

            helper.setText(R.id.tv_hot, String.valueOf(resourceBean.getHot()));
            helper.setText(R.id.tv_type, ResourceType.getTypeText(resourceBean.getResourceType()));

            tvItemTitle = resourceBean.getResourceName();
            helper.setText(R.id.tv_item_title, resourceBean.getResourceName());

            gliImgUrl = resourceBean.getResourceCover();
            price = resourceBean.getPrice();
            // For resource beans the struck price comes from getDprice instead of getOldPrice.
            strikePrice = resourceBean.getDprice();
        }

        TextView tvPrice = helper.getView(R.id.tv_price);//当前价格
        TextView tvPriceBefore2 = helper.getView(R.id.tv_price_before);//中划线价格

        PriceUtils.setPrice(tvPrice, price);
        PriceUtils.setOldPrice(tvPriceBefore2, strikePrice);
        // The title is set as plain text here and, when non-empty, replaced below by its
        // HTML-parsed form, so the parsed form is what shows.
        helper.setText(R.id.tv_item_title, tvItemTitle);

        // Cover URLs for both kinds are built by CoverUrlBuilder from the raw cover value.
        gliImgUrl = CoverUrlBuilder.build(gliImgUrl);
        ImageView ivItemIcon = helper.getView(R.id.iv_item_icon);
        Glide.with(ivItemIcon)
                .load(gliImgUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian))
                .apply(RequestOptions.errorOf(R.mipmap.zanwufengmian))
                .into(ivItemIcon);

        if (!TextUtils.isEmpty(tvItemTitle)) {
            helper.setText(R.id.tv_item_title, Html.fromHtml(tvItemTitle));
        }

        View ivCart = helper.getView(R.id.iv_cart);
        // A new listener is attached on every bind, replacing the one from the row's previous
        // item, so a tap always reports the item bound last.
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null)
                    return;
                // The listener field is read at click time, so a setListener call after binding
                // still takes effect.
                listener.onCartClick(item);
            }
        });
    }

    public void setListener(OnCartClickListener listener) {
        this.listener = listener;
    }

    public interface OnCartClickListener {
        void onCartClick(MultiItemEntity item);
    }
}
