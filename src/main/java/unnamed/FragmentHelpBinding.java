package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_help, the help page: top bar and the feedback and feedback
 * records rows. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feedbackEntry;

  @NonNull
  public final RelativeLayout feedbackRecordersEntry;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feedbackEntry, RelativeLayout feedbackRecordersEntry, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEntry = feedbackEntry;
    this.feedbackRecordersEntry = feedbackRecordersEntry;
    this.topBar = topBar;
  }
}
