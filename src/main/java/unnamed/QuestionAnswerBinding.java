/*
 * Binds a layout with a ConstraintLayout root and ten id-tagged views, passing the views as typed
 * fields to the PageFillInBinding constructor. mapBindings fills an 11-slot array, with slot 0 for
 * the root and slots 1 to 10 as assigned in sViewsWithIds. The layout has no variables or observed
 * fields, so binding only toggles a dirty flag. The constructor ends with invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings clears it.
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

public class QuestionAnswerBinding extends PageFillInBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is both the slot mapBindings fills for that id and the index the array
        // constructor reads, so the two must agree. For example, R.id.et_answer goes to slot 5 and
        // is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.iv_is_right, 4);
        sViewsWithIds.put(R.id.et_answer, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.ll_answer, 8);
        sViewsWithIds.put(R.id.tv_correct_answer, 9);
        sViewsWithIds.put(R.id.tv_analysis, 10);
    }
    
    
    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts nonzero so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public QuestionAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are written because there are no expressions; clearing the flag is all that
            // marks the bindings as done.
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
        	// Sets the flag to 1 whatever it held before, then asks for a rebind outside the lock.
        	mDirtyFlags = 1;
        }
        requestRebind();
    }
    public QuestionAnswerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. The views follow the superclass's parameter order
        // rather than slot order, so bindings[5] comes first.
        super(dataBindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag ties this binding to the root view.
        // invalidateAll runs last, after every field is assigned.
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
        return false;
    }
}
