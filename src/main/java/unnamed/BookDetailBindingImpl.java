/*
 * Connects a layout's views to typed fields without binding any data. mapBindings fills a 23-slot
 * array from the root using the static id-to-slot table. The second constructor casts each slot
 * into the base class, or keeps it as the root scroll view, then marks the binding dirty.
 * executeBindings only clears mDirtyFlags, which it shares with hasPendingBindings and
 * invalidateAll under the object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellavex.cloudreader.R;

public class BookDetailBindingImpl extends BookDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.v4.widget.NestedScrollView mScrollView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_temp,1);
        sViewsWithIds.put(R.id.cl_temp,2);
        sViewsWithIds.put(R.id.tv_1,3);
        sViewsWithIds.put(R.id.tv_2,4);
        sViewsWithIds.put(R.id.tv_3,5);
        sViewsWithIds.put(R.id.tv_4,6);
        sViewsWithIds.put(R.id.tv_5,7);
        sViewsWithIds.put(R.id.tv_6,8);
        sViewsWithIds.put(R.id.tv_author,9);
        sViewsWithIds.put(R.id.tv_date,10);
        sViewsWithIds.put(R.id.tv_frame,11);
        sViewsWithIds.put(R.id.tv_number,12);
        sViewsWithIds.put(R.id.tv_version,13);
        sViewsWithIds.put(R.id.tv_book,14);
        sViewsWithIds.put(R.id.ll_temp2,15);
        sViewsWithIds.put(R.id.expand_text_view,16);
        sViewsWithIds.put(R.id.expandable_text,17);
        sViewsWithIds.put(R.id.ll_expand,18);
        sViewsWithIds.put(R.id.tv_expand,19);
        sViewsWithIds.put(R.id.expand_collapse,20);
        sViewsWithIds.put(R.id.ll_temp3,21);
        sViewsWithIds.put(R.id.rv_recommend,22);
    }
    /**
     * The initializer runs before the constructor body, so the binding already reads as pending
     * (-1, every bit set) until invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public BookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot in the table, 22 for rv_recommend, because the root
        // takes slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the second one
        // is slot 20, expand_collapse, as an ImageView. A cast that does not match the view's real
        // class throws ClassCastException here. The 0 is the count of observed fields; there are
        // none.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (com.vellavex.cloudreader.ui.widget.ExpandableTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root, slot 0, is not passed to the base class, so this class keeps it in its own
        // field.
        this.mScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the root's view tag, which mapBindings has already read, before setRootTag
        // attaches this binding to the root.
        this.mScrollView.setTag(null);

        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaces the flags with 1 and calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
