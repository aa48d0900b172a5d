// Stands in for ClassifyView's PrimitiveSimpleAdapter (not served): one data source feeding the main grid and
// the folder grid of a ClassifyView, with the hooks ClassifyView calls on clicks, drags and the folder dialog.
package com.anarchy.classify.simple;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.anarchy.classify.adapter.BaseMainAdapter;
import com.anarchy.classify.adapter.BaseSubAdapter;

public abstract class PrimitiveSimpleAdapter<Sub, VH extends PrimitiveSimpleAdapter.ViewHolder> {

    private final MainAdapter mainAdapter = new MainAdapter();
    private final SubAdapter subAdapter = new SubAdapter();

    public BaseMainAdapter getMainAdapter() {
        return mainAdapter;
    }

    public BaseSubAdapter getSubAdapter() {
        return subAdapter;
    }

    public void notifyDataSetChanged() {
        mainAdapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int mainPosition) {
        mainAdapter.notifyItemChanged(mainPosition);
    }

    public abstract int getItemCount();

    public abstract int getSubItemCount(int parentIndex);

    public abstract Sub getSubSource(int parentIndex);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMainViewHolder(VH holder, int position);

    public abstract void onBindSubViewHolder(VH holder, int mainPosition, int subPosition);

    /** A small view of one folder item, for folder previews. */
    public abstract View getView(ViewGroup parent, View convertView, int mainPosition, int subPosition);

    /** Whether a click on the main item opens it as a folder. */
    public abstract boolean canExplodeItem(int position, View pressedView);

    /** A click on an item that does not open a folder; subPosition is -1 for a main item. */
    public abstract void onItemClick(VH holder, int mainPosition, int subPosition);

    /** A long press picked the item up; subPosition is -1 for a main item. */
    public abstract void onDragStart(VH holder, int mainPosition, int subPosition);

    /** The picked-up item was dropped. */
    public abstract void onDragAnimationEnd(VH holder, int mainPosition, int subPosition);

    public abstract void onMove(int selectedPosition, int targetPosition);

    public abstract void onSubMove(Sub sub, int selectedPosition, int targetPosition);

    public abstract boolean canMergeItem(int selectedPosition, int targetPosition);

    public abstract void onMerged(int selectedPosition, int targetPosition);

    /** A folder item was dragged out of its folder; returns its new main position. */
    public abstract int onLeaveSubRegion(int subPosition, Sub sub, int parentPosition);

    /** Called before the folder dialog is shown: it fills the width and closes on an outside touch. */
    public void prepareSubDialog(Dialog dialog, int parentPosition) {
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Called once the folder dialog is showing. */
    public abstract void onSubDialogShow(Dialog dialog, int parentPosition);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final class MainAdapter extends BaseMainAdapter<VH> {
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return PrimitiveSimpleAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            onBindMainViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return PrimitiveSimpleAdapter.this.getItemCount();
        }
    }

    private final class SubAdapter extends BaseSubAdapter<VH> {
        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return PrimitiveSimpleAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            onBindSubViewHolder(holder, getParentIndex(), position);
        }

        @Override
        public int getItemCount() {
            return getParentIndex() < 0 ? 0 : getSubItemCount(getParentIndex());
        }
    }
}
