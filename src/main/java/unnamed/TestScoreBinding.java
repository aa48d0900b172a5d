/*
 * Data-binding class for the test score layout. The static table maps three view ids to slots 1 to
 * 3 of a four-slot binding array, where slot 0 is the root RelativeLayout. The constructor hands
 * the resolved views to the base class. No variables or observable fields are bound, so a rebind
 * only resets mDirtyFlags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

public class TestScoreBinding extends BaseTestScoreBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot numbers index the array that mapBindings fills and that the second constructor reads.
      sViewsWithIds.put(R.id.tv_score, 1);
      sViewsWithIds.put(R.id.tv_time, 2);
      sViewsWithIds.put(R.id.tv_cost, 3);
   }
   @NonNull
   public final RelativeLayout rootLayout;
   /**
    * Starts at -1 (all bits set) so a binding is pending. invalidateAll sets it to 1,
    * executeBindings clears it to 0, and hasPendingBindings is true until it is 0.
    */
   public long mDirtyFlags = -1L;
   public TestScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the slot count: the root plus the three mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }
   public TestScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's parameter order, not slot order: slot 3 (tv_cost)
      // first, then slots 1 and 2.
      super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
      this.rootLayout = (RelativeLayout)bindings[0];
      // Clears the root's view tag; setRootTag then marks the root with this binding.
      this.rootLayout.setTag(null);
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
