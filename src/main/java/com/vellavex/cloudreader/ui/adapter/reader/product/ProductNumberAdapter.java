/*
 * List adapter for digital resource search results. Each SearchBean row gets its type label,
 * HTML-parsed title, formatted hot count, cover, struck original price and current price. A cart
 * icon reports the item to the listener. Image loads are tied to the given SupportFragment, and
 * the error image depends on the resource type.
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
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.SearchBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LogUtil;
import unnamed.NumberFormatter;
import unnamed.PriceUtils;

public class ProductNumberAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    static {
        LogUtil.register(ProductNumberAdapter.class);
    }

    public OnCartClickListener listener;

    /**
     * Glide requests are bound to this fragment's lifecycle rather than to the row view, so they
     * follow its start, stop and destroy.
     */
    public SupportFragment supportFragment;

    public ProductNumberAdapter(SupportFragment supportFragment) {
        super(R.layout.item_product_number, null);
        this.supportFragment = supportFragment;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchBean item) {
        int resourceType = item.getResourceType();
        helper.setText(R.id.tv_type, ResourceType.getTypeText(resourceType));

        String tvTitle = item.getTitle();
        if (!TextUtils.isEmpty(tvTitle)) {
            helper.setText(R.id.tv_title, Html.fromHtml(tvTitle));
        }

        String strHot = NumberFormatter.format(item.getHot());
        helper.setText(R.id.tv_hot, strHot);

        TextView tvPriceBefore = helper.getView(R.id.tv_price_before);
        tvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        double oldPrice = item.getOldPrice();

        String coverRelations = item.getCover();
        String cover = CoverUrlBuilder.build(coverRelations);

        ImageView ivIcon = helper.getView(R.id.iv_icon);

        // The placeholder is the same for every row, while the error image is chosen by
        // ResourceType.getErrorRes for the item's type.
        Glide.with(supportFragment)
                .load(cover)
                .apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian))
                .apply(RequestOptions.errorOf(ResourceType.getErrorRes(resourceType)))
                .into(ivIcon);

        PriceUtils.setOldPrice(tvPriceBefore, oldPrice);

        double price = item.getPrice();
        PriceUtils.setPrice(((TextView) helper.getView(R.id.tv_price)), price);

        View ivCart = helper.getView(R.id.iv_cart);
        // A new click listener is set on each bind and captures the item bound now, so a recycled
        // row never reports its old item.
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, cart taps are ignored. The field is read when the
                // tap happens, not when the row is bound.
                if (listener == null)
                    return;
                listener.onCartClick(item);
            }
        });
    }

    public void setListener(OnCartClickListener listener) {
        this.listener = listener;
    }

    public interface OnCartClickListener {
        void onCartClick(SearchBean searchBean);
    }
}
