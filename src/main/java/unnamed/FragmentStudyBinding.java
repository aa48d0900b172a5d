/*
 * Keeps the practice screen's tabs, list, top bar and a divider as public final references, so a
 * fragment reaches them without view lookups. A subclass constructor must pass them in the exact
 * parameter order below.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_study, the practice screen: business-type tabs over the
 * question-type list. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tab94;

  @NonNull
  public final TextView tab97;

  @NonNull
  public final TextView tab96;

  @NonNull
  public final TextView tab95;

  @NonNull
  public final TextView tab0107;

  @NonNull
  public final TextView tab98;

  /**
   * Typed only as View, so only base View calls are available on it.
   */
  @NonNull
  public final View vBizBottom;

  /**
   * The parameters are typed per view, so passing a tab in the RecyclerView position fails to
   * compile. Swapping any two TextView tabs, however, would still bind without error.
   */
  public FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabAll, RecyclerView recyclerView, QMUITopBar topBar, TextView tab94, TextView tab97,
      TextView tab96, TextView tab95, TextView tab0107, TextView tab98, View vBizBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabAll = tabAll;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tab94 = tab94;
    this.tab97 = tab97;
    this.tab96 = tab96;
    this.tab95 = tab95;
    this.tab0107 = tab0107;
    this.tab98 = tab98;
    this.vBizBottom = vBizBottom;
  }
}
