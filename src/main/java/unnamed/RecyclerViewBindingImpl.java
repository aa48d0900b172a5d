package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RecyclerViewBindingImpl extends RecyclerViewBindingBase {

    @Nullable
    public static final ViewDataBinding.j sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table: the layout's only bound view is the root RecyclerView in slot 0.
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so the binding reads as dirty until a() clears it.
     */
    public long mDirtyFlags = -1L;
    public RecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root alone.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);

        a(root);
        markDirty();
    }
    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwrites the flags with 1, then calls f() outside the lock.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        f();
    }

}
