// Stands in for ClassifyView's BaseSubAdapter (not served): the adapter of the open folder's grid.
package com.anarchy.classify.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class BaseSubAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private int parentIndex = -1;

    /** The main position of the folder whose items this adapter shows. */
    public int getParentIndex() {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
        notifyDataSetChanged();
    }
}
