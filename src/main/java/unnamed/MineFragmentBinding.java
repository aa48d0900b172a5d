/*
 * Binds the account screen layout, which declares no variables. The static block assigns 47 view
 * ids to slot indices, mapBindings collects the views into a 48-slot array, and the constructor
 * passes them in typed form to the superclass while keeping the root ConstraintLayout from slot 0.
 * Binding state is a single dirty flag: invalidateAll raises it and schedules a pass,
 * executeBindings lowers it, and hasPendingBindings reads it. All flag access happens under this
 * binding's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineFragmentBinding extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1, all bits on, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // Indices run from 1 to 47 with no gaps; slot 0 is kept for the root, so mapBindings needs
        // 48 slots.
        VIEW_ID_MAP.put(R.id.topbar, 1);
        VIEW_ID_MAP.put(R.id.layout_mine_account, 2);
        VIEW_ID_MAP.put(R.id.iv_header_before_login, 3);
        VIEW_ID_MAP.put(R.id.layout_mine_account_login, 4);
        VIEW_ID_MAP.put(R.id.iv_header, 5);
        VIEW_ID_MAP.put(R.id.tv_person_info_detail, 6);
        VIEW_ID_MAP.put(R.id.tv_user_name, 7);
        VIEW_ID_MAP.put(R.id.iv_vip_icon, 8);
        VIEW_ID_MAP.put(R.id.tv_vip_level, 9);
        VIEW_ID_MAP.put(R.id.tv_phone_num, 10);
        VIEW_ID_MAP.put(R.id.layout_before_login, 11);
        VIEW_ID_MAP.put(R.id.layout_after_login, 12);
        VIEW_ID_MAP.put(R.id.ll_balance, 13);
        VIEW_ID_MAP.put(R.id.tv_balance, 14);
        VIEW_ID_MAP.put(R.id.ll_grow, 15);
        VIEW_ID_MAP.put(R.id.tv_growth, 16);
        VIEW_ID_MAP.put(R.id.ll_score, 17);
        VIEW_ID_MAP.put(R.id.tv_vip_score, 18);
        VIEW_ID_MAP.put(R.id.ll_shelf, 19);
        VIEW_ID_MAP.put(R.id.tv_bookshelf, 20);
        VIEW_ID_MAP.put(R.id.rl_cart, 21);
        VIEW_ID_MAP.put(R.id.iv_shop, 22);
        VIEW_ID_MAP.put(R.id.tv_temp1, 23);
        VIEW_ID_MAP.put(R.id.rl_order, 24);
        VIEW_ID_MAP.put(R.id.iv_order, 25);
        VIEW_ID_MAP.put(R.id.tv_temp2, 26);
        VIEW_ID_MAP.put(R.id.rl_card, 27);
        VIEW_ID_MAP.put(R.id.iv_collection, 28);
        VIEW_ID_MAP.put(R.id.rl_feet_records, 29);
        VIEW_ID_MAP.put(R.id.iv_foot, 30);
        VIEW_ID_MAP.put(R.id.tv_my_foot, 31);
        VIEW_ID_MAP.put(R.id.rl_collections, 32);
        VIEW_ID_MAP.put(R.id.iv_sign, 33);
        VIEW_ID_MAP.put(R.id.tv_my_sign, 34);
        VIEW_ID_MAP.put(R.id.rl_have_msg, 35);
        VIEW_ID_MAP.put(R.id.iv_msg, 36);
        VIEW_ID_MAP.put(R.id.tv_my_msg, 37);
        VIEW_ID_MAP.put(R.id.rl_signs, 38);
        VIEW_ID_MAP.put(R.id.iv_safe_setting, 39);
        VIEW_ID_MAP.put(R.id.rl_safe_setting, 40);
        VIEW_ID_MAP.put(R.id.iv_sign_, 41);
        VIEW_ID_MAP.put(R.id.fl_bottom_bar, 42);
        VIEW_ID_MAP.put(R.id.ll_home, 43);
        VIEW_ID_MAP.put(R.id.ll_product, 44);
        VIEW_ID_MAP.put(R.id.iv_read, 45);
        VIEW_ID_MAP.put(R.id.ll_find, 46);
        VIEW_ID_MAP.put(R.id.ll_mine, 47);
    }

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 48 must stay one more than the highest index in the static map, or a mapped view has
        // no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, INCLUDES, VIEW_ID_MAP));
    }

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order, so
        // slot 42 comes first and slot 1 appears near the end. Changing an index in the static map
        // means changing the matching slot here, otherwise the wrong view is passed or a cast
        // throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[42], (ImageView) bindings[28], (ImageView) bindings[30], (QMUIRadiusImageView) bindings[5], (QMUIRadiusImageView) bindings[3], (ImageView) bindings[36], (ImageView) bindings[25], (ImageView) bindings[45], (ImageView) bindings[39], (ImageView) bindings[22], (ImageView) bindings[33], (ImageView) bindings[41], (ImageView) bindings[8], (LinearLayout) bindings[12], (CardView) bindings[11], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (LinearLayout) bindings[13], (TextView) bindings[46], (LinearLayout) bindings[15], (TextView) bindings[43], (TextView) bindings[47], (TextView) bindings[44], (LinearLayout) bindings[17], (LinearLayout) bindings[19], (RelativeLayout) bindings[27], (RelativeLayout) bindings[21], (RelativeLayout) bindings[32], (RelativeLayout) bindings[29], (RelativeLayout) bindings[35], (RelativeLayout) bindings[24], (RelativeLayout) bindings[40], (RelativeLayout) bindings[38], (QMUITopBar) bindings[1], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[31], (TextView) bindings[37], (TextView) bindings[34], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[18]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root view carry this binding as its
        // tag instead of the layout tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the flag would stay at -1 until something else
        // invalidated the binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
        // requestRebind is called after the lock is released, so the monitor is not held while the
        // pass is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }
}
