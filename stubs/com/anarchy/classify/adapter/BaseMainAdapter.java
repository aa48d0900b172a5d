// Stands in for ClassifyView's BaseMainAdapter (not served): the adapter of the main (bookshelf) grid.
package com.anarchy.classify.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class BaseMainAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
