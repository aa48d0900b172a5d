// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: binds rows from a data list
// via convert(holder, item), with header, footer, empty view, item / child clicks, load-more and expand.
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    // View types of the rows that are not data; far from the small item types the app uses.
    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int EMPTY_VIEW = 0x10000555;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    private final int layoutResId;
    private final List<T> data;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;

    private RequestLoadMoreListener loadMoreListener;
    /**
     * Null until setLoadMoreView is called, and while it is null no load-more row is shown; the
     * library starts with a default load-more view, so its row appears without this call.
     */
    private LoadMoreView loadMoreView;
    private boolean loading;
    private boolean nextLoadEnable = true;
    private boolean loadEndGone;
    private int loadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return data;
    }

    /** The item at a data position (headers not counted), or null when out of range. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void replaceData(@NonNull Collection<? extends T> newData) {
        if (newData != data) {
            data.clear();
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        if (start == 0) {
            // The empty view and the load-more footer depend on whether there is data.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderCount() + start, newData.size());
        }
    }

    public void remove(int position) {
        // An out-of-range position is ignored here, whereas the library hands it straight to the
        // data list, which for an ArrayList throws IndexOutOfBoundsException.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            int adapterPosition = getHeaderCount() + position;
            notifyItemRemoved(adapterPosition);
            notifyItemRangeChanged(adapterPosition, data.size() - position);
        }
    }

    // ---- header, footer and empty view ----

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        if (footerLayout.getChildCount() == 1 && !isEmptyShown()) {
            notifyItemInserted(getHeaderCount() + data.size());
        }
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1 && !isEmptyShown()) {
            notifyItemInserted(0);
        }
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void setEmptyView(View emptyView) {
        ViewGroup.LayoutParams childParams = emptyView.getLayoutParams();
        int height = childParams != null ? childParams.height : ViewGroup.LayoutParams.MATCH_PARENT;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            // Changed in place: RecyclerView keeps its holder in these params once bound.
            emptyLayout.getLayoutParams().height = height;
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private int getHeaderCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean isEmptyShown() {
        return data.isEmpty() && emptyLayout != null && emptyLayout.getChildCount() > 0;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---- load more ----

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The RecyclerView is taken as the callers pass it; requests go through the main looper.
        this.loadMoreListener = listener;
        // The recyclerView argument goes unused; the library keeps it as its RecyclerView when it
        // has none yet and posts load requests on it, while this stub posts them through the
        // main-looper handler.
        loading = false;
        nextLoadEnable = true;
        loadMoreStatus = STATUS_DEFAULT;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadMoreComplete() {
        if (!isLoadMoreOn()) {
            return;
        }
        loading = false;
        nextLoadEnable = true;
        loadMoreStatus = STATUS_DEFAULT;
        notifyLoadMoreChanged();
    }

    /** No more pages: the footer shows the end view, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        if (!isLoadMoreOn()) {
            return;
        }
        int footerPosition = getLoadMorePosition();
        boolean footerShown = getLoadMoreCount() == 1;
        loading = false;
        nextLoadEnable = false;
        loadEndGone = gone;
        loadMoreStatus = STATUS_END;
        if (gone) {
            if (footerShown) {
                notifyItemRemoved(footerPosition);
            }
        } else {
            notifyLoadMoreChanged();
        }
    }

    public void loadMoreFail() {
        if (!isLoadMoreOn()) {
            return;
        }
        loading = false;
        loadMoreStatus = STATUS_FAIL;
        notifyLoadMoreChanged();
    }

    /** Load-more is set up, there is data, and it has not ended with its footer gone. */
    private boolean isLoadMoreOn() {
        return loadMoreListener != null && !data.isEmpty() && (nextLoadEnable || !loadEndGone);
    }

    private int getLoadMoreCount() {
        return loadMoreView != null && isLoadMoreOn() ? 1 : 0;
    }

    private int getLoadMorePosition() {
        return getHeaderCount() + data.size() + getFooterCount();
    }

    private void notifyLoadMoreChanged() {
        if (getLoadMoreCount() == 1) {
            notifyItemChanged(getLoadMorePosition());
        }
    }

    private void autoLoadMore(int position) {
        // The library starts a load only when its last row, the load-more row itself, is bound;
        // the position check below already starts it at the last data row, one row sooner, and
        // even when no load-more view is set.
        if (!isLoadMoreOn() || !nextLoadEnable || loading || loadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        // Only when the last data row (or the footer after it) is bound.
        if (position < getHeaderCount() + data.size() - 1) {
            return;
        }
        loading = true;
        loadMoreStatus = STATUS_LOADING;
        // Posted: the listener may change the data, which RecyclerView forbids during a bind.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    private void bindLoadMore(K holder) {
        showIf(holder, loadMoreView.getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
        showIf(holder, loadMoreView.getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        showIf(holder, loadMoreView.getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void showIf(BaseViewHolder holder, int viewId, boolean visible) {
        View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // ---- expandable items ----

    /** Shows the sub items of the expandable item at this adapter position; returns how many. */
    public int expand(int position) {
        int index = position - getHeaderCount();
        T item = getItem(index);
        if (!(item instanceof AbstractExpandableItem) || ((AbstractExpandableItem) item).isExpanded()) {
            return 0;
        }
        ((AbstractExpandableItem) item).setExpanded(true);
        List<T> shown = new ArrayList<>();
        collectShown((AbstractExpandableItem) item, shown);
        data.addAll(index + 1, shown);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, shown.size());
        return shown.size();
    }

    /** Hides the sub items (and theirs) of the expanded item at this adapter position. */
    public int collapse(int position) {
        int index = position - getHeaderCount();
        T item = getItem(index);
        if (!(item instanceof AbstractExpandableItem) || !((AbstractExpandableItem) item).isExpanded()) {
            return 0;
        }
        List<T> shown = new ArrayList<>();
        collectShown((AbstractExpandableItem) item, shown);
        ((AbstractExpandableItem) item).setExpanded(false);
        int removed = 0;
        for (T sub : shown) {
            if (index + 1 < data.size() && data.get(index + 1) == sub) {
                data.remove(index + 1);
                removed++;
            }
        }
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, removed);
        return removed;
    }

    /** Expands every expandable item in the data, nested ones included. */
    public void expandAll() {
        for (int i = data.size() - 1; i >= 0; i--) {
            T item = data.get(i);
            if (item instanceof AbstractExpandableItem && !((AbstractExpandableItem) item).isExpanded()) {
                markExpanded((AbstractExpandableItem) item);
                List<T> shown = new ArrayList<>();
                collectShown((AbstractExpandableItem) item, shown);
                data.addAll(i + 1, shown);
            }
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void collectShown(AbstractExpandableItem parent, List<T> out) {
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            out.add((T) sub);
            if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem) sub).isExpanded()) {
                collectShown((AbstractExpandableItem) sub, out);
            }
        }
    }

    private static void markExpanded(AbstractExpandableItem parent) {
        parent.setExpanded(true);
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            if (sub instanceof AbstractExpandableItem) {
                markExpanded((AbstractExpandableItem) sub);
            }
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return getHeaderCount() + data.size() + getFooterCount() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int index = position - headerCount;
        if (index < data.size()) {
            return getDefItemViewType(index);
        }
        return index < data.size() + getFooterCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** The view type of the data row at this data index. */
    protected int getDefItemViewType(int index) {
        return 0;
    }

    /** The layout of the data rows of this view type. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return (K) new BaseViewHolder(headerLayout);
        }
        if (viewType == EMPTY_VIEW) {
            return (K) new BaseViewHolder(emptyLayout);
        }
        if (viewType == FOOTER_VIEW) {
            return (K) new BaseViewHolder(footerLayout);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING_VIEW) {
            View footer = inflater.inflate(loadMoreView.getLayoutId(), parent, false);
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the failed footer asks again.
                    if (loadMoreStatus == STATUS_FAIL) {
                        loadMoreStatus = STATUS_DEFAULT;
                        notifyLoadMoreChanged();
                    }
                }
            });
            return (K) new BaseViewHolder(footer);
        }
        // Every data row gets a plain BaseViewHolder cast to K; the library creates the adapter's
        // own BaseViewHolder subclass by reflection, so an adapter declaring a custom K gets that
        // type there but not here.
        final K holder = (K) new BaseViewHolder(inflater.inflate(getLayoutId(viewType), parent, false));
        // Attached to every data row and checked at click time, so a listener set after the rows
        // exist still gets clicks; the library attaches it only when a listener is already set as
        // the holder is created.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMore(holder);
        } else if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW && viewType != FOOTER_VIEW) {
            convert(holder, getItem(position - getHeaderCount()));
        }
    }
}
