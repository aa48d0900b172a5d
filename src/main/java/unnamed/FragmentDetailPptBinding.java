/*
 * Holds final references to the eleven views of the PPT detail layout and sets each one exactly
 * once, in the constructor, so none can be swapped later; the class itself reads no data and binds
 * no values.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;

/**
 * Base binding of layout fragment_detail_ppt, the PPT resource detail page: top bar, author,
 * format, size, prices, expandable intro, recommendations and the leave-a-message button. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentDetailPptBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final TextView expandToggle;

  @NonNull
  public final TextView formatText;

  /**
   * Unlike the plain text fields, this one is the app's own ExpandableTextView, worked together
   * with expandContainer and expandToggle.
   */
  @NonNull
  public final ExpandableTextView introText;

  @NonNull
  public final TextView leaveMessageButton;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Parameters follow the field names in alphabetical order, not the layout's slot order, so
   * FragmentDetailPptBindingImpl passes bindings[2] (author) first and bindings[1] (top bar) next
   * to last. Any added view must be placed the same way in both classes, or the casts there will
   * mismatch.
   */
  public FragmentDetailPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, LinearLayout expandContainer, TextView expandToggle, TextView formatText,
      ExpandableTextView introText, TextView leaveMessageButton, TextView originalPriceText,
      TextView priceText, RecyclerView recommendList, TextView sizeText, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.expandContainer = expandContainer;
    this.expandToggle = expandToggle;
    this.formatText = formatText;
    this.introText = introText;
    this.leaveMessageButton = leaveMessageButton;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.recommendList = recommendList;
    this.sizeText = sizeText;
    this.topBar = topBar;
  }
}
