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
 * Data binding for the PDF resource detail page: top bar, author, format, size, prices, expandable
 * intro, recommendations and the leave-a-message button. The LinearLayout root is slot 0; each view
 * with an id has the slot that sViewsWithIds gives it.
 */
public class FragmentDetailPdfBindingImpl extends FragmentDetailPdfBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 ids, in slots 1 to 11 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.author_text, 2);
        sViewsWithIds.put(R.id.format_text, 3);
        sViewsWithIds.put(R.id.size_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.original_price_text, 6);
        sViewsWithIds.put(R.id.intro_text, 7);
        sViewsWithIds.put(R.id.expand_layout, 8);
        sViewsWithIds.put(R.id.expand_text, 9);
        sViewsWithIds.put(R.id.recommend_recycler, 10);
        sViewsWithIds.put(R.id.leave_message_button, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentDetailPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root plus the 11 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public FragmentDetailPdfBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views go in the order of the parent's parameters, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.vellavex.cloudreader.ui.widget.ExpandableTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
