/*
 * Connects a layout's 69 views to typed fields in the base class; the layout declares no
 * variables, so nothing is bound. The static table gives each view id a slot from 1 to 68, and
 * mapBindings fills a 69-slot array from the root. The second constructor passes every slot, root
 * included, to the base class constructor, then tags the root and marks the binding dirty.
 * hasPendingBindings, executeBindings and invalidateAll coordinate only through mDirtyFlags under
 * the object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellavex.cloudreader.R;

public class ReadActivityBindingImpl extends ReadActivityBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root DrawerLayout, so table numbering begins at 1.
        sViewsWithIds = new SparseIntArray();
        // read_pv_page lands in bindings[1] and reaches the base class cast to PageView;
        // read_tv_page_tip in slot 2 becomes a TextView.
        sViewsWithIds.put(R.id.read_pv_page,1);
        sViewsWithIds.put(R.id.read_tv_page_tip,2);
        sViewsWithIds.put(R.id.ll_select_operation,3);
        sViewsWithIds.put(R.id.ll_line_opt,4);
        // Slots 5 to 12 pair each frame_* FrameLayout with an iv_* view cast to
        // QMUIRadiusImageView, for example frame_orange at 5 and iv_orange at 6.
        sViewsWithIds.put(R.id.frame_orange,5);
        sViewsWithIds.put(R.id.iv_orange,6);
        sViewsWithIds.put(R.id.frame_green,7);
        sViewsWithIds.put(R.id.iv_green,8);
        sViewsWithIds.put(R.id.frame_blue,9);
        sViewsWithIds.put(R.id.iv_blue,10);
        sViewsWithIds.put(R.id.frame_purple,11);
        sViewsWithIds.put(R.id.iv_purple,12);
        sViewsWithIds.put(R.id.frame_remove_line,13);
        sViewsWithIds.put(R.id.tv_remove_line,14);
        sViewsWithIds.put(R.id.tv_draw_line,15);
        sViewsWithIds.put(R.id.tv_share,16);
        sViewsWithIds.put(R.id.tv_copy,17);
        sViewsWithIds.put(R.id.tv_note,18);
        sViewsWithIds.put(R.id.read_abl_top_menu,19);
        sViewsWithIds.put(R.id.topbar,20);
        sViewsWithIds.put(R.id.read_ll_bottom_menu,21);
        sViewsWithIds.put(R.id.read_tv_pre_chapter,22);
        sViewsWithIds.put(R.id.read_sb_chapter_progress,23);
        // The id name is used exactly as declared. Slot 24 is the first argument handed to the
        // base constructor, as a TextView.
        sViewsWithIds.put(R.id.NBThemeTextAppearanceReadBottomMenutv_next_chapter,24);
        sViewsWithIds.put(R.id.layout_color_setting,25);
        // sb_read_setting_brightness (26) and sb_read_setting_font_size (42) are both cast to
        // SeekBar, like read_sb_chapter_progress at 23.
        sViewsWithIds.put(R.id.sb_read_setting_brightness,26);
        sViewsWithIds.put(R.id.read_tv_next_chapter,27);
        // Slots 28 to 39 alternate fl_* FrameLayouts with iv_choose_* ImageViews: even slots hold
        // frames, odd slots hold images.
        sViewsWithIds.put(R.id.fl_white,28);
        sViewsWithIds.put(R.id.iv_choose_white,29);
        sViewsWithIds.put(R.id.fl_shit,30);
        sViewsWithIds.put(R.id.iv_choose_shit,31);
        sViewsWithIds.put(R.id.fl_green,32);
        sViewsWithIds.put(R.id.iv_choose_green,33);
        sViewsWithIds.put(R.id.fl_pink,34);
        sViewsWithIds.put(R.id.iv_choose_pink,35);
        sViewsWithIds.put(R.id.fl_dark_blue,36);
        sViewsWithIds.put(R.id.iv_choose_dark_blue,37);
        sViewsWithIds.put(R.id.fl_night,38);
        sViewsWithIds.put(R.id.iv_choose_night,39);
        sViewsWithIds.put(R.id.layout_font_setting,40);
        sViewsWithIds.put(R.id.iv_progress,41);
        sViewsWithIds.put(R.id.sb_read_setting_font_size,42);
        sViewsWithIds.put(R.id.tv_font_settings,43);
        // Despite the tv prefix, read_tv_color_setting (47), read_tv_protect_eyes (49) and
        // read_tv_font_setting (51) are cast to ImageView, as is read_tv_next_chapter (27).
        sViewsWithIds.put(R.id.fl_catalog,44);
        sViewsWithIds.put(R.id.c,45);
        sViewsWithIds.put(R.id.fl_color_setting,46);
        sViewsWithIds.put(R.id.read_tv_color_setting,47);
        sViewsWithIds.put(R.id.fl_protect_eyes,48);
        sViewsWithIds.put(R.id.read_tv_protect_eyes,49);
        sViewsWithIds.put(R.id.fl_font_setting,50);
        sViewsWithIds.put(R.id.read_tv_font_setting,51);
        sViewsWithIds.put(R.id.ll_mask,52);
        sViewsWithIds.put(R.id.ll_temp,53);
        sViewsWithIds.put(R.id.tv_i_know,54);
        sViewsWithIds.put(R.id.ll_category,55);
        sViewsWithIds.put(R.id.tv_chapter_list,56);
        sViewsWithIds.put(R.id.tv_note_list,57);
        sViewsWithIds.put(R.id.tv_marker_list,58);
        // header_title (59) is cast to FrameLayout, header_book (60) to RelativeLayout and
        // header_marker (65) to LinearLayout.
        sViewsWithIds.put(R.id.header_title,59);
        sViewsWithIds.put(R.id.header_book,60);
        sViewsWithIds.put(R.id.iv_drawer_book_icon,61);
        sViewsWithIds.put(R.id.tv_book_title,62);
        sViewsWithIds.put(R.id.tv_book_author,63);
        sViewsWithIds.put(R.id.tv_read_progress,64);
        sViewsWithIds.put(R.id.header_marker,65);
        sViewsWithIds.put(R.id.tv_marker_type,66);
        sViewsWithIds.put(R.id.tv_marker_index,67);
        // read_iv_category takes the last slot, 68, and is cast to RecyclerView; it sets the array
        // size of 69 below.
        sViewsWithIds.put(R.id.read_iv_category,68);
    }
    /**
     * Starts as -1, with every bit set, so the binding counts as dirty before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public ReadActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is one past the highest slot, 68. Adding an id to the table means raising this count
        // and adding the matching cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    public ReadActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each
        // bindings[i] must line up with the intended parameter, and its cast must match the view's
        // actual class, or construction throws ClassCastException. The 0 is the count of observed
        // fields; there are none here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[59]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[61]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
            , (android.widget.ImageView) bindings[41]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[53]
            , (android.support.design.widget.AppBarLayout) bindings[19]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[68]
            , (android.widget.LinearLayout) bindings[21]
            , (com.vellavex.cloudreader.core.page.PageView) bindings[1]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[42]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on drawerLayout, a base class field, before setRootTag links the root
        // view to this binding.
        this.drawerLayout.setTag(null);

        setRootTag(root);
        // Called after every field is set, so the rebind it requests sees a complete binding; it
        // also replaces the initial -1 with 1.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, both -1 and 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no variables there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * Sets exactly one bit, replacing any other bits, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind comes after the write, so the rebind it schedules finds the binding
        // pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change is ever reported as handled.
        return false;
    }
}
