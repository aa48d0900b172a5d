package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_discovery, the Discovery tab: top bar, the card pager, and the
 * five main tabs with Discovery selected. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView entryFifth;

  @NonNull
  public final TextView entryFirst;

  @NonNull
  public final TextView entrySecond;

  @NonNull
  public final TextView entryThird;

  @NonNull
  public final TextView selectedView;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView entryFifth, TextView entryFirst, TextView entrySecond, TextView entryThird,
      TextView selectedView, QMUITopBar topBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryFifth = entryFifth;
    this.entryFirst = entryFirst;
    this.entrySecond = entrySecond;
    this.entryThird = entryThird;
    this.selectedView = selectedView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }
}
