package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.ui.widget.DragScrollDetailsLayout;

/**
 * Base binding of layout fragment_detail_book, a paper book's detail: the book facts and
 * keywords above, the intro / catalogue / resources tabs below the drag, and the comment input.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class BookDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView bookTitleText;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final DragScrollDetailsLayout dragLayout;

  @NonNull
  public final FrameLayout keywordContainer;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final ViewPager viewPager;

  public BookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView bookNameText, TextView bookTitleText, TextView commentInput,
      ImageView coverImage, DragScrollDetailsLayout dragLayout, FrameLayout keywordContainer,
      TextView oldPriceText, TextView priceText, TabLayout tabLayout, QMUITopBar topBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.bookNameText = bookNameText;
    this.bookTitleText = bookTitleText;
    this.commentInput = commentInput;
    this.coverImage = coverImage;
    this.dragLayout = dragLayout;
    this.keywordContainer = keywordContainer;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }
}
