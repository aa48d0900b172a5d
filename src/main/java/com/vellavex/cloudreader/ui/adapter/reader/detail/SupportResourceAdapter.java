/*
 * Shows a checkable list whose checked flags live in checkedStates, indexed by adapter position,
 * alongside a running selectedCount. replaceData rebuilds the flags to match the new data, convert
 * reads a row's flag to set its checkbox, and toggleItem flips one flag, adjusts the count,
 * redraws and reports the count to the listener. checkedStates must stay the same length as the
 * data or convert and toggleItem fail on a missing index.
 */
package com.vellavex.cloudreader.ui.adapter.reader.detail;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.LogUtil;

/**
 * 阅读 - 详情 - 支持资源
 */

public class SupportResourceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    static {
        LogUtil.register(SupportResourceAdapter.class);
    }

    public OnCountChangeListener listener;
    public ArrayList<Boolean> checkedStates; // 选中状态

    public int selectedCount; // 被选择的数量

    /**
     * Listener is called without a null check in toggleItem, so it must be non-null.
     */
    public SupportResourceAdapter(OnCountChangeListener listener) {
        super(R.layout.item_support_resource, null);
        this.listener = listener;
        checkedStates = new ArrayList<>();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_price_before);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        int position = helper.getAdapterPosition();
        // Throws if data was set without going through replaceData, since the flag list would then
        // be shorter than the data.
        boolean isChecked = checkedStates.get(position);
        CheckBox cb = helper.getView(R.id.cb_check);
        cb.setChecked(isChecked);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void toggleItem(int position) {
        boolean cur = checkedStates.get(position);
        boolean next = !cur;
        // Example: with selectedCount 2, checking an unchecked row makes it 3 and unchecking a
        // checked row makes it 1.
        if (next) {
            selectedCount += 1;
        } else {
            selectedCount -= 1;
        }
        // fixme 每次都将整个数据都改变了？？？
        checkedStates.set(position, next);
        notifyDataSetChanged();
        // Runs after the redraw request, so the listener always gets the updated count.
        listener.onCountChanged(selectedCount);
    }

    /**
     * 用于填充数据
     */
    public void fillPlaceholders() {
        List<String> temp=new ArrayList<>();
        temp.add("");
        temp.add("");
        temp.add("");
        temp.add("");
        temp.add("");
        temp.add("");
        temp.add("");
        temp.add("");
        // Eight empty strings give eight unchecked rows through replaceData.
        replaceData(temp);
    }

    @Override
    public void replaceData(@NonNull Collection<? extends String> data) {
        super.replaceData(data);
        // Flags are rebuilt after the base adapter takes the new data, one false entry per item.
        checkedStates.clear();

        int size = data.size();
        if (size == 0) return;

        for (int i = 0; i != size; ++i) {
            checkedStates.add(false);
        }

        selectedCount = 0;
    }

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }
}
