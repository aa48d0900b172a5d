/*
 * Abstract data-binding base for a layout with an edit text, a recycler view and a top bar. The
 * constructor lets ViewDataBinding set up the root and binding component, then stores the three
 * view references for direct access.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class EditRecyclerTopBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBar topBar;

  public EditRecyclerTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }
}
