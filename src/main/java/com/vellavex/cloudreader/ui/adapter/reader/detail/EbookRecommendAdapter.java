/*
 * Binds each EbookBean into a recommendation row with type label, formatted hot count, title,
 * author, a price split into three text sizes, and a Glide-loaded cover. BaseQuickAdapter calls
 * convert for each bound row, and convert passes the price to setPriceText, which builds the sized
 * span.
 */
package com.vellavex.cloudreader.ui.adapter.reader.detail;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.Locale;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;
import unnamed.NumberFormatter;

public class EbookRecommendAdapter extends BaseQuickAdapter<EbookBean, BaseViewHolder> {
    static {
        LogUtil.register(EbookRecommendAdapter.class);
    }

    public EbookRecommendAdapter() {
        // Row layout is shared with NumberRecommendAdapter; data starts null and is supplied later
        // through the base adapter.
        super(R.layout.item_detail_recommend_number, null);
    }

    @Override
    public void convert(BaseViewHolder helper, EbookBean item) {
        TextView tv = helper.getView(R.id.tv_price_before);
        // Set on every bind so each recycled row keeps the struck-through earlier price.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_type, ResourceType.getTypeText(item.getResourceType()));
        helper.setText(R.id.tv_hot, NumberFormatter.format(item.getHot()));
        helper.setText(R.id.tv_title, item.getBookName());
        double price = item.getPrice();
        setPriceText((TextView) helper.getView(R.id.tv_price), price);
        helper.setText(R.id.tv_author, item.getAuthor());
        // 图片加载
        ImageView iv = helper.getView(R.id.iv_icon);
        String cover = CoverUrlBuilder.build(item.getCover());
        RequestBuilder<Drawable> request = Glide.with(iv)
                .load(cover);
        // One drawable serves both as the placeholder while loading and as the fallback when the
        // cover fails.
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
        request.into(iv);
    }

    public final void setPriceText(TextView tv, double price) {
        // Example: price 12.5 gives "12.50云贝", so end is 2. The spans cover "12." at 13sp (0 to
        // 3), "50" at 11sp (3 to 5) and "云贝" at 10sp (5 to 7). The fixed two decimals from %.2f
        // keep the unit at end+3 to end+5.
        String src = String.format(Locale.getDefault(), "%.2f", price) + "云贝";
        int end = src.indexOf(".");
        SpannableString ss = new SpannableString(src);
        ss.setSpan(new AbsoluteSizeSpan(13, true), 0, end + 1, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(11, true), end + 1, end + 3, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(10, true), end + 3, end + 5, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }
}
