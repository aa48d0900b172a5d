package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

/**
 * Data binding for a choice question page. The root LinearLayout is slot 0; the 7 ids take slots 1
 * to 7 in layout order.
 */
public class FragmentChoiceBindingImpl extends FragmentChoiceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 7 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_type, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.layout_analysis, 5);
        sViewsWithIds.put(R.id.tv_right_answer, 6);
        sViewsWithIds.put(R.id.tv_analysis, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus the 7 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of FragmentChoiceBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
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
