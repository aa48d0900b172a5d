/*
 * Lists past search keys, each with a delete button whose clicks go to the listener given at
 * construction. The adapter itself removes nothing.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;

import unnamed.LogUtil;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchKeyBean, BaseViewHolder> {
    static {
        // Runs once, when the class is first loaded.
        LogUtil.register(SearchHistoryAdapter.class);
    }

    public ItemDeleteListener deleteListener;


    public SearchHistoryAdapter(ItemDeleteListener deleteListener) {
        super(R.layout.item_product_search_history);
        this.deleteListener = deleteListener;
    }


    @Override
    public void convert(BaseViewHolder helper, SearchKeyBean item) {
        helper.setText(R.id.tv_search_key, item.getKey());

        // The position is captured when the row binds and passed along with the item at that
        // position. The listener then decides how to remove the entry and refresh the list.
        final int itemPosition = helper.getAdapterPosition();
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteListener.onItemDelete(itemPosition, getItem(itemPosition));
            }
        });
    }

    public interface ItemDeleteListener {
        void onItemDelete(int position, SearchKeyBean item);
    }
}
