/*
 * Fills the Home tab binding from an inflated view tree. The two-argument constructor has
 * mapBindings sort the tree's views into a 24-slot array, and the array constructor casts each
 * slot into the base class's fields. With no variables or expressions, the only state is the dirty
 * flag: it starts set, invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellavex.cloudreader.R;

/**
 * Data binding for the Home tab: the pull-to-refresh scroll page (banner, shortcut pager, e-book,
 * lesson and topic lists), the see-through header with scan, search and messages, the learn button
 * and the tabs to the other main screens. The LinearLayout root is slot 0; each view with an id has
 * the slot that sViewsWithIds gives it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Keys are view ids and values are array slots; mapBindings uses this map to decide where each
     * view it finds goes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 ids, in slots 1 to 23 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        // This slot 3 is why the array constructor reads the Banner from bindings[3]. Changing a
        // number here means changing the matching index there.
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.rv_ad_pointer, 4);
        sViewsWithIds.put(R.id.fun_pager, 5);
        sViewsWithIds.put(R.id.rv_btn_pointer, 6);
        sViewsWithIds.put(R.id.tv_ebook_more, 7);
        sViewsWithIds.put(R.id.rv_ebook, 8);
        sViewsWithIds.put(R.id.tv_lesson_more, 9);
        sViewsWithIds.put(R.id.rv_lesson, 10);
        sViewsWithIds.put(R.id.tv_rec_watch_more, 11);
        sViewsWithIds.put(R.id.rv_topic, 12);
        sViewsWithIds.put(R.id.header_background, 13);
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.iv_scan, 15);
        sViewsWithIds.put(R.id.iv_msg, 16);
        sViewsWithIds.put(R.id.rl_search, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.learn_entry, 19);
        sViewsWithIds.put(R.id.first_tab_entry, 20);
        sViewsWithIds.put(R.id.second_tab_entry, 21);
        sViewsWithIds.put(R.id.third_tab_entry, 22);
        // Slot 23 is the highest, so the array built by mapBindings must hold 24 entries. Adding
        // an id means raising that size too.
        sViewsWithIds.put(R.id.fourth_tab_entry, 23);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers the root plus the 23 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after invalidateAll the flag is 1, so this returns true until the
            // next executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // This is called outside the lock; the library then schedules executeBindings.
        requestRebind();
    }
    public FragmentHomeBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views go in the order of the parent's parameters, not in slot order.
        super(dataBindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.support.v4.view.ViewPager) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.vellavex.cloudreader.ui.widget.MyScrollView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag before setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so a bind is already pending when construction ends.
        invalidateAll();
    }

    /**
     * Returning false tells the library that this layout does not use the variable id, and this
     * holds for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base received 0, so no field change can
        // mark this binding dirty.
        return false;
    }
}
