/*
 * Gives the bookshelf tab typed access to its twenty-five views: the shelf grid, the top bar, the
 * edit panel's buttons with their icons and labels, the select count and the tab bar. A subclass
 * passes the views to the constructor, which stores each one once in a final field.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.core.ireader.IReaderClassifyView;

/**
 * Base binding of layout fragment_read, the bookshelf tab: the shelf grid, the edit panel with
 * its five batch buttons (delete, move, share, order, detail) and the main tab bar. Each field is
 * one view of the layout, handed in by the generated subclass; the fields ReadFragment reads carry
 * its names, the others the names of their ids.
 */
public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final IReaderClassifyView shelfList;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final RelativeLayout fifthBatchButton;

  @NonNull
  public final RelativeLayout secondBatchButton;

  @NonNull
  public final RelativeLayout fourthBatchButton;

  @NonNull
  public final RelativeLayout thirdBatchButton;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final ImageView icDetail;

  @NonNull
  public final ImageView icMove;

  @NonNull
  public final ImageView icOrder;

  @NonNull
  public final ImageView icShare;

  /**
   * Unlike the other four tab fields, this one is an ImageView and not a TextView, so code that
   * handles the tabs alike cannot set text on it.
   */
  @NonNull
  public final ImageView tabThird;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final TextView tabFourth;

  @NonNull
  public final TextView tabFirst;

  @NonNull
  public final TextView tabFifth;

  @NonNull
  public final LinearLayout editPanel;

  @NonNull
  public final TextView tabSecond;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textMove;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * The parameter order is neither layout order nor alphabetical by field name, so a subclass must
   * match it position by position. Ten TextViews, six ImageViews and five RelativeLayouts share
   * types, so a mismatch still compiles but binds the wrong views.
   */
  public FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IReaderClassifyView shelfList, RelativeLayout deleteButton, RelativeLayout fifthBatchButton,
      RelativeLayout secondBatchButton, RelativeLayout fourthBatchButton,
      RelativeLayout thirdBatchButton, ImageView icDelete, TextView selectCountText,
      ImageView icDetail, ImageView icMove, ImageView icOrder, ImageView icShare,
      ImageView tabThird, LinearLayout tabBar, TextView tabFourth, TextView tabFirst,
      TextView tabFifth, LinearLayout editPanel, TextView tabSecond, TextView textDelete,
      TextView textDetail, TextView textMove, TextView textOrder, TextView textShare,
      QMUITopBar topBar) {
    // The super call must come first, before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.shelfList = shelfList;
    this.deleteButton = deleteButton;
    this.fifthBatchButton = fifthBatchButton;
    this.secondBatchButton = secondBatchButton;
    this.fourthBatchButton = fourthBatchButton;
    this.thirdBatchButton = thirdBatchButton;
    this.icDelete = icDelete;
    this.selectCountText = selectCountText;
    this.icDetail = icDetail;
    this.icMove = icMove;
    this.icOrder = icOrder;
    this.icShare = icShare;
    this.tabThird = tabThird;
    this.tabBar = tabBar;
    this.tabFourth = tabFourth;
    this.tabFirst = tabFirst;
    this.tabFifth = tabFifth;
    this.editPanel = editPanel;
    this.tabSecond = tabSecond;
    this.textDelete = textDelete;
    this.textDetail = textDetail;
    this.textMove = textMove;
    this.textOrder = textOrder;
    this.textShare = textShare;
    this.topBar = topBar;
  }
}
