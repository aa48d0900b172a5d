package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_law, the law screen: search bar, law list and recommendations.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class LawFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lawRecyclerView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final QMUITopBar topBar;

  public LawFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout searchBar, LinearLayout llSearch, RecyclerView lawRecyclerView,
      RecyclerView recommendRecyclerView, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.llSearch = llSearch;
    this.lawRecyclerView = lawRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.topBar = topBar;
  }
}
