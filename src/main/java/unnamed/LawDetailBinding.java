package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_law_detail, the law detail page: top bar and back-to-top button.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class LawDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final QMUITopBar topBar;

  public LawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToTop, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTop = backToTop;
    this.topBar = topBar;
  }
}
