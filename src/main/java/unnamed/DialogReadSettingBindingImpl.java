package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

/**
 * Data binding for the reading appearance dialog. The root LinearLayout is slot 0; the 16 ids take
 * slots 1 to 16 in layout order. The page-turn radios keep the ids ReadSettingDialog switches on.
 */
public class DialogReadSettingBindingImpl extends DialogReadSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 16 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.brightness_minus, 2);
        sViewsWithIds.put(R.id.brightness_bar, 3);
        sViewsWithIds.put(R.id.brightness_plus, 4);
        sViewsWithIds.put(R.id.auto_brightness_box, 5);
        sViewsWithIds.put(R.id.font_minus, 6);
        sViewsWithIds.put(R.id.font_size_text, 7);
        sViewsWithIds.put(R.id.font_plus, 8);
        sViewsWithIds.put(R.id.default_font_box, 9);
        sViewsWithIds.put(R.id.page_color_list, 10);
        sViewsWithIds.put(R.id.page_mode_group, 11);
        sViewsWithIds.put(R.id.read_setting_rb_simulation, 12);
        sViewsWithIds.put(R.id.read_setting_rb_cover, 13);
        sViewsWithIds.put(R.id.read_setting_rb_slide, 14);
        sViewsWithIds.put(R.id.read_setting_rb_scroll, 15);
        sViewsWithIds.put(R.id.read_setting_rb_none, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public DialogReadSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root plus the 16 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public DialogReadSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of DialogReadSettingBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[5]
                , (SeekBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (RadioButton) bindings[13]
                , (CheckBox) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (RadioButton) bindings[16]
                , (RecyclerView) bindings[10]
                , (RadioGroup) bindings[11]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[14]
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
