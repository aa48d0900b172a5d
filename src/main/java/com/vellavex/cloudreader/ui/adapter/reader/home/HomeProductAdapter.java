/*
 * Holds product rows laid out by item_product; convert's only binding step puts the loading
 * picture into iv_product when the item is null.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.ProductBean;

public class HomeProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {



    public HomeProductAdapter() {
        super(R.layout.item_product,null);
    }

    @Override
    public void convert(BaseViewHolder holder, ProductBean item) {
        ImageView imageView = holder.getView(R.id.iv_product);
        // A null item gets the loading picture in place of whatever the recycled view last showed.
        if (item==null){
            imageView.setImageResource(R.mipmap.pic_jiazai);
            return;
        }
    }
}
