package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of layout fragment_ebook, the digital resource search: back button, search box, the
 * sort and category row, and the result list. Each field is one view of the layout, handed in by
 * the generated subclass.
 */
public abstract class FragmentEbookBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSortByHot;

  @NonNull
  public final TextView tvSortByPrice;

  @NonNull
  public final TextView tvSortByRelation;

  @NonNull
  public final TextView tvSortByTime;

  public FragmentEbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, LinearLayout layoutFilter, RecyclerView rvList,
      TextView tvCategory, TextView tvSortByHot, TextView tvSortByPrice, TextView tvSortByRelation,
      TextView tvSortByTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutFilter = layoutFilter;
    this.rvList = rvList;
    this.tvCategory = tvCategory;
    this.tvSortByHot = tvSortByHot;
    this.tvSortByPrice = tvSortByPrice;
    this.tvSortByRelation = tvSortByRelation;
    this.tvSortByTime = tvSortByTime;
  }
}
