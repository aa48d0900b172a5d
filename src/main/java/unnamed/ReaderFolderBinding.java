/*
 * Binds a layout with a LinearLayout root and eight id-tagged views, passing them as typed fields
 * to the ReaderFolderBindingBase constructor. Two of those views are the custom IReaderFolder and
 * IReaderGridLayout. mapBindings fills a 9-slot array, with the root at slot 0 and the others at
 * the slots given in sViewsWithIds. With no variables or observed fields, binding only toggles the
 * dirty flag. That flag is set by invalidateAll at the end of construction and cleared by
 * executeBindings.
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

public class ReaderFolderBinding extends ReaderFolderBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the array constructor. For example,
        // i_reader_folder_content takes slot 4 as an ImageView, while i_reader_folder_check_box
        // takes slot 5 as a TextView and is the third view argument.
        sViewsWithIds.put(R.id.i_reader_folder, 1);
        sViewsWithIds.put(R.id.i_reader_folder_bg, 2);
        sViewsWithIds.put(R.id.i_reader_folder_grid, 3);
        sViewsWithIds.put(R.id.i_reader_folder_content, 4);
        sViewsWithIds.put(R.id.i_reader_folder_check_box, 5);
        sViewsWithIds.put(R.id.i_reader_folder_tag, 6);
        sViewsWithIds.put(R.id.i_reader_folder_type, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    
    
    
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero at start, so hasPendingBindings() is true until executeBindings() resets it.
     */
    public long mDirtyFlags = -1L;

    public ReaderFolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the flag is reset.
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
        	// The flag is always set to 1, and the rebind request follows once the lock is
        	// released.
        	mDirtyFlags = 1;
        }
        requestRebind();
    }
    public ReaderFolderBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. The arguments follow the superclass's parameter
        // order, which is why slots 5 and 4 come before slot 3.
        super(dataBindingComponent, root, 0
            , (com.vellavex.cloudreader.core.ireader.IReaderFolder) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.vellavex.cloudreader.core.ireader.IReaderGridLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag links this binding to the root view, and
        // invalidateAll runs only after all fields are assigned.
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
