/*
 * Shows one law-book recommendation row per title string in item_recommend_law. Apart from the
 * title, every row gets the same struck-through old price, current price, book type, hot count and
 * cover request. loadSampleList fills the list with count copies of one title.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.PriceUtils;

public class RecommendLawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecommendLawAdapter() {
        super(R.layout.item_recommend_law, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView_before = helper.getView(R.id.tv_price_before);
        textView_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        String priceBefore = "84";
        if (!TextUtils.isEmpty(priceBefore)) {
            // "84" parses to 84.0, and "%.2f" turns it into "84.00" before the unit suffix is
            // added. The default locale picks the decimal separator, so some locales show "84,00".
            double price = Double.valueOf(priceBefore);
            priceBefore = String.format(Locale.getDefault(), "%.2f", price);
            priceBefore += "云贝";
            textView_before.setText(priceBefore);
        }

        String priceText = "68.9";
        if (!TextUtils.isEmpty(priceText)) {
            double price = Double.valueOf(priceText);
            TextView priceView = helper.getView(R.id.tv_price);
            // The current price goes to PriceUtils.setPrice as the double 68.9, and that call
            // writes it into tv_price.
            PriceUtils.setPrice(priceView, price);
        }

        helper.setText(R.id.tv_title, item);
        helper.setText(R.id.tv_type, "纸质书");
        helper.setText(R.id.tv_hot, "190");

        ImageView img = helper.getView(R.id.iv_icon);
        String imgUrl = "";
        // An empty address is handed to Glide, with the no-cover picture as the placeholder.
        RequestBuilder<Drawable> request = Glide.with(img).load(imgUrl);
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.into(img);
    }

    public void loadSampleList(int count) {
        List<String> sampleList = new ArrayList<>();
        for (int i = 0; i != count; ++i) {
            sampleList.add("劳动人事争议处理法律政策汇编");
        }
        replaceData(sampleList);
    }
}
