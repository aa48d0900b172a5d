package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_leave_msg_detail, one order message: the goods of the order and
 * the message text. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class LeaveMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBar topBar;

  public LeaveMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, RecyclerView recyclerView, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }
}
