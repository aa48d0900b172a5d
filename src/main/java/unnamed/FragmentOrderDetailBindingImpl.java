/*
 * Turns the inflated order detail view tree into typed view fields. The one-argument constructor
 * has mapBindings fill a 12-slot array, then the array constructor casts each slot and hands it to
 * FragmentOrderDetailBinding. mDirtyFlags records pending work: invalidateAll sets it to 1 and
 * asks for a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * nonzero.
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
 * Data binding for the order detail: a top bar, the scrolling order details and the action button
 * under a LinearLayout root.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 ids, in slots 1 to 11 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.old_price_text, 4);
        sViewsWithIds.put(R.id.actual_payment_text, 5);
        sViewsWithIds.put(R.id.order_no_text, 6);
        sViewsWithIds.put(R.id.copy_button, 7);
        sViewsWithIds.put(R.id.create_time_text, 8);
        sViewsWithIds.put(R.id.pay_time_text, 9);
        sViewsWithIds.put(R.id.done_time_text, 10);
        sViewsWithIds.put(R.id.action_button, 11);
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings; every read
     * and write holds this object's lock, which also keeps the long write whole.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root plus the 11 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 or the 1 set by invalidateAll, counts as pending.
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
        // Called after the lock is released; the flag is already 1, so the scheduled
        // executeBindings resets it to 0.
        requestRebind();
    }
    /**
     * For example, slot 11 (action_button) is passed first and slot 1 (top_bar) last; a cast fails
     * at runtime if a view's type in the layout changes.
     */
    public FragmentOrderDetailBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views go in the order of the parent's parameters, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }
}
