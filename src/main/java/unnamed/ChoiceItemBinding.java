/*
 * Connects an inflated choice layout to its four typed views. mapBindings fills the slots using
 * the static id table, and the second constructor casts them into the parent constructor. A single
 * dirty flag tracks whether a rebind is pending; since the layout has no variables, a rebind only
 * clears that flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

public class ChoiceItemBinding extends ChoiceItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the three listed ids take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks a new binding as pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select, 1);
        sViewsWithIds.put(R.id.tv_choice_char, 2);
        sViewsWithIds.put(R.id.tv_choice_title, 3);
    }

    public ChoiceItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public ChoiceItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // The root at objects[0] is passed to the parent along with the other views; rootLayout is
        // not declared in this class, so it is reached through the parent.
        super(component, root, 0, (LinearLayout) objects[0],
                (LinearLayout) objects[1], (TextView) objects[2],
                (TextView) objects[3]);
        // Clears the root's layout tag, then setRootTag ties the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock as the writes, so a value set on another thread
            // is seen.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
