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

/**
 * Shows a two-level category list: type 0 rows are ProductCategoryMiddle groups and type 1 rows
 * are ProductCategorySmall children. A group row's right-hand arrow reflects its expanded state,
 * and tapping the row calls the base adapter's expand or collapse at its current position. Tapping
 * a child row forwards the row's category text view and position to the OnItemChildClickListener,
 * if one is set. Each entity's item type must match its class, because convert casts by view type.
 */
public class EBookCategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final String TAG = "EBookCategoryAdapter";

    public static String getTag() {
        return TAG;
    }

    public EBookCategoryAdapter() {
        super(null);
        // Type ids 0 and 1 must match what the entities report as their item type, and they are
        // the cases switched on in convert.
        addItemType(0, R.layout.item_ebook_category_middle);
        addItemType(1, R.layout.item_ebook_category_small);
    }

    @Override
    public void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                final ProductCategoryMiddle middle = (ProductCategoryMiddle) item;
                final TextView tvM = holder.getView(R.id.tv_category);
                // Closed-arrow icon shows while the group is expanded and open-arrow icon while
                // collapsed; it is refreshed each time expand or collapse rebinds the row.
                tvM.setCompoundDrawablesWithIntrinsicBounds(null, null, middle.isExpanded() ?
                        tvM.getResources().getDrawable(R.mipmap.img_category_close) : tvM
                        .getResources().getDrawable(R.mipmap.img_category_open), null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time rather than at bind time because
                        // expanding or collapsing shifts the positions of the rows below.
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
                // item点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 回调
                        BaseQuickAdapter.OnItemChildClickListener listener = getOnItemChildClickListener();
                        // With no listener registered, a child tap does nothing.
                        if (listener == null) return;
                        final TextView tv = holder.getView(R.id.tv_category);
                        // The category text view is passed as the clicked child view even though
                        // the whole row received the tap.
                        listener.onItemChildClick(EBookCategoryAdapter.this, tv, holder
                                .getAdapterPosition());
                    }
                });
                break;
        }
    }
}
