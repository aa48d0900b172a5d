package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_learn_msg, the learning messages page: top bar. Each field is one
 * view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentLearnMsgBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  public FragmentLearnMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }
}
