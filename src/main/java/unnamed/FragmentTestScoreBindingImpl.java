/*
 * Binds the exam report layout's views to typed fields. A static table maps 16 view ids to slots 1
 * to 16, and the view-only constructor has ViewDataBinding.mapBindings fill a 17-slot array from
 * the root. The array constructor then casts each slot into the parent's fields and keeps the root
 * LinearLayout. The layout has no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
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
 * Data binding for a finished exam's report: a top bar, the scrolling report texts and three
 * buttons under a LinearLayout root.
 */
public class FragmentTestScoreBindingImpl extends FragmentTestScoreBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Keyed by view id and valued by slot; every slot must stay below 17, the array size handed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 ids, in slots 1 to 16 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.tv_total_score, 3);
        sViewsWithIds.put(R.id.tv_right_count, 4);
        sViewsWithIds.put(R.id.tv_wrong_count, 5);
        sViewsWithIds.put(R.id.tv_empty_count, 6);
        sViewsWithIds.put(R.id.tv_answered_count, 7);
        sViewsWithIds.put(R.id.tv_start_date, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_finish_date, 10);
        sViewsWithIds.put(R.id.tv_finish_time, 11);
        sViewsWithIds.put(R.id.tv_used_time, 12);
        sViewsWithIds.put(R.id.tv_wrong_summary, 13);
        sViewsWithIds.put(R.id.btn_wrong_analysis, 14);
        sViewsWithIds.put(R.id.btn_all_analysis, 15);
        sViewsWithIds.put(R.id.btn_retest, 16);
    }
    
    
    
    /**
     * Slot 0, the root view, is cast to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 has every bit set, so a new binding already reports pending work; any non-zero value
     * counts as pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentTestScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root plus the 16 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        
    }
    /**
     * There is nothing to write into views, so running the bindings only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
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
        	mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, after the flag is set, so the lock is not held
        // while the rebind is scheduled.
        requestRebind();
    }
    /**
     * bindings must hold 17 views in slot order. For example, slot 15 (btn_all_analysis) becomes
     * the parent's first view argument, btnAllAnalysis. A view type changed in the layout makes
     * its cast throw ClassCastException.
     */
    public FragmentTestScoreBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Returning false tells the caller that no variable id is accepted.
     */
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
