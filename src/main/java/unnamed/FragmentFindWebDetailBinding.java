package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_find_web_detail, the featured article page of the Discovery tab:
 * top bar and web view. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentFindWebDetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final WebView webView;

  public FragmentFindWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }
}
