package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_collection_questions, the favourite questions: top bar, the
 * "all" row with its count, and the per-type list. Each field is one view of the layout, handed
 * in by the generated subclass.
 */
public abstract class FragmentCollectionQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAllCollections;

  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvCollectionCount;

  public FragmentCollectionQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAllCollections, RecyclerView rvCollections,
      QMUITopBar topBar, TextView tvCollectionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAllCollections = layoutAllCollections;
    this.rvCollections = rvCollections;
    this.topBar = topBar;
    this.tvCollectionCount = tvCollectionCount;
  }
}
