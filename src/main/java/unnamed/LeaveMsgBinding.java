package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_leave_msg, the list of my order messages. Each field is one view
 * of the layout, handed in by the generated subclass.
 */
public abstract class LeaveMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBar topBar;

  public LeaveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }
}
