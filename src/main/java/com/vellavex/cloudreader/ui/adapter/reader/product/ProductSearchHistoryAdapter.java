/*
 * Shows saved search keywords in a list. Each row displays the keyword name and a delete icon, and
 * a click on the icon is forwarded, with the row's position and item, to the listener given at
 * construction.
 */
package com.vellavex.cloudreader.ui.adapter.reader.product;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;


public class ProductSearchHistoryAdapter extends BaseQuickAdapter<HotWordBean, BaseViewHolder> {

    /**
     * Set once by the constructor and invoked from every row's delete click.
     */
    public OnDeleteListener deleteListener;

    public interface OnDeleteListener {
        void onDelete(int position, HotWordBean hotWordBean);
    }

    public ProductSearchHistoryAdapter(OnDeleteListener listener) {
        super(R.layout.item_product_search_history);
        deleteListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, HotWordBean hotWordBean) {
        holder.setText(R.id.tv_search_key, hotWordBean.getName());
        // The position is read at bind time and captured by the click handler, so the handler
        // reports the index the row had when it was last bound, and getItem looks the item up
        // again by that index rather than using hotWordBean.
        final int position = holder.getAdapterPosition();

        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteListener.onDelete(position, getItem(position));
            }
        });
    }
}
