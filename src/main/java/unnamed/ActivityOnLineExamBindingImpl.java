/*
 * Connects the practice screen's layout to the view fields of ExamBinding; it has no data of its
 * own to show. The short constructor walks the root view once through ViewDataBinding.mapBindings,
 * which returns an array indexed by the slots in sViewsWithIds. The long constructor casts each
 * slot to its field, tags the root and calls invalidateAll. The layout has no variables or watched
 * fields, so mDirtyFlags only records whether a rebind is pending, and each read or write of it
 * holds this object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

/**
 * Data binding for the practice screen. The root LinearLayout is slot 0; the 20 ids take slots 1
 * to 20 in layout order.
 */
public class ActivityOnLineExamBindingImpl extends ExamBinding {
    /**
     * Null tells mapBindings that the layout includes no other layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 20 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_current, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.iv_collection, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.layout_answer, 7);
        sViewsWithIds.put(R.id.lv_options, 8);
        sViewsWithIds.put(R.id.layout_fill, 9);
        sViewsWithIds.put(R.id.et_fill_answer, 10);
        sViewsWithIds.put(R.id.iv_fill_result, 11);
        sViewsWithIds.put(R.id.et_text_answer, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
        sViewsWithIds.put(R.id.layout_analysis, 14);
        sViewsWithIds.put(R.id.tv_right_answer, 15);
        sViewsWithIds.put(R.id.tv_analysis, 16);
        sViewsWithIds.put(R.id.tv_right_count, 17);
        sViewsWithIds.put(R.id.tv_wrong_count, 18);
        sViewsWithIds.put(R.id.tv_pre, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }

    /**
     * Slot 0 of the array from mapBindings, the layout's own root.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public ActivityOnLineExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers the root plus the 20 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivityOnLineExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of ExamBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (EditText) bindings[10]
                , (EditText) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (ListView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[18]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables means nothing is written to the views; clearing the flag is the whole
            // rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: -1 from construction or 1 from invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set here, unlike the -1 of a new binding; hasPendingBindings tests
            // only for nonzero, so both mean pending.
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
        // The constructor passes 0 as the local field count, so no watched field exists and no
        // change here asks for a rebind.
        return false;
    }
}
