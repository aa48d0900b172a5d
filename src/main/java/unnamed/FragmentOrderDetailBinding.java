/*
 * Holds final references to the views of the order detail layout, so screen code reaches them
 * without looking them up. FragmentOrderDetailBindingImpl finds each view by id, stores it in a
 * numbered slot, and passes the views into this constructor in parameter order rather than slot
 * order. After that the fields never change.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_order_detail, one order: status, goods, prices, number, times and
 * the action button. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actualPaymentText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView doneTimeText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Nine of the eleven view parameters are TextView, so two swapped arguments still compile but
   * wire the wrong view to a field. The subclass passes slot 11 as actionButton and slot 2 as
   * statusText.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView actualPaymentText, TextView copyButton,
      TextView createTimeText, TextView doneTimeText, TextView oldPriceText, TextView orderNoText,
      TextView payTimeText, RecyclerView recyclerView, TextView statusText, QMUITopBar topBar) {
    // The subclass passes 0 for _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actualPaymentText = actualPaymentText;
    this.copyButton = copyButton;
    this.createTimeText = createTimeText;
    this.doneTimeText = doneTimeText;
    this.oldPriceText = oldPriceText;
    this.orderNoText = orderNoText;
    this.payTimeText = payTimeText;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.topBar = topBar;
  }
}
