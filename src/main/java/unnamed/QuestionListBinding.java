/*
 * Binds an inflated layout that declares no data variables. Ten view ids map to slots 1 to 10 of
 * the array built by mapBindings, and slot 0, the root ConstraintLayout, is kept in mRootView. The
 * dirty-flag methods only record whether a rebind was requested, and executeBindings clears them
 * without writing any view data.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class QuestionListBinding extends FragmentStudyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_all_biz, 2);
        sViewsWithIds.put(R.id.v_biz_bottom, 3);
        sViewsWithIds.put(R.id.tv_xjp, 4);
        sViewsWithIds.put(R.id.tv_jycy, 5);
        sViewsWithIds.put(R.id.tv_shbx, 6);
        sViewsWithIds.put(R.id.tv_rsrc, 7);
        sViewsWithIds.put(R.id.tv_ldgx, 8);
        sViewsWithIds.put(R.id.tv_zhfw, 9);
        sViewsWithIds.put(R.id.rv_questions, 10);
    }
    @NonNull
    public final ConstraintLayout mRootView;

    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public QuestionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public QuestionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot
        // 10 (rv_questions) goes second as the RecyclerView, so changing the table requires
        // matching changes here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[10]
                , (QMUITopBar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (View) bindings[3]
        );
        // The root is held in this class rather than the superclass. Its tag is cleared before
        // setRootTag attaches this binding to root.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }
}
