/*
 * Binds the registration agreement screen: mapBindings places the root in slot 0 and the top bar
 * in slot 1, and the constructor hands the top bar to the base binding. One dirty flag records
 * whether a bind pass is due. With no variables, that pass only resets the flag.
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
 * Data binding for the registration agreement: a top bar under a LinearLayout root.
 */
public class FragmentRegisterProtocolBindingImpl extends FragmentRegisterProtocolBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One id, in slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
    }
    
    
    
    /**
     * The root view, taken from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so the binding reports pending work until its first bind pass has run.
     */
    public long mDirtyFlags = -1L;

    /**
     * The returned array has 2 slots; a slot for a missing view would hold null, and the cast in
     * the other constructor would then pass null on.
     */
    public FragmentRegisterProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root plus the id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind pass has nothing to update, so resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock, so it sees any flag set by invalidateAll on another
            // thread.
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
        // Schedules a bind pass after the flag is set, outside the lock.
        requestRebind();
    }
    public FragmentRegisterProtocolBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order.
        super(dataBindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        // The cast fails at construction if the layout's root changes type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to recognise the root while mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind pass once every field is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so nothing requests a rebind.
        return false;
    }
}
