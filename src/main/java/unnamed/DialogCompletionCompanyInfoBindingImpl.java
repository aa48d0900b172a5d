package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

/**
 * Data binding for the unit dialog. The root LinearLayout is slot 0; the 13 ids take slots 1 to 13
 * in layout order.
 */
public class DialogCompletionCompanyInfoBindingImpl extends CompanyInfoDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 13 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.super_unit_tab, 2);
        sViewsWithIds.put(R.id.local_unit_tab, 3);
        sViewsWithIds.put(R.id.super_unit_label, 4);
        sViewsWithIds.put(R.id.super_unit_name_text, 5);
        sViewsWithIds.put(R.id.choose_unit_button, 6);
        sViewsWithIds.put(R.id.super_unit_line, 7);
        sViewsWithIds.put(R.id.region_label, 8);
        sViewsWithIds.put(R.id.region_text, 9);
        sViewsWithIds.put(R.id.choose_region_button, 10);
        sViewsWithIds.put(R.id.unit_name_label, 11);
        sViewsWithIds.put(R.id.unit_name_input, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public DialogCompletionCompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root plus the 13 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogCompletionCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of CompanyInfoDialogBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (Button) bindings[13]
                , (TextView) bindings[4]
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (EditText) bindings[12]
                , (TextView) bindings[11]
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
