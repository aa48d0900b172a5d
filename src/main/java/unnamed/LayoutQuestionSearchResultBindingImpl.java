/*
 * Binds a layout that exposes nothing but its LinearLayout root. mapBindings fills a one-element
 * array from the inflated tree, and the array constructor keeps that element as rootLayout, tags
 * the root with this binding and requests a rebind. Since the layout declares no variables and
 * observes nothing, a rebind has no views to update; executeBindings just resets the dirty flags
 * to 0.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Data binding for layout_question_search_result: a LinearLayout root with no bound views.
 */
public class LayoutQuestionSearchResultBindingImpl extends LayoutQuestionSearchResultBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no ids; only the root, in slot 0, is bound.
        sViewsWithIds = null;
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts as -1, every bit set, so the binding counts as pending from the moment it exists
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutQuestionSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 covers the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        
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
        // Schedules a rebind through the framework; executeBindings runs later, not inside this
        // call.
        requestRebind();
    }
    public LayoutQuestionSearchResultBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, now that the view is held in
        // rootLayout.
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
