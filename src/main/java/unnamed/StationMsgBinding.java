/*
 * Binds a layout with a LinearLayout root and two id-tagged views, a RecyclerView and a
 * QMUITopBar, passing them as typed fields to the StationMsgBindingBase constructor. mapBindings
 * fills a 3-slot array with the root at slot 0. Since the layout has no variables or observed
 * fields, the binding cycle only raises the dirty flag through invalidateAll and clears it in
 * executeBindings.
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

public class StationMsgBinding extends StationMsgBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The top bar takes slot 1 and the list slot 2, matching the casts in the array
        // constructor.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.rv_station_msg, 2);
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 is nonzero, so bindings count as pending until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public StationMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        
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
        requestRebind();
    }
    public StationMsgBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The list at slot 2 comes before the top bar at slot 1 because that is the superclass's
        // parameter order; the 0 declares no observed fields.
        super(dataBindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, there is never a change to report.
        return false;
    }
}
