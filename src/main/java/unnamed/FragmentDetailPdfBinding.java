/*
 * Holds final references to the views of the PDF detail layout, each set once in the constructor.
 * A concrete subclass locates the views and passes them in the declared parameter order, and
 * fragment code then reads the fields instead of looking views up by id.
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
 * Base binding of layout fragment_detail_pdf, the PDF resource detail page: top bar, author,
 * format, size, prices, expandable intro, recommendations and the leave-a-message button. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentDetailPdfBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final ExpandableTextView introText;

  @NonNull
  public final TextView leaveMessageButton;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Arguments are matched by position; most are TextViews, so passing two of them in the wrong
   * order still compiles but binds the wrong views.
   */
  public FragmentDetailPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, LinearLayout expandLayout, TextView expandText, TextView formatText,
      ExpandableTextView introText, TextView leaveMessageButton, TextView originalPriceText,
      TextView priceText, RecyclerView recommendRecycler, TextView sizeText, QMUITopBar topBar) {
    // Called first, as Java requires; the views are stored afterwards without any checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.expandLayout = expandLayout;
    this.expandText = expandText;
    this.formatText = formatText;
    this.introText = introText;
    this.leaveMessageButton = leaveMessageButton;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.recommendRecycler = recommendRecycler;
    this.sizeText = sizeText;
    this.topBar = topBar;
  }
}
