package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Data binding for the font picker. The root LinearLayout is slot 0; the 13 ids take slots 1 to 13
 * in layout order.
 */
public class ActivityFontSettingBindingImpl extends ActivityFontSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 13 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv_selected1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.iv_selected2, 5);
        sViewsWithIds.put(R.id.iv3, 6);
        sViewsWithIds.put(R.id.iv_selected3, 7);
        sViewsWithIds.put(R.id.iv4, 8);
        sViewsWithIds.put(R.id.iv_selected4, 9);
        sViewsWithIds.put(R.id.iv5, 10);
        sViewsWithIds.put(R.id.iv_selected5, 11);
        sViewsWithIds.put(R.id.iv6, 12);
        sViewsWithIds.put(R.id.iv_selected6, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public ActivityFontSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root plus the 13 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityFontSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of ActivityFontSettingBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (QMUITopBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound by expression, so executing only resets the flags.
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
