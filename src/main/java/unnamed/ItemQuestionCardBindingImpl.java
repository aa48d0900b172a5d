package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.vellavex.cloudreader.R;

/**
 * Data binding for one answer-sheet card: two stacked texts in a FrameLayout root.
 */
public class ItemQuestionCardBindingImpl extends ItemQuestionCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 2 ids, in slots 1 to 2 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card1, 1);
        sViewsWithIds.put(R.id.tv_card2, 2);
    }
    
    
    
    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemQuestionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus the 2 ids.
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
    public ItemQuestionCardBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
