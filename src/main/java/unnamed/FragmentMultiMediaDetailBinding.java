/*
 * Gives code a typed reference to each view of the rich-media detail page. A subclass passes all
 * twelve views to the constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding and stores each view in a final field that does not change afterwards.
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
 * Base binding of layout fragment_detail_multi_media, the rich-media package detail page: top bar,
 * name, author, upload date, prices, expandable intro, recommendations, and the cart and buy
 * buttons. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentMultiMediaDetailBinding extends ViewDataBinding {
  /**
   * The cart and buy buttons are TextViews, not Buttons, so only TextView methods apply to them.
   */
  @NonNull
  public final TextView addCartButton;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final ExpandableTextView introText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView uploadDateText;

  /**
   * Parameters follow the field names alphabetically; eight of them are TextViews, so swapping two
   * of those compiles and binds the wrong view.
   */
  public FragmentMultiMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCartButton, TextView authorText, TextView buyButton, LinearLayout expandLayout,
      TextView expandText, ExpandableTextView introText, TextView nameText,
      TextView originalPriceText, TextView priceText, RecyclerView recommendList, QMUITopBar topBar,
      TextView uploadDateText) {
    // Java requires the super call first; no argument is checked for null despite @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.authorText = authorText;
    this.buyButton = buyButton;
    this.expandLayout = expandLayout;
    this.expandText = expandText;
    this.introText = introText;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.recommendList = recommendList;
    this.topBar = topBar;
    this.uploadDateText = uploadDateText;
  }
}
