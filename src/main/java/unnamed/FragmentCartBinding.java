package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_cart, the shopping cart: top bar, the items, and the settle
 * bar or, while editing, the edit bar. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSettle;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSelectAllEdit;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutSettle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvTotalPrice;

  public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCollect, Button btnDelete, Button btnSettle, CheckBox cbSelectAll,
      CheckBox cbSelectAllEdit, LinearLayout layoutEdit, LinearLayout layoutSettle,
      RecyclerView recyclerView, QMUITopBar topBar, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnDelete = btnDelete;
    this.btnSettle = btnSettle;
    this.cbSelectAll = cbSelectAll;
    this.cbSelectAllEdit = cbSelectAllEdit;
    this.layoutEdit = layoutEdit;
    this.layoutSettle = layoutSettle;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvTotalPrice = tvTotalPrice;
  }
}
