// Stands in for ClassifyView (not served): a bookshelf grid whose folders open in a dialog with their own grid.
// A long press picks an item up to reorder it; dropped onto another item it merges with it, and dragged out of a
// folder's dialog it leaves the folder.
package com.anarchy.classify;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.anarchy.classify.simple.PrimitiveSimpleAdapter;

public class ClassifyView extends FrameLayout {

    private static final int SPAN_COUNT = 3;

    private final RecyclerView mainList;
    private final RecyclerView subList;
    private PrimitiveSimpleAdapter adapter;
    private Dialog subDialog;
    private RecyclerView.ViewHolder dragged;
    private float touchX, touchY;

    public ClassifyView(Context context) {
        this(context, null);
    }

    public ClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainList = new RecyclerView(context);
        mainList.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        addView(mainList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        subList = new RecyclerView(context);
        subList.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        attachClicksAndDrags(mainList, true);
        attachClicksAndDrags(subList, false);
    }

    public void setAdapter(PrimitiveSimpleAdapter adapter) {
        this.adapter = adapter;
        mainList.setAdapter(adapter.getMainAdapter());
        subList.setAdapter(adapter.getSubAdapter());
    }

    /**
     * The folder dialog's content, holding the folder's grid. Subclasses may put the grid into a
     * layout of their own.
     */
    protected View getSubContent(RecyclerView folderGrid) {
        FrameLayout content = new FrameLayout(getContext());
        content.addView(folderGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return content;
    }

    /** Opens the folder at the main position in a dialog. */
    @SuppressWarnings("unchecked")
    protected void showSubDialog(int mainPosition) {
        adapter.getSubAdapter().setParentIndex(mainPosition);
        if (subList.getParent() != null) {
            ((ViewGroup) subList.getParent()).removeView(subList);
        }
        Dialog dialog = subDialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getSubContent(subList));
        adapter.prepareSubDialog(dialog, mainPosition);
        dialog.show();
        adapter.onSubDialogShow(dialog, mainPosition);
    }

    private int mainPositionOf(boolean main, RecyclerView.ViewHolder holder) {
        return main ? holder.getAdapterPosition() : adapter.getSubAdapter().getParentIndex();
    }

    private int subPositionOf(boolean main, RecyclerView.ViewHolder holder) {
        return main ? -1 : holder.getAdapterPosition();
    }

    /** The item under the finger other than the dragged one, or null. */
    private View underTouch(RecyclerView list, View dragged) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child != dragged && touchX >= child.getLeft() && touchX < child.getRight()
                    && touchY >= child.getTop() && touchY < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** A drop onto another main item merges them; a drop outside the folder's dialog takes the item out. */
    @SuppressWarnings("unchecked")
    private void drop(RecyclerView list, boolean main, RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (main) {
            View target = underTouch(list, holder.itemView);
            int targetPosition = target == null ? RecyclerView.NO_POSITION : list.getChildAdapterPosition(target);
            if (targetPosition != RecyclerView.NO_POSITION && adapter.canMergeItem(position, targetPosition)) {
                adapter.onMerged(position, targetPosition);
                adapter.notifyDataSetChanged();
            }
            return;
        }
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View window = list.getRootView();
        float x = touchX + at[0], y = touchY + at[1];
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            int parent = adapter.getSubAdapter().getParentIndex();
            adapter.onLeaveSubRegion(position, adapter.getSubSource(parent), parent);
            subDialog.dismiss();
            adapter.notifyDataSetChanged();
            adapter.getSubAdapter().notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    private void attachClicksAndDrags(final RecyclerView list, final boolean main) {
        list.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Where the finger is, for the drop below (called before the drag helper sees the event).
                touchX = event.getX();
                touchY = event.getY();
                return false;
            }
        });
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView.ViewHolder holder = list.getChildViewHolder(v);
                        if (adapter == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        int mainPosition = mainPositionOf(main, holder);
                        if (main && adapter.canExplodeItem(mainPosition, v)) {
                            showSubDialog(mainPosition);
                        } else {
                            adapter.onItemClick((PrimitiveSimpleAdapter.ViewHolder) holder,
                                    mainPosition, subPositionOf(main, holder));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                child.setOnClickListener(null);
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                if (main && underTouch(recyclerView, from.itemView) == to.itemView
                        && adapter.canMergeItem(fromPosition, toPosition)) {
                    return false; // held over the item: dropped there, it merges with it
                }
                if (main) {
                    adapter.onMove(fromPosition, toPosition);
                } else {
                    int parent = adapter.getSubAdapter().getParentIndex();
                    adapter.onSubMove(adapter.getSubSource(parent), fromPosition, toPosition);
                }
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && dragged != null) {
                    drop(list, main, dragged);
                    dragged = null;
                } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
                    dragged = holder;
                    adapter.onDragStart((PrimitiveSimpleAdapter.ViewHolder) holder,
                            mainPositionOf(main, holder), subPositionOf(main, holder));
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, final RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                final int mainPosition = mainPositionOf(main, holder), subPosition = subPositionOf(main, holder);
                // Called from the layout that follows a drop; the adapter may change its data, so after it.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.onDragAnimationEnd((PrimitiveSimpleAdapter.ViewHolder) holder, mainPosition, subPosition);
                    }
                });
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(list);
    }
}
