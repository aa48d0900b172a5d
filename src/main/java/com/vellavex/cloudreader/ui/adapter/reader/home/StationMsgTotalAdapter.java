/*
 * Lists station messages in item_station_msg_total rows, showing each message's edit date and its
 * content parsed from HTML into styled text.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.StationMsgBean;

public class StationMsgTotalAdapter extends BaseQuickAdapter<StationMsgBean, BaseViewHolder> {

    public StationMsgTotalAdapter() {
        super(R.layout.item_station_msg_total, null);
    }

    @Override
    public void convert(BaseViewHolder helper, StationMsgBean item) {
        helper.setText(R.id.tv_time, item.getEditDate());
        String content = item.getContent();

        TextView textView = helper.getView(R.id.tv_content);
        // LinkMovementMethod lets the link spans made by Html.fromHtml respond to taps; without it
        // the links would show but not open.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned spanned = Html.fromHtml(content);

        textView.setText(spanned);
    }
}
