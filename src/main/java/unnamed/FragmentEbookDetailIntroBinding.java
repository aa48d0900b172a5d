package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.ui.widget.ExpandableTextView;

/**
 * Base binding of layout fragment_detail_intro_ebook, the intro tab of the e-book detail page:
 * format, expandable intro with its toggle, and the recommendations. Each field is one view of the
 * layout, handed in by the generated subclass.
 */
public abstract class FragmentEbookDetailIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutExpandToggle;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvExpandToggle;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final ExpandableTextView tvIntro;

  public FragmentEbookDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutExpandToggle, RecyclerView rvRecommend, TextView tvExpandToggle,
      TextView tvFormat, ExpandableTextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExpandToggle = layoutExpandToggle;
    this.rvRecommend = rvRecommend;
    this.tvExpandToggle = tvExpandToggle;
    this.tvFormat = tvFormat;
    this.tvIntro = tvIntro;
  }
}
