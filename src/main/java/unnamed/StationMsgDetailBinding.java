package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_station_msg_detail, the station notice detail: top bar, content
 * and date. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class StationMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  public StationMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar topBar, TextView contentText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.contentText = contentText;
    this.dateText = dateText;
  }
}
