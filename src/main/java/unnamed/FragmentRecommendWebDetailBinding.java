package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_recommend_web_detail, a topic's web page: the top bar, the
 * WebView and the bottom bar with the comment button, whose background view swallows taps that miss
 * the button. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentRecommendWebDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentButton;

  @NonNull
  public final View interceptView;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final WebView webView;

  public FragmentRecommendWebDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentButton, View interceptView, QMUITopBar topBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentButton = commentButton;
    this.interceptView = interceptView;
    this.topBar = topBar;
    this.webView = webView;
  }
}
