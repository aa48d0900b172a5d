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
 * Data binding for the global search: back button and search box, the default page with hot words
 * and history, and the result page with its four sort tabs and the result list. The LinearLayout
 * root is slot 0; each view with an id has the slot that sViewsWithIds gives it.
 */
public class FragmentGlobalSearchBindingImpl extends FragmentGlobalSearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 ids, in slots 1 to 18 in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ll_search_default, 3);
        sViewsWithIds.put(R.id.tv_change_hot_words, 4);
        sViewsWithIds.put(R.id.fl_hot_words, 5);
        sViewsWithIds.put(R.id.ll_history_title, 6);
        sViewsWithIds.put(R.id.iv_clear_history, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
        sViewsWithIds.put(R.id.ll_search_result, 9);
        sViewsWithIds.put(R.id.tv_book, 10);
        sViewsWithIds.put(R.id.v_book_line, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.v_number_line, 13);
        sViewsWithIds.put(R.id.tv_recommend, 14);
        sViewsWithIds.put(R.id.v_recommend_line, 15);
        sViewsWithIds.put(R.id.tv_teacher, 16);
        sViewsWithIds.put(R.id.v_teacher_line, 17);
        sViewsWithIds.put(R.id.rv_result, 18);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentGlobalSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root plus the 18 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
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
    public FragmentGlobalSearchBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The views go in the order of the parent's parameters, not in slot order.
        super(dataBindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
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
