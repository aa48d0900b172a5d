/*
 * Binds a library screen to its views. These are a scroll container; section rows for ebooks,
 * video, audio, PDF and images, each paired with a RecyclerView; a title; a status view; and two
 * top bars. mapBindings fills 17 slots from the id table, and the second constructor casts them
 * into the parent's parameter order and keeps the root. The dirty flag records only whether a
 * rebind is pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.widget.MyScrollView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class LibraryBinding extends FragmentMultiMediaHaveBoughtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 for ns_total to 16 for topbar; slot 0 belongs to the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a newly built binding counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_total, 1);
        sViewsWithIds.put(R.id.ll_total, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_ebook, 4);
        sViewsWithIds.put(R.id.rv_book_list, 5);
        sViewsWithIds.put(R.id.ll_video, 6);
        sViewsWithIds.put(R.id.rv_video_list, 7);
        sViewsWithIds.put(R.id.ll_audio, 8);
        sViewsWithIds.put(R.id.rv_audio_list, 9);
        sViewsWithIds.put(R.id.ll_pdf, 10);
        sViewsWithIds.put(R.id.rv_pdf_list, 11);
        sViewsWithIds.put(R.id.ll_image, 12);
        sViewsWithIds.put(R.id.rv_image_list, 13);
        sViewsWithIds.put(R.id.v_status, 14);
        sViewsWithIds.put(R.id.topbar_default, 15);
        sViewsWithIds.put(R.id.topbar, 16);
    }

    public LibraryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids put above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    public LibraryBinding(DataBindingComponent component, View root, Object[] objects) {
        // The order is the parent's, not the slot order: the audio row at objects[8] comes first
        // and the status View at objects[14] comes last, with the two top bars at 16 and 15 just
        // before the title.
        super(component, root, 0, (LinearLayout) objects[8],
                (LinearLayout) objects[4], (LinearLayout) objects[12],
                (LinearLayout) objects[10], (LinearLayout) objects[2],
                (LinearLayout) objects[6], (MyScrollView) objects[1],
                (RecyclerView) objects[9], (RecyclerView) objects[5],
                (RecyclerView) objects[13], (RecyclerView) objects[11],
                (RecyclerView) objects[7], (QMUITopBar) objects[16],
                (QMUITopBar) objects[15], (TextView) objects[3], (View) objects[14]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; there are no expressions to evaluate.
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
        // requestRebind is called after the lock is released, so the lock is held only for the
        // flag write.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered for this layout.
        return false;
    }
}
