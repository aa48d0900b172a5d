/*
 * Data-binding class for the video detail layout. The static table maps twelve view ids to slots 1
 * to 12 of a thirteen-slot binding array, where slot 0 is the root ConstraintLayout. The
 * constructor casts each slot to its view type and passes the views to the base class. With no
 * variables or observable fields, executeBindings only resets mDirtyFlags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.player.VideoView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VideoDetailBinding extends BaseVideoDetailBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot numbers index the array that mapBindings fills and the second constructor reads. Each
      // id needs a distinct slot from 1 to 12.
      sViewsWithIds.put(R.id.topbar, 1);
      sViewsWithIds.put(R.id.nice_video_player, 2);
      sViewsWithIds.put(R.id.tv_title, 3);
      sViewsWithIds.put(R.id.tv_subtitle, 4);
      sViewsWithIds.put(R.id.ll_brief, 5);
      sViewsWithIds.put(R.id.tv_brief, 6);
      sViewsWithIds.put(R.id.ll_outline, 7);
      sViewsWithIds.put(R.id.tv_catalog, 8);
      sViewsWithIds.put(R.id.ll_author, 9);
      sViewsWithIds.put(R.id.tv_author, 10);
      sViewsWithIds.put(R.id.fl_comment, 11);
      sViewsWithIds.put(R.id.tv_comment, 12);
   }
   @NonNull
   public final ConstraintLayout constraintRoot;
   /**
    * Starts at -1 (all bits set) so a binding is pending. invalidateAll sets it to 1,
    * executeBindings clears it to 0, and hasPendingBindings is true until it is 0.
    */
   public long mDirtyFlags = -1L;
   public VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 13 is the slot count: the root plus the twelve mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }
   public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the base constructor's parameter order, which here is alphabetical by id
      // rather than slot order. For example, slot 11 (fl_comment) comes first, slot 2
      // (nice_video_player, a VideoView) fifth and slot 1 (topbar) sixth.
      super(bindingComponent, root, 0, (FrameLayout)bindings[11], (LinearLayout)bindings[9], (LinearLayout)bindings[5], (LinearLayout)bindings[7], (VideoView)bindings[2], (QMUITopBar)bindings[1], (TextView)bindings[10], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[12], (TextView)bindings[4], (TextView)bindings[3]);
      this.constraintRoot = (ConstraintLayout)bindings[0];
      // Clears the root's view tag; setRootTag then marks the root with this binding.
      this.constraintRoot.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // The layout declares no variables.
      return false;
   }

   /**
    * No fields are observed, so a field change never triggers a rebind.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
