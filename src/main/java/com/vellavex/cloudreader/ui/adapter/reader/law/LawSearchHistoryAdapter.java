/*
 * Shows each search-history string as a row with its key text and a delete icon. Tapping the icon
 * calls the OnItemDeleteListener given to the constructor with the row's position and the string
 * stored at that position.
 */
package com.vellavex.cloudreader.ui.adapter.reader.law;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import unnamed.LogUtil;

public class LawSearchHistoryAdapter extends BaseQuickAdapter<String ,BaseViewHolder>{

    /**
     * Set only in the constructor and called without a null check, so the listener passed in must
     * be non-null for the delete icon to work.
     */
    private OnItemDeleteListener listener;

    static {
        LogUtil.register(LawSearchHistoryAdapter.class);
    }

    public LawSearchHistoryAdapter(OnItemDeleteListener listener) {
        super(R.layout.item_law_search_history);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final String item) {

        helper.setText(R.id.tv_search_key,item);
        // The position is read once, at bind time, and captured by the click handler, which looks
        // the string up again by that position instead of using the bound item.
        final int position = helper.getAdapterPosition();
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(position,getItem(position));
            }
        });
    }

    public interface OnItemDeleteListener{
        void  onItemDelete(int position,String key);
    }
}
