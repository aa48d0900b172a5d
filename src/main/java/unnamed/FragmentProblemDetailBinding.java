/*
 * Abstract data-binding base for a problem detail screen. The constructor passes the root, binding
 * component and local field count to ViewDataBinding and exposes the top bar as a field.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class FragmentProblemDetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  public FragmentProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout answerContainer, RecyclerView answerList, QMUITopBar topBar, TextView wrongWordsView, View wrongWordsViewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }
}
