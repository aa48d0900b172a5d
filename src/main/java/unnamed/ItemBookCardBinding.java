/*
 * Binds an item layout with no variables: ids 1 to 7 map to slots of an 8-slot array filled by
 * mapBindings. The constructor hands those views to the superclass with the root CardView at slot
 * 0. A single flag, guarded by this binding's lock, records whether a pass is pending.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemBookCardBinding extends FragmentFindPaperBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    public final CardView rootLayout;
    /**
     * Begins at -1 so the binding reads as pending until its first pass sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // The highest index is 7, so mapBindings is asked for 8 slots, slot 0 being the root.
        VIEW_ID_MAP.put(R.id.fl_cover, 1);
        VIEW_ID_MAP.put(R.id.iv_icon, 2);
        VIEW_ID_MAP.put(R.id.iv_play_ctrl, 3);
        VIEW_ID_MAP.put(R.id.tv_title, 4);
        VIEW_ID_MAP.put(R.id.tv_author, 5);
        VIEW_ID_MAP.put(R.id.iv_header, 6);
        VIEW_ID_MAP.put(R.id.tv_read_count, 7);
    }

    public ItemBookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    public ItemBookCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order, so slot 6 comes second and slot 4 comes
        // last; the casts must match the view types found in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (QMUIRadiusImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces an initial pass; with no variables that pass only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, so the monitor is not held while the
        // pass is scheduled.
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
