/*
 * Binds an inflated layout that declares no data variables. The static table maps four view ids to
 * slots in the array that mapBindings builds, and the constructor casts those slots and passes
 * them to the superclass. The dirty-flag methods only record whether a rebind was requested, and
 * executeBindings clears them without writing any view data.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

public class ItemDoneBinding extends ConstraintLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // the size passed below is 5: four ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dot, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_have_done, 4);
    }

    /**
     * All bits start dirty, so hasPendingBindings is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ItemDoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in the table. For example, slot 2 holds the iv_icon
        // view and is passed as the ImageView, so changing the table without changing these casts
        // puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        // Clears the tag on the root layout before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so a new binding reports pending work until
        // its first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Writes and reads of the flags are synchronized, so hasPendingBindings on another thread
        // sees this clear.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
