/*
 * Abstract data-binding class that exposes the views of a layout holding a QMUITopBar, an
 * EditText, a FrameLayout container, an ImageView icon and title and subtitle TextViews. The
 * constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then assigns each view to a final field, so the references are fixed once the
 * binding is built.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class EditTopBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final QMUITopBar topBar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
    public EditTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, FrameLayout container, ImageView icon, QMUITopBar topBar, TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.container = container;
        this.icon = icon;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
