/*
 * Draws a row of page-indicator dots. The items carry no data of their own; only a row's position
 * decides its colour. A caller moves the highlight with setSelectedPosition, which rebinds every
 * dot.
 */
package com.vellavex.cloudreader.ui.adapter.reader;

import android.content.res.Resources;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

public class PointerAdAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first dot is highlighted until a caller sets another position.
     */
    public int selectedPosition;

    public PointerAdAdapter() {
        super(R.layout.item_banner_pointer, null);
    }

    // 填充数据
    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        int position = baseViewHolder.getAdapterPosition();
        // 设置背景颜色
        View pointerView = baseViewHolder.getView(R.id.v_pointer);

        Resources resources = baseViewHolder.itemView.getContext().getResources();
        int selectedColor = resources.getColor(R.color.qmui_config_color_white);
        int normalColor = resources.getColor(R.color.qmui_config_color_25_white);

        boolean checked = position == selectedPosition;
        // The dot at the selected position gets selectedColor and every other dot normalColor;
        // e.g. with selectedPosition 2, dot 2 is highlighted and dots 0, 1 and 3 are not.
        int color = checked ? selectedColor : normalColor;
        pointerView.setBackgroundColor(color);
    }

    // 传入进度:显示圆点
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is needed because both the old and the new highlighted dot change colour.
        notifyDataSetChanged();
    }
}
