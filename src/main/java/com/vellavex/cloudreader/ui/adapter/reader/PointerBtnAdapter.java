/*
 * Shows indicator dots whose look comes from each view's selected state rather than from a colour
 * set in code. addEmptyItems fills the list with one placeholder string per dot.
 * setSelectedPosition marks one dot and rebinds all of them.
 */
package com.vellavex.cloudreader.ui.adapter.reader;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.List;

public class PointerBtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition;

    public PointerBtnAdapter() {
        super(R.layout.item_point_pointer, null);
    }

    // 填充数据
    @Override
    public void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        // 调整选择状态
        View pointerView = helper.getView(R.id.v_pointer);
        boolean isSelected = position == selectedPosition;
        pointerView.setSelected(isSelected);
    }

    // 更新选择项目
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Appends count empty strings so the number of dots equals count. A count of 0 adds nothing,
     * and a negative count makes the ArrayList constructor throw before anything is added.
     */
    public void addEmptyItems(int count) {
        List<String> items = new ArrayList<>(count);
        for (int i = 0; i != count; i++) {
            items.add("");
        }
        addData(items);
    }
}
