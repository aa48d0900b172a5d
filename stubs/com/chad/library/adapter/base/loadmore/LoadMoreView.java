// Stand-in for BaseRecyclerViewAdapterHelper 2.x LoadMoreView: names the footer layout and its
// loading / failed / end views; BaseQuickAdapter shows the one matching the load-more state.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();
}
