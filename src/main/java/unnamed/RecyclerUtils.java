/*
 * Helpers that make items of one view type fill a whole row. setGridSpanSize wraps a
 * GridLayoutManager's span lookup, so it must run after the layout manager is set; setFullSpan
 * sets the flag on one staggered-grid view holder's layout params, so it applies per holder.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

/**
 * Recycler相关的工具类
 */
public class RecyclerUtils {

    /**
     * 处理网格布局中不同type使用不同的span数量
     */
    public static void setGridSpanSize(RecyclerView recyclerView, final RecyclerView.Adapter adapter, final int spanType) {

        // Only GridLayoutManager is handled; staggered grids use setFullSpan.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            //非网格布局直接返回
            return;
        }

        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        // The previous lookup is kept so other view types keep their earlier sizes; calling this
        // again wraps the earlier wrapper.
        final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == spanType) {
                    // With a span count of 3, a matching item takes all 3 columns and sits alone
                    // in its row.
                    return gridLayoutManager.getSpanCount();
                } else {
                    if (originalLookup != null) {
                        return originalLookup.getSpanSize(position);
                    } else {
                        // Without an earlier lookup, other items take one column.
                        return 1;
                    }
                }
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
    }

    /**
     * 处理瀑布流布局
     * setFullSpan ViewHolder 为某个 type 时占满 grid
     */
    public static void setFullSpan(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, int fullSpanType) {

        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sp = (StaggeredGridLayoutManager.LayoutParams) lp;
            int type = adapter.getItemViewType(viewHolder.getLayoutPosition());
            // Other types get false, clearing a full-span flag left on a recycled holder.
            sp.setFullSpan(type == fullSpanType);
        }
    }

}
