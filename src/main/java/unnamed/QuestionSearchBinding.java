/*
 * Binds a layout with a ConstraintLayout root and thirteen id-tagged views, passing the views as
 * typed fields to the FragmentQuestionSearchBinding constructor. mapBindings fills a 14-slot
 * array, with slot 0 for the root and the rest placed by sViewsWithIds. Nothing is bound from
 * variables or observed fields, so the binding cycle only sets and clears mDirtyFlags. The
 * constructor ends with invalidateAll, which sets the flag, and executeBindings clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.vellavex.cloudreader.R;

public class QuestionSearchBinding extends FragmentQuestionSearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide which array entry each constructor argument reads. For example,
        // R.id.rv_question_search_result takes slot 13 and becomes the ninth view argument, a
        // RecyclerView.
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.ll_filter, 5);
        sViewsWithIds.put(R.id.tv_biz_type, 6);
        sViewsWithIds.put(R.id.tv_question_type, 7);
        sViewsWithIds.put(R.id.layout_question_search_key, 8);
        sViewsWithIds.put(R.id.fl_product_keys, 9);
        sViewsWithIds.put(R.id.rl_history, 10);
        sViewsWithIds.put(R.id.tv_clear_history, 11);
        sViewsWithIds.put(R.id.rv_history_keys, 12);
        sViewsWithIds.put(R.id.rv_question_search_result, 13);
    }
    
    
    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports true until the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    public QuestionSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus the thirteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; resetting the flag is the whole binding
            // step.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial -1 or the 1 from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
        	// The flag is set under the lock, but requestRebind() is called after the lock is released.
        	mDirtyFlags = 1;
        }
        requestRebind();
    }
    public QuestionSearchBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which fits onFieldChange always returning false. The
        // views are passed in the superclass's parameter order, starting with the EditText at slot
        // 4.
        super(dataBindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag associates this binding with the root
        // view before the dirty flag is raised.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }
}
