/*
 * Abstract data-binding holder that passes binding component, root and field count to
 * ViewDataBinding and exposes the top bar and web view as final fields set once in the
 * constructor.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class TopBarWebViewBinding extends ViewDataBinding{

    @NonNull
    public final QMUITopBar topBar;
    @NonNull
    public final WebView webView;

    public TopBarWebViewBinding(Object bindingComponent, View root, int localFieldCount,
                                QMUITopBar topBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.webView = webView;
    }
}
