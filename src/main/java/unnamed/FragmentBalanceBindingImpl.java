package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Data binding for the balance page. The root LinearLayout is slot 0; the 8 ids take slots 1 to 8
 * in layout order.
 */
public class FragmentBalanceBindingImpl extends FragmentBalanceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 8 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.balance_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.coin_recycler, 4);
        sViewsWithIds.put(R.id.card_recharge_layout, 5);
        sViewsWithIds.put(R.id.card_number_input, 6);
        sViewsWithIds.put(R.id.card_password_input, 7);
        sViewsWithIds.put(R.id.recharge_button, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root plus the 8 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of FragmentBalanceBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (Button) bindings[8]
                , (TabLayout) bindings[3]
                , (QMUITopBar) bindings[1]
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
