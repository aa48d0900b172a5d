package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_pdf_read, the magazine PDF read screen. Each field is one view of
 * the layout, handed in by the generated subclass.
 */
public abstract class PdfReadBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  public PdfReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }
}
