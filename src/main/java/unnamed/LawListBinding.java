/*
 * Holds typed references to the views of a list screen: a top bar, a search frame and row, and two
 * RecyclerViews. The id table fixes each view's slot in the array mapBindings builds. The second
 * constructor casts those slots into the parent constructor's order and keeps the root here. The
 * dirty flag is the only binding state.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class LawListBinding extends LawFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the mapped array; for example, rv_law_list is 4 and
     * rv_law_recommend is 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 makes a new binding report pending until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.fl_search, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.rv_law_list, 4);
        sViewsWithIds.put(R.id.rv_law_recommend, 5);
    }

    public LawListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public LawListBinding(DataBindingComponent component, View root, Object[] objects) {
        // The parent takes the views in its own parameter order, so the top bar at objects[1] is
        // passed last.
        super(component, root, 0, (FrameLayout) objects[2],
                (LinearLayout) objects[3], (RecyclerView) objects[4],
                (RecyclerView) objects[5], (QMUITopBar) objects[1]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Flags everything dirty and asks for a rebind, which for this layout only resets the
        // flag.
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
            // Checked under the lock so the latest write from any thread is seen.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
