/*
 * Binds a main screen layout to 25 typed references. These are a top bar, an operation bar of five
 * icon-and-label containers, a classify view, and a bottom bar of tab texts and one image.
 * mapBindings fills 26 slots from the id table, and the second constructor casts them into the
 * parent's parameter order and keeps the ConstraintLayout root. The dirty flag only records
 * whether a rebind is pending, as the layout has no variables.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.ireader.IReaderClassifyView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MainTabsBinding extends FragmentReadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 25; for example, ic_delete_badge is 5 and classify_view is 19.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 flags a new binding as pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.ll_operation_bar, 2);
        sViewsWithIds.put(R.id.container_delete, 3);
        sViewsWithIds.put(R.id.ic_delete, 4);
        sViewsWithIds.put(R.id.ic_delete_badge, 5);
        sViewsWithIds.put(R.id.text_delete, 6);
        sViewsWithIds.put(R.id.container_move, 7);
        sViewsWithIds.put(R.id.ic_move, 8);
        sViewsWithIds.put(R.id.text_move, 9);
        sViewsWithIds.put(R.id.container_share, 10);
        sViewsWithIds.put(R.id.ic_share, 11);
        sViewsWithIds.put(R.id.text_share, 12);
        sViewsWithIds.put(R.id.container_order, 13);
        sViewsWithIds.put(R.id.ic_order, 14);
        sViewsWithIds.put(R.id.text_order, 15);
        sViewsWithIds.put(R.id.container_detail, 16);
        sViewsWithIds.put(R.id.ic_detail, 17);
        sViewsWithIds.put(R.id.text_detail, 18);
        sViewsWithIds.put(R.id.classify_view, 19);
        sViewsWithIds.put(R.id.ll_bottom_bar, 20);
        sViewsWithIds.put(R.id.ll_home, 21);
        sViewsWithIds.put(R.id.ll_product, 22);
        sViewsWithIds.put(R.id.iv_read, 23);
        sViewsWithIds.put(R.id.ll_find, 24);
        sViewsWithIds.put(R.id.ll_mine, 25);
    }

    public MainTabsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 26 slots: 0 for the root plus the 25 ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    public MainTabsBinding(DataBindingComponent component, View root, Object[] objects) {
        // The classify view at objects[19] is passed first and the top bar at objects[1] last,
        // matching the parent constructor rather than slot order. ll_home, ll_product, ll_find and
        // ll_mine at slots 21, 22, 24 and 25 are cast to TextView, so a view of another type there
        // would throw ClassCastException.
        super(component, root, 0, (IReaderClassifyView) objects[19],
                (RelativeLayout) objects[3], (RelativeLayout) objects[16],
                (RelativeLayout) objects[7], (RelativeLayout) objects[13],
                (RelativeLayout) objects[10], (ImageView) objects[4],
                (TextView) objects[5], (ImageView) objects[17],
                (ImageView) objects[8], (ImageView) objects[14],
                (ImageView) objects[11], (ImageView) objects[23],
                (LinearLayout) objects[20], (TextView) objects[24],
                (TextView) objects[21], (TextView) objects[25],
                (LinearLayout) objects[2], (TextView) objects[22],
                (TextView) objects[6], (TextView) objects[18],
                (TextView) objects[9], (TextView) objects[15],
                (TextView) objects[12], (QMUITopBar) objects[1]);
        rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's layout tag and records this binding on the root before the first
        // rebind request.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are set because the layout has no expressions.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers so the check sees the latest flag.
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
        // Called outside the lock, after the flag has been set to 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no change leads to a rebind.
        return false;
    }
}
