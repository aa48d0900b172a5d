package com.vellavex.cloudreader.core.ireader;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anarchy.classify.ClassifyView;
import com.anarchy.classify.simple.PrimitiveSimpleAdapter;
import com.vellavex.cloudreader.R;

/**
 * The bookshelf grid. On top of ClassifyView it opens folders in the layout i_reader_sub_folder
 * (a header with the title and a select-all button, the folder's grid in sub_container), and it
 * keeps the preview grid ({@link IReaderGridLayout}) of each folder on the shelf filled from the
 * adapter's getView, refilling the previews after every change of the data.
 */
public class IReaderClassifyView extends ClassifyView {

    private PrimitiveSimpleAdapter adapter;
    private RecyclerView mainList;
    /** Bumped on every change the adapters report, so the previews know to refill. */
    private int dataVersion;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataChanged();
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            fillPreviews();
        }
    };

    public IReaderClassifyView(Context context) {
        this(context, null);
    }

    public IReaderClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PrimitiveSimpleAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.getMainAdapter().unregisterAdapterDataObserver(dataObserver);
            this.adapter.getSubAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        this.adapter = adapter;
        adapter.getMainAdapter().registerAdapterDataObserver(dataObserver);
        adapter.getSubAdapter().registerAdapterDataObserver(dataObserver);
        if (mainList != null) {
            mainList.removeOnScrollListener(scrollListener);
        }
        mainList = findMainList();
        if (mainList != null) {
            mainList.addOnScrollListener(scrollListener);
        }
        dataChanged();
    }

    /** Redraws the shelf, and an open folder, from the adapter's current data. */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        adapter.getSubAdapter().notifyDataSetChanged();
    }

    @Override
    protected View getSubContent(RecyclerView folderGrid) {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.i_reader_sub_folder, null, false);
        FrameLayout container = (FrameLayout) content.findViewById(R.id.sub_container);
        container.addView(folderGrid, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return content;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shelf's rows have just been bound and laid out: bring their previews up to date.
        fillPreviews();
    }

    private void dataChanged() {
        dataVersion++;
        requestLayout();
    }

    private void fillPreviews() {
        if (adapter == null || mainList == null) {
            return;
        }
        for (int i = 0; i < mainList.getChildCount(); i++) {
            View item = mainList.getChildAt(i);
            int position = mainList.getChildAdapterPosition(item);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            IReaderGridLayout grid = findGrid(item);
            if (grid != null) {
                grid.bind(adapter, position, dataVersion);
            }
        }
    }

    private RecyclerView findMainList() {
        // ClassifyView holds the shelf's RecyclerView as a direct child; the folder grid lives in
        // the dialog.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) getChildAt(i);
            }
        }
        return null;
    }

    private static IReaderGridLayout findGrid(View view) {
        if (view instanceof IReaderGridLayout) {
            return (IReaderGridLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                IReaderGridLayout grid = findGrid(group.getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }
}
