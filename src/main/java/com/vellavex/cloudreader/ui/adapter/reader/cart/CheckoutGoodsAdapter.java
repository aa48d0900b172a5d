/*
 * Shows the goods of an order check as rows with a type label, a title and a cover, without prices
 * or checkboxes. All seven item type codes are registered to one layout. That gives every kind of
 * item the same look, while the type label still comes from each item's own type code. E-books
 * take their name and cover from book fields; the other items take them from resource fields.
 */
package com.vellavex.cloudreader.ui.adapter.reader.cart;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class CheckoutGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public CheckoutGoodsAdapter() {
        // Starting with null gives an empty list that data is added to later.
        super(null);
        // 设置item的多布局(校验订单)
        addItemType(10, R.layout.item_checkout_goods);
        addItemType(5, R.layout.item_checkout_goods);
        addItemType(3, R.layout.item_checkout_goods);
        addItemType(9, R.layout.item_checkout_goods);
        addItemType(7, R.layout.item_checkout_goods);
        addItemType(8, R.layout.item_checkout_goods);
        addItemType(4, R.layout.item_checkout_goods);
    }

    // 填充数据
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // 显示自身的数据
        // 类型
        helper.setText(R.id.tv_type, ResourceType.getTypeText(item.getItemType()));

        // 名称,封面
        String cover;

        // Items other than EbookBean are cast to NumberResourceBean, so the list may hold only
        // these two kinds.
        if (item instanceof EbookBean) {
            EbookBean bookBean = (EbookBean) item;

            helper.setText(R.id.tv_item_title, bookBean.getBookName());

            cover = bookBean.getCover();
        } else {
            NumberResourceBean resourceBean = (NumberResourceBean) item;

            helper.setText(R.id.tv_item_title, resourceBean.getResourceName());
            cover = resourceBean.getResourceCover();
        }

        // cover
        String url = CoverUrlBuilder.build(cover);
        ImageView iv_icon = helper.getView(R.id.iv_item_icon);
        // Glide.with on the view ties the load to that row's image. The same image is used as the
        // placeholder and on failure, so a missing or failed cover still shows a picture.
        RequestBuilder<Drawable> request = Glide.with(iv_icon).load(url);
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.into(iv_icon);
    }
}
