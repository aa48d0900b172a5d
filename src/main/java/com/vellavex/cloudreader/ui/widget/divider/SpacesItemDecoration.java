/*
 * Works out each item's gaps from its adapter position and the grid's span count; onDraw asks
 * getItemOffsets again for every visible child, so the painted rectangles cover exactly the space
 * that was reserved.
 */
package com.vellavex.cloudreader.ui.widget.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the items of a list or grid, painted in one colour so they read as divider lines:
 * leftRight pixels between neighbouring columns, topBottom pixels between rows, nothing at the
 * outer edges. Each line stops inset pixels short of both ends of the item it borders.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;
    private final int inset;
    private final Paint paint = new Paint();

    public SpacesItemDecoration(int leftRight, int topBottom, int color, int inset) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.inset = inset;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no gap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // First position of the last row, e.g. 7 items in 3 columns gives 6 - 6 % 3 = 6, so
        // positions 0 to 5 get a bottom gap and position 6 none.
        int lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount;
        // No gap after the last column or after the final item, even when the last row is short.
        outRect.right = column < spanCount - 1 && position < itemCount - 1 ? leftRight : 0;
        outRect.bottom = position < lastRowStart ? topBottom : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.right > 0) {
                float left = child.getRight();
                c.drawRect(left, child.getTop() + inset, left + offsets.right, child.getBottom() - inset, paint);
            }
            if (offsets.bottom > 0) {
                float top = child.getBottom();
                c.drawRect(child.getLeft() + inset, top, child.getRight() - inset, top + offsets.bottom, paint);
            }
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // max(1, ...) keeps the modulo in getItemOffsets from dividing by zero.
            return Math.max(1, ((GridLayoutManager) manager).getSpanCount());
        }
        // Any other layout manager counts as one column, so items get only bottom gaps.
        return 1;
    }
}
