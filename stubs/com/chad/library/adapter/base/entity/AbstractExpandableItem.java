// Stand-in for BaseRecyclerViewAdapterHelper 2.x AbstractExpandableItem: a row holding sub items
// that BaseQuickAdapter.expand / collapse show and hide right after it.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {

    private boolean expanded;
    private List<T> subItems;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    public abstract int getLevel();
}
