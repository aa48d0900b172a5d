package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.ui.widget.DragScrollDetailsLayout;

/**
 * Base binding of layout fragment_detail_ebook, the e-book detail page: top bar, the drag layout
 * with the book's cover, name, author, price, keywords and the intro / catalogue tabs, and the
 * comment, read, cart and buy bar. Each field is one view of the layout, handed in by the generated
 * subclass.
 */
public abstract class FragmentDetailEbookBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCart;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final DragScrollDetailsLayout dragLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvKeyword1;

  @NonNull
  public final TextView tvKeyword2;

  @NonNull
  public final TextView tvKeyword3;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final ViewPager viewPager;

  public FragmentDetailEbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddCart, TextView btnBuy, TextView btnRead, DragScrollDetailsLayout dragLayout,
      ImageView ivCover, TabLayout tabLayout, QMUITopBar topBar, TextView tvAuthor,
      TextView tvBookName, TextView tvComment, TextView tvKeyword1, TextView tvKeyword2,
      TextView tvKeyword3, TextView tvOldPrice, TextView tvPrice, TextView tvRead,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.btnBuy = btnBuy;
    this.btnRead = btnRead;
    this.dragLayout = dragLayout;
    this.ivCover = ivCover;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvComment = tvComment;
    this.tvKeyword1 = tvKeyword1;
    this.tvKeyword2 = tvKeyword2;
    this.tvKeyword3 = tvKeyword3;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRead = tvRead;
    this.viewPager = viewPager;
  }
}
