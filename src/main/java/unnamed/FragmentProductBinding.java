package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_product, the product tab: the big categories, the pager of their
 * middle categories and the bottom tabs. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bigCategoryList;

  @NonNull
  public final ViewPager categoryPager;

  @NonNull
  public final TextView tabFifth;

  @NonNull
  public final TextView tabFirst;

  @NonNull
  public final TextView tabFourth;

  @NonNull
  public final TextView tabSecond;

  @NonNull
  public final TextView tabThird;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bigCategoryList, ViewPager categoryPager, TextView tabFifth, TextView tabFirst,
      TextView tabFourth, TextView tabSecond, TextView tabThird, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCategoryList = bigCategoryList;
    this.categoryPager = categoryPager;
    this.tabFifth = tabFifth;
    this.tabFirst = tabFirst;
    this.tabFourth = tabFourth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.topBar = topBar;
  }
}
