/*
 * Shows the reading background drawables as swatches and marks the one whose position equals the
 * selected index with a check view. The selection comes from a ReadTheme through setPageStyle, and
 * the caller must refresh the adapter for it to appear.
 */
package com.vellavex.cloudreader.ui.adapter.reader.reader;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import unnamed.ReadTheme;

public class PageStyleAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {
    /**
     * Index of the checked swatch, which stays 0 until setPageStyle is called.
     */
    public int selectedPosition;

    public PageStyleAdapter() {
        super(R.layout.item_read_bg, null);
    }

    public void setPageStyle(ReadTheme pageStyle) {
        // The ordinal is used as the list index, so the drawables must follow ReadTheme
        // declaration order. No refresh happens here.
        this.selectedPosition = pageStyle.ordinal();
    }

    @Override
    public void convert(BaseViewHolder holder, Drawable item) {
        holder.getView(R.id.fl_item_read).setBackground(item);
        // The check is hidden first and shown only for the selected row, since a recycled view may
        // still show the check from another position.
        holder.getView(R.id.read_bg_iv_checked).setVisibility(View.GONE);
        int position = holder.getAdapterPosition();
        if (selectedPosition == position) {
            holder.getView(R.id.read_bg_iv_checked).setVisibility(View.VISIBLE);
        }
    }
}
