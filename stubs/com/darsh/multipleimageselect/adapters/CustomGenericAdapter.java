// Stands in for MultipleImageSelect's CustomGenericAdapter (not served): a grid adapter over a list,
// with the inflater and the cell size (in pixels) that its subclasses draw with.
package com.darsh.multipleimageselect.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class CustomGenericAdapter<T> extends BaseAdapter {
    public final ArrayList<T> list;
    public final Context context;
    public final LayoutInflater inflater;
    /** Width and height of one cell; the owner of the grid sets it. */
    public int size;

    public CustomGenericAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
