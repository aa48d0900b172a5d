/*
 * List adapter that inflates the feedback record row for each string item but binds no data, so
 * every row shows the layout's own content.
 */
package com.vellavex.cloudreader.ui.adapter.reader.person;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

public class FeedbackRecorderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeedbackRecorderAdapter() {
        super(R.layout.item_feedback_recorder, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
    }
}
