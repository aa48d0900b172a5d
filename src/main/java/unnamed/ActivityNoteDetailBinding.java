package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout activity_note_detail, one reading note: the reader, the marked text,
 * the note, the book, and the edit and delete actions. Each field is one view of the layout,
 * handed in by the generated subclass.
 */
public abstract class ActivityNoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUITopBar toolbar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMind;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  public ActivityNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCover, QMUITopBar toolbar, TextView tvBookName,
      TextView tvContent, TextView tvDelete, TextView tvEdit, TextView tvMind, TextView tvNickName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.toolbar = toolbar;
    this.tvBookName = tvBookName;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMind = tvMind;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }
}
