/*
 * Builds a bookshelf folder's preview as a two-by-two grid of small views made by the shelf
 * adapter's getView. bind fills the children for one folder position and skips all work when the
 * adapter, position and data version match the last call. onMeasure gives every child the same
 * exact cell size, and onLayout places the children row by row at that size.
 */
package com.vellavex.cloudreader.core.ireader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.anarchy.classify.simple.PrimitiveSimpleAdapter;

/**
 * A folder's preview on the bookshelf: up to MAX_ITEMS small views of the folder's first items in
 * a grid of COLUMNS columns and two rows, each made by the shelf adapter's getView.
 */
public class IReaderGridLayout extends ViewGroup {

    private static final int COLUMNS = 2;
    private static final int ROWS = 2;
    private static final int MAX_ITEMS = COLUMNS * ROWS;
    private static final float CELL_HEIGHT_RATIO = 4f / 3f;

    /**
     * Gap between cells in both directions: 4dp, turned into pixels once from the screen density
     * (8px at density 2).
     */
    private final int spacing;

    private PrimitiveSimpleAdapter boundAdapter;
    /**
     * With boundAdapter starting as null, these -1 values keep the first bind from ever matching
     * the cached values.
     */
    private int boundPosition = -1;
    private int boundVersion = -1;

    public IReaderGridLayout(Context context) {
        this(context, null);
    }

    public IReaderGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Fills the grid with the items of the folder at mainPosition. Nothing is redone while the
     * adapter, the position and dataVersion are those of the last call.
     */
    @SuppressWarnings("unchecked")
    public void bind(PrimitiveSimpleAdapter adapter, int mainPosition, int dataVersion) {
        if (adapter == boundAdapter && mainPosition == boundPosition && dataVersion == boundVersion) {
            return;
        }
        boundAdapter = adapter;
        boundPosition = mainPosition;
        boundVersion = dataVersion;
        // The preview is capped at MAX_ITEMS (4): a folder of 7 items shows its first 4, and one
        // of 0 ends with an empty grid after the trim below.
        int count = Math.min(MAX_ITEMS, adapter.getSubItemCount(mainPosition));
        for (int i = 0; i < count; i++) {
            // A child already at index i is passed to getView for reuse; only a different returned
            // view replaces it.
            View convertView = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(this, convertView, mainPosition, i);
            if (view != convertView) {
                if (convertView != null) {
                    removeViewAt(i);
                }
                // A view still attached elsewhere is detached first, because ViewGroup.addView
                // throws for a child that already has a parent.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, i);
            }
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example at 200px width, no padding and 8px spacing: (200 - 8) / 2 = 96px per column.
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
        int cellHeight;
        int height;
        // An exact height, such as IReaderFolder's, is split evenly between the rows; otherwise
        // cells are 4:3, so 96px columns give 128px cells and a requested 128 * 2 + 8 = 264px,
        // which resolveSize limits by the parent's spec.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            cellHeight = Math.max(0, (height - getPaddingTop() - getPaddingBottom() - spacing * (ROWS - 1)) / ROWS);
        } else {
            cellHeight = (int) (cellWidth * CELL_HEIGHT_RATIO);
            height = resolveSize(cellHeight * ROWS + spacing * (ROWS - 1) + getPaddingTop() + getPaddingBottom(),
                    heightMeasureSpec);
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // All children share one measured size, so with the example sizes the fourth child (i = 3,
        // column 1, row 1) goes to left 96 + 8 = 104 and top 128 + 8 = 136.
        for (int i = 0; i < getChildCount() && i < MAX_ITEMS; i++) {
            View child = getChildAt(i);
            int column = i % COLUMNS;
            int row = i / COLUMNS;
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + spacing);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
