package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_identify_web_result, the anti-counterfeit result web page. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class IdentifyWebResultBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final WebView webView;

  public IdentifyWebResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }
}
