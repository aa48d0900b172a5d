/*
 * Wraps an inflated account-screen layout. The inflating constructor asks mapBindings for a
 * ten-slot array of tagged views. The array constructor casts those slots into the parent's
 * fields, tags the root and marks the binding dirty. The layout has no variables or observables,
 * so the only state is mDirtyFlags, which moves through invalidateAll, requestRebind and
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

/**
 * Data binding for the account and security screen: a top bar, three rows and the log-out button
 * under a LinearLayout root.
 */
public class FragmentSafeSettingBindingImpl extends FragmentSafeSettingBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand into
     * sub-bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 ids, in slots 1 to 9 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Putting top_bar in slot 1 is why bindings[1] is cast to QMUITopBar below; moving an id
        // to another slot needs the matching cast and argument position changed too.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.layout_person_info, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_member_level, 5);
        sViewsWithIds.put(R.id.layout_phone_alter, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.layout_password_alter, 8);
        sViewsWithIds.put(R.id.btn_logout, 9);
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with all bits set, and the constructor's invalidateAll sets it to 1. Example: a new
     * binding starts at -1, holds 1 after construction and drops to 0 once the scheduled rebind
     * runs executeBindings, so hasPendingBindings returns false from then on.
     */
    public long mDirtyFlags = -1L;

    public FragmentSafeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root plus the 9 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        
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
    public FragmentSafeSettingBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds. Its plain tag is
        // cleared here, and setRootTag then attaches this binding to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        return false;
    }
}
