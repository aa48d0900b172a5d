/*
 * Shows ExpandableEntity rows in one layout, indenting each title by its level and hiding the
 * divider line on the first row.
 */
package com.vellavex.cloudreader.ui.adapter.reader.expandable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import unnamed.ExpandableEntity;

public class ExpandableItemAdapter extends BaseQuickAdapter<ExpandableEntity, BaseViewHolder> {

    public ExpandableItemAdapter() {
        super(R.layout.item_expandable_lv0, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ExpandableEntity item) {
        int pos = holder.getAdapterPosition();
        if (pos == 0) {
            holder.getView(R.id.v_line).setVisibility(View.GONE);
        }
        int level = item.getLevel();
        String name = item.getTitle();
        if (level > 0) {
            String space = holder.itemView.getResources().getString(R.string.str_space);
            StringBuilder sb = new StringBuilder();
            // Each level adds three copies of the space string, so level 2 prefixes six. Level 0
            // or below adds nothing because of the check above.
            int size = level;
            for (int i = 0; i != size; ++i) {
                for (int j = 0; j != 3; ++j) {
                    sb.append(space);
                }
            }
            sb.append(name);
            name = sb.toString();
        }
        holder.setText(R.id.title, name);
    }
}
