package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_magazine, the magazine list. The screen reads the list as
 * editText. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class MagazineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView editText;

  @NonNull
  public final QMUITopBar topBar;

  public MagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView editText, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.topBar = topBar;
  }
}
