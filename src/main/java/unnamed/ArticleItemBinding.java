/*
 * Binds an inflated layout to typed view references. The static id table tells mapBindings which
 * slot each tagged view fills, and the second constructor casts those slots and hands them to the
 * parent. Because the layout declares no variables, the dirty flag only records whether a rebind
 * is pending.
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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ArticleItemBinding extends StationMsgDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is taken by the root,
     * so the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so a new binding reports pending work; invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_datetime, 3);
    }

    public ArticleItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 4 is the root slot plus the three ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public ArticleItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the parent constructor's parameter order; for example, R.id.tv_content
        // was put at 2, so objects[2] is cast to TextView.
        super(component, root, 0, (QMUITopBar) objects[1],
                (TextView) objects[2], (TextView) objects[3]);
        rootLayout = (LinearLayout) objects[0];
        // Clears the layout tag on the root view, then setRootTag records this binding on the root
        // before the first rebind request.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
