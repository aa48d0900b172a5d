/*
 * Turns the inflated password log-in view tree into typed view fields. The two-argument
 * constructor has mapBindings fill an eleven-slot array by the sViewsWithIds table, then hands
 * those slots to the parent constructor. The layout has no variables or observed fields, so
 * mDirtyFlags is the only state: invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings only clears it to 0.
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
 * Data binding for the password log-in screen. The log-in and phone log-in buttons keep the ids
 * tv_login and tv_phone_login, which the screen's click listener switches on.
 */
public class FragmentLoginAccountBindingImpl extends FragmentLoginAccountBinding {
    /**
     * No included layouts, so mapBindings looks for none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids, in slots 1 to 10 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each slot number indexes the bindings array, so renumbering a slot means changing the
        // matching cast in the constructor below.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.clear_phone_button, 3);
        sViewsWithIds.put(R.id.password_input, 4);
        sViewsWithIds.put(R.id.eye_button, 5);
        sViewsWithIds.put(R.id.eye_icon, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.tv_phone_login, 8);
        sViewsWithIds.put(R.id.forget_password_button, 9);
        sViewsWithIds.put(R.id.register_button, 10);
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starting at -1 makes the binding report pending work before its first pass; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the 10 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the whole pass and
            // hasPendingBindings then returns false.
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
        	// Written under the same lock hasPendingBindings reads under.
        	mDirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * For example, clear_phone_button in slot 3 is the first view argument, while register_button
     * in slot 10 is the second to last.
     */
    public FragmentLoginAccountBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views go in the order of the parent's parameters, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout carried; setRootTag then ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }
}
