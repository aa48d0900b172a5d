package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_collections, the favourites: top bar, tabs and their pager.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class CollectionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final ViewPager viewPager;

  public CollectionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUITopBar topBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }
}
