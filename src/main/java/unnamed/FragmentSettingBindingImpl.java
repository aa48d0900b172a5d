/*
 * Turns an inflated settings layout into a binding whose fields point at its rows. mapBindings
 * fills a seven-slot array from the ids below, and the array constructor casts each slot into the
 * parent's field. The constructor then tags the root and calls invalidateAll. Rebinding only
 * resets a flag, because the layout binds no data; the fields exist so a fragment can attach
 * listeners and set the cache size text.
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
 * Data binding for the settings screen: a top bar and four rows under a LinearLayout root.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 ids, in slots 1 to 6 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.rl_clear_cache, 2);
        sViewsWithIds.put(R.id.cache_size_text, 3);
        sViewsWithIds.put(R.id.rl_feedback, 4);
        sViewsWithIds.put(R.id.tv_about_reader, 5);
        // tv_about fills slot 6, which the array constructor passes as upgradeRow, while
        // tv_about_reader in slot 5 becomes aboutRow.
        sViewsWithIds.put(R.id.tv_about, 6);
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and places each view whose id is listed above at its slot. The second
     * constructor then reads indices 0 through 6 from that array.
     */
    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root plus the 6 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        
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
    public FragmentSettingBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are in place, so the rebind it schedules
        // works on a fully built binding.
        invalidateAll();
    }

    /**
     * Returning false tells the caller the variable id was not accepted; this holds for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
