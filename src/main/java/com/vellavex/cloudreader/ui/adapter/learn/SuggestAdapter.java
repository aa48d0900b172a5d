/*
 * Lists suggestions as single rows, each showing the item's title passed through
 * TextFormatter.format, with no click handling in this adapter.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;

import unnamed.TextFormatter;

public class SuggestAdapter extends BaseQuickAdapter<SuggestBean, BaseViewHolder> {
    public SuggestAdapter() {
        super(R.layout.item_suggest, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SuggestBean item) {
        helper.setText(R.id.tv_title, TextFormatter.format(item.getTitle()));
    }
}
