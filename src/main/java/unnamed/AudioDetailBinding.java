/*
 * Binds a layout that declares no variables. The static map gives each view id a slot index,
 * mapBindings fills a 24-slot array from the root view, and the constructor passes the typed views
 * to the superclass, keeping slot 0 as the root ConstraintLayout. With no expressions to evaluate,
 * binding state is one dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. Every read and write of the flag is synchronized
 * on this binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AudioDetailBinding extends FragmentDetailImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1, all bits set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Indices start at 1 because slot 0 holds the root layout; the highest index is 23, which
        // is why mapBindings is asked for 24 slots.
        VIEW_ID_MAP.put(R.id.topbar, 1);
        VIEW_ID_MAP.put(R.id.rl_comment, 2);
        VIEW_ID_MAP.put(R.id.tv_comment, 3);
        VIEW_ID_MAP.put(R.id.cv_audio, 4);
        VIEW_ID_MAP.put(R.id.iv_cover, 5);
        VIEW_ID_MAP.put(R.id.tv_title, 6);
        VIEW_ID_MAP.put(R.id.v_line, 7);
        VIEW_ID_MAP.put(R.id.ll_temp, 8);
        VIEW_ID_MAP.put(R.id.cl_temp, 9);
        VIEW_ID_MAP.put(R.id.tv_2, 10);
        VIEW_ID_MAP.put(R.id.tv_3, 11);
        VIEW_ID_MAP.put(R.id.tv_4, 12);
        VIEW_ID_MAP.put(R.id.tv_author, 13);
        VIEW_ID_MAP.put(R.id.tv_file_type, 14);
        VIEW_ID_MAP.put(R.id.tv_size, 15);
        VIEW_ID_MAP.put(R.id.ll_temp2, 16);
        VIEW_ID_MAP.put(R.id.expand_text_view, 17);
        VIEW_ID_MAP.put(R.id.expandable_text, 18);
        VIEW_ID_MAP.put(R.id.ll_expand, 19);
        VIEW_ID_MAP.put(R.id.tv_expand, 20);
        VIEW_ID_MAP.put(R.id.expand_collapse, 21);
        VIEW_ID_MAP.put(R.id.ll_temp3, 22);
        VIEW_ID_MAP.put(R.id.rv_recommend, 23);
    }

    public AudioDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP));
    }

    public AudioDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 9
        // comes first and slot 1 sits in the middle. Changing an index in the static map means
        // changing the matching slot here, or the wrong view is passed or a cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (FrameLayout) bindings[4], (ImageView) bindings[21], (ExpandableTextView) bindings[17], (TextView) bindings[18], (QMUIRadiusImageView) bindings[5], (LinearLayout) bindings[19], (LinearLayout) bindings[8], (LinearLayout) bindings[16], (LinearLayout) bindings[22], (RelativeLayout) bindings[2], (RecyclerView) bindings[23], (QMUITopBar) bindings[1], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[6], (View) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag so that the root view can carry this binding
        // as its tag in place of the layout tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flag because
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a pass needs to do, after which hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // No observable fields are registered, since the superclass was given a local field count
        // of 0, so no change ever asks for a rebind.
        return false;
    }
}
