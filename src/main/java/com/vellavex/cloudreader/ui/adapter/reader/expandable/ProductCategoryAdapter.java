/*
 * Lists categories in two levels: type 0 rows show a ProductCategoryMiddle name with an arrow and
 * toggle expansion, and type 1 rows show a ProductCategorySmall name and report taps. Expand and
 * collapse come from BaseMultiItemQuickAdapter and take the row's position at tap time. Child taps
 * reach the registered OnItemChildClickListener along with the row's category text view. Casts in
 * convert assume every entity's item type agrees with its class.
 */
package com.vellavex.cloudreader.ui.adapter.reader.expandable;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryMiddle;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategorySmall;

public class ProductCategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final String TAG = "ProductCategoryAdapter";

    public static String getTag() {
        return TAG;
    }

    public ProductCategoryAdapter() {
        super(null);
        // Ids 0 and 1 tie each entity's item type to its layout and to its case in convert.
        addItemType(0, R.layout.item_category_middle);
        addItemType(1, R.layout.item_category_small);
    }

    @Override
    public void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                final ProductCategoryMiddle middle = (ProductCategoryMiddle) item;
                holder.setText(R.id.tv_category, middle.getName());
                final TextView tv = holder.getView(R.id.tv_category);
                // Arrow reflects the expanded state at bind time. Example: an expanded group shows
                // the close icon, and after collapse the rebind swaps in the open icon.
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, middle.isExpanded() ?
                        tv.getResources().getDrawable(R.mipmap.img_category_close) : tv
                        .getResources().getDrawable(R.mipmap.img_category_open), null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at tap time because expanding or collapsing earlier
                        // groups moves this row.
                        int pos = holder.getAdapterPosition();
                        if (middle.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 1:
                final ProductCategorySmall small = (ProductCategorySmall) item;
                holder.setText(R.id.tv_category, small.getName());
                // item点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 回调
                        BaseQuickAdapter.OnItemChildClickListener listener = getOnItemChildClickListener();
                        // Child taps are ignored when no OnItemChildClickListener is set.
                        if (listener == null) return;
                        final TextView tv = holder.getView(R.id.tv_category);
                        // Reports the category text view, not the row, as the clicked child, with
                        // the row's current adapter position.
                        listener.onItemChildClick(ProductCategoryAdapter.this, tv, holder
                                .getAdapterPosition());
                    }
                });
                break;
        }
    }
}
