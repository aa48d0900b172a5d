/*
 * Binds the inflated question layout: the public constructor has ViewDataBinding.mapBindings fill
 * a 17-slot array from sViewsWithIds, and the array constructor casts each slot to its view type
 * and passes them up to FragmentQuestionBinding. Slot 0 becomes rootLayout, which is untagged and
 * then marked as this binding's root before invalidateAll schedules the first pass. The layout has
 * no variables or observed fields, so mDirtyFlags is the only state and executeBindings touches no
 * views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellavex.cloudreader.R;

/**
 * Data binding for the question pager: the title row, the right/wrong counts, the question
 * container and the exam and navigation buttons, under a LinearLayout root. fl_container is not
 * bound; the screen loads the question fragments into it by id.
 */
public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 ids, in slots 1 to 16 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_current_pos, 3);
        sViewsWithIds.put(R.id.tv_total_count, 4);
        sViewsWithIds.put(R.id.layout_right_wrong, 5);
        sViewsWithIds.put(R.id.tv_right_count, 6);
        sViewsWithIds.put(R.id.tv_wrong_count, 7);
        sViewsWithIds.put(R.id.exam_tools_layout, 8);
        sViewsWithIds.put(R.id.btn_unsure, 9);
        sViewsWithIds.put(R.id.btn_answer_sheet, 10);
        sViewsWithIds.put(R.id.btn_previous, 11);
        sViewsWithIds.put(R.id.btn_collect, 12);
        sViewsWithIds.put(R.id.btn_remove, 13);
        sViewsWithIds.put(R.id.exam_actions_layout, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so a pending binding is reported before the first pass; every read and write of
     * it is under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root plus the 16 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        	// Any nonzero value marks a pass as pending; requestRebind is called after the lock is
        	// released.
        	mDirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Slots hold different view types: btn_back in slot 1 is cast to ImageView, and the three
     * layouts in slots 5, 8 and 14 to LinearLayout; every other slot is a TextView. A change of
     * view type or order in the layout must be matched in these casts.
     */
    public FragmentQuestionBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views go in the order of the parent's parameters, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * With a local field count of 0 no observables are registered, so no change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
