/*
 * List adapter for browsing-history entries that mixes row types. Each FootprintBean picks its row
 * layout by item type, then convert fills the type label, title, cover image, and current and
 * original prices. Paper books build their cover URL from the API base URL plus a book cover path.
 * All other types go through CoverUrlBuilder.
 */
package com.vellavex.cloudreader.ui.adapter.reader.person;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.FootprintBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import unnamed.QuestionApiClient;
import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.PriceUtils;

public class FootprintAdapter extends BaseMultiItemQuickAdapter<FootprintBean,BaseViewHolder>{
    public FootprintAdapter(){
        // Starts with no data; items are supplied later through the base adapter.
        super(null);

        // The library reads each bean's type from its getItemType and inflates the layout
        // registered for that type here.
        addItemType(10, R.layout.item_footprint_ebook);//电子书
        addItemType(1, R.layout.item_footprint_book);//纸质书
        addItemType(5, R.layout.item_footprint_audio);//音频
        addItemType(4, R.layout.item_footprint_video);//视频
        addItemType(3, R.layout.item_footprint_image);//图集
        addItemType(7, R.layout.item_footprint_pdf);//PDF
        addItemType(8, R.layout.item_footprint_ppt);//PPT
        addItemType(9, R.layout.item_footprint_multi);//多媒体
    }

    @Override
    public void convert(BaseViewHolder helper, FootprintBean item) {
        int resourceType = item.getObjectType();
        //类型
        String typeText = ResourceType.getTypeText(resourceType);
        helper.setText(R.id.tv_type, typeText);

        //书名
        String tvTitle = item.getObjectName();
        // A null or empty name leaves whatever title the recycled row already shows.
        if (!TextUtils.isEmpty(tvTitle)){
            helper.setText(R.id.tv_title, tvTitle);
        }

        String coverRelations = item.getCover();
        String cover = null;
        // Example: a TYPE_BOOK item with cover "a.jpg" loads base URL + "yyRes/bookcover/a.jpg".
        // With a null cover, cover stays null and Glide shows the pic_jiazai image.
        if (resourceType != ResourceType.TYPE_BOOK){
            cover = CoverUrlBuilder.build(coverRelations);
        }else {
            if (coverRelations != null){
                cover = QuestionApiClient.getBaseUrl() + "yyRes/bookcover/" + coverRelations;
            }
        }
        ImageView ivItemIcon = helper.getView(R.id.iv_icon);
        Glide.with(ivItemIcon)
                .load(cover)
                .apply(RequestOptions.errorOf(R.mipmap.pic_jiazai))
                .apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai))
                .into(ivItemIcon);

        //价格
        TextView tvPrice = helper.getView(R.id.tv_price);
        double price = item.getPrice();
        PriceUtils.setPrice(tvPrice, price);

        //原价
        TextView tvPriceBefore = helper.getView(R.id.tv_price_before);
        double dPrice = item.getOldPrice();
        PriceUtils.setOldPrice(tvPriceBefore, dPrice);
    }
}
