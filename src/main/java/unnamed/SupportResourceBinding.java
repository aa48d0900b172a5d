package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_support_resource, the supporting resources of a scanned code: the
 * top bar, the resource list and the detail and submit buttons. Each field is one view of the
 * layout, handed in by the generated subclass.
 */
public abstract class SupportResourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final QMUITopBar topBar;

  public SupportResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailButton, RecyclerView recyclerView, TextView submitButton, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailButton = detailButton;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.topBar = topBar;
  }
}
