/*
 * Exposes the views of the audio detail layout through the FragmentDetailAudioBinding fields and
 * binds no data to them. The two-argument constructor has mapBindings fill a slot array from the
 * view tree, and the array constructor casts each slot into the parent's fields. Pending work is
 * tracked by one flag word guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;
import com.vellavex.cloudreader.ui.widget.MyScrollView;

/**
 * Data binding for the audio detail. The root FrameLayout is slot 0; the 29 ids take slots 1 to 29
 * in layout order.
 */
public class FragmentDetailAudioBindingImpl extends FragmentDetailAudioBinding {
    /**
     * With no included layouts, mapBindings creates no nested bindings, so every slot holds a
     * plain view or null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings fills; for example the view with id
     * seek_bar lands in bindings[7], which the array constructor casts to SeekBar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 29 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Renumbering an entry here also requires changing the matching bindings index in the
        // array constructor, or a view of the wrong type reaches a cast and throws
        // ClassCastException.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.play_area, 3);
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.play_button, 5);
        sViewsWithIds.put(R.id.current_time_text, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.total_time_text, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.author_text, 10);
        sViewsWithIds.put(R.id.price_text, 11);
        sViewsWithIds.put(R.id.original_price_text, 12);
        sViewsWithIds.put(R.id.format_text, 13);
        sViewsWithIds.put(R.id.size_text, 14);
        sViewsWithIds.put(R.id.duration_text, 15);
        sViewsWithIds.put(R.id.resource_area, 16);
        sViewsWithIds.put(R.id.intro_text, 17);
        sViewsWithIds.put(R.id.expand_container, 18);
        sViewsWithIds.put(R.id.expand_toggle_text, 19);
        sViewsWithIds.put(R.id.recommend_recycler, 20);
        sViewsWithIds.put(R.id.comment_button, 21);
        sViewsWithIds.put(R.id.share_button, 22);
        sViewsWithIds.put(R.id.mini_player_bar, 23);
        sViewsWithIds.put(R.id.mini_cover_image, 24);
        sViewsWithIds.put(R.id.mini_title_text, 25);
        sViewsWithIds.put(R.id.mini_current_time_text, 26);
        sViewsWithIds.put(R.id.mini_seek_bar, 27);
        sViewsWithIds.put(R.id.mini_total_time_text, 28);
        sViewsWithIds.put(R.id.mini_play_button, 29);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Every bit set, so a new binding reports pending bindings until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    /**
     * An id that mapBindings does not find under root leaves its slot null.
     */
    public FragmentDetailAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers the root plus the 29 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Expects at least 30 slots laid out as sViewsWithIds says; the 0 registers no observable
     * local fields, which matches onFieldChange returning false.
     */
    public FragmentDetailAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of FragmentDetailAudioBinding; each index is the
        // slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (ExpandableTextView) bindings[17]
                , (ImageView) bindings[24]
                , (TextView) bindings[26]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[23]
                , (SeekBar) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[28]
                , (TextView) bindings[12]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[20]
                , (LinearLayout) bindings[16]
                , (MyScrollView) bindings[2]
                , (SeekBar) bindings[7]
                , (ImageView) bindings[22]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (QMUITopBar) bindings[1]
                , (TextView) bindings[8]
        );
        // setRootTag records this binding on root so it can be looked up from the view later.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings
        // run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reads and writes of the flag word share this object's lock, so a concurrent
        // invalidateAll and reset cannot interleave.
        synchronized (this) {
            // Nothing is bound by expression, so executing only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether -1 from the initializer or 1 from
            // invalidateAll.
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
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are registered, so no change is reported and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
