/*
 * Abstract data-binding class exposing a layout's RecyclerView and QMUITopBar as final fields,
 * assigned in the constructor after ViewDataBinding receives the binding component, root view and
 * local field count.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class RecyclerTopBarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final QMUITopBar topBar;
    public RecyclerTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, QMUITopBar topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }
}
