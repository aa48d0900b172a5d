/*
 * Binds a form layout to typed view references. These are two EditTexts, a FrameLayout, an
 * ImageView, four TextViews and a top bar. mapBindings places each view by the id table, and the
 * second constructor casts the slots in the parent's order and keeps the root LinearLayout. The
 * dirty flag is set and cleared without any data being bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class LoginBinding extends FragmentPasswordAlterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 9; for example, et_account is slot 3 and et_psw is slot 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 means pending until executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.imageView5, 2);
        sViewsWithIds.put(R.id.et_account, 3);
        sViewsWithIds.put(R.id.fl_account_del, 4);
        sViewsWithIds.put(R.id.img_account_del, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.et_psw, 7);
        sViewsWithIds.put(R.id.tv_get_identify, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
    }

    public LoginBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    public LoginBinding(DataBindingComponent component, View root, Object[] objects) {
        // Each cast must match the inflated view: imageView5 at objects[2] and imageView6 at
        // objects[6] are cast to TextView, so a view of another type in those places would throw
        // ClassCastException.
        super(component, root, 0, (EditText) objects[3],
                (EditText) objects[7], (FrameLayout) objects[4],
                (TextView) objects[2], (TextView) objects[6],
                (ImageView) objects[5], (QMUITopBar) objects[1],
                (TextView) objects[8], (TextView) objects[9]);
        rootLayout = (LinearLayout) objects[0];
        // The root's layout tag is cleared, then setRootTag ties the root view to this binding
        // before invalidateAll requests the first rebind.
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
        // There are no observed fields, so this always reports no change.
        return false;
    }
}
