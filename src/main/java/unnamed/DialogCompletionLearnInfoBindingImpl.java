/*
 * Binds the learner profile dialog's layout by mapping its root and sixteen id'd views into
 * numbered slots, passing those views to the base binding in its parameter order and keeping the
 * root itself. The dirty flags hold the only state: set on creation, cleared by executeBindings,
 * which has no values to bind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

/**
 * Data binding for the learner profile dialog. The root LinearLayout is slot 0; the 16 ids take
 * slots 1 to 16 in layout order.
 */
public class DialogCompletionLearnInfoBindingImpl extends CompletionLearnInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 16 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast index in the three-argument constructor; for
        // example, slot 1 is read back as the EditText in bindings[1], so renumbering one side
        // alone would cast the wrong view.
        sViewsWithIds.put(R.id.real_name_input, 1);
        sViewsWithIds.put(R.id.age_text, 2);
        sViewsWithIds.put(R.id.age_chooser, 3);
        sViewsWithIds.put(R.id.super_unit_option, 4);
        sViewsWithIds.put(R.id.local_unit_option, 5);
        sViewsWithIds.put(R.id.unit_label, 6);
        sViewsWithIds.put(R.id.unit_text, 7);
        sViewsWithIds.put(R.id.unit_chooser, 8);
        sViewsWithIds.put(R.id.unit_hint, 9);
        sViewsWithIds.put(R.id.area_label, 10);
        sViewsWithIds.put(R.id.area_text, 11);
        sViewsWithIds.put(R.id.area_chooser, 12);
        sViewsWithIds.put(R.id.unit_name_label, 13);
        sViewsWithIds.put(R.id.unit_name_input, 14);
        sViewsWithIds.put(R.id.cancel_button, 15);
        sViewsWithIds.put(R.id.submit_button, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array indexed by slot, so its size must be at least the highest slot
     * plus one: 16 + 1 = 17.
     */
    public DialogCompletionLearnInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root plus the 16 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed as the local field count means this binding watches no observable fields.
     */
    public DialogCompletionLearnInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of CompletionLearnInfoBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[15]
                , (TextView) bindings[5]
                , (EditText) bindings[1]
                , (Button) bindings[16]
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (EditText) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Drops the flags from -1 to 1, so hasPendingBindings stays true, and requestRebind
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the flags, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // change made on another thread is seen.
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
        // No field is watched, so no change ever asks for a rebind.
        return false;
    }
}
