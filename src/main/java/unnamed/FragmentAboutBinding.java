package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_about, the about page: top bar, version and the update row.
 * Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutRow;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView versionText;

  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutRow, QMUITopBar topBar, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRow = aboutRow;
    this.topBar = topBar;
    this.versionText = versionText;
  }
}
