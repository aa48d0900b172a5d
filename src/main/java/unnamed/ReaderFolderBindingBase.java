package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.ireader.IReaderFolder;
import com.vellavex.cloudreader.core.ireader.IReaderGridLayout;

/**
 * Base binding of layout item_i_reader_folder, one bookshelf entry: a thumbnail frame holding the
 * folder background, the folder's preview grid, the book cover and the selection badge, and below
 * it the title, the resource type and the folder mark. Each field is one view of the layout,
 * handed in by the generated subclass; the fields ShelfFolderAdapter reads carry its names.
 */
public abstract class ReaderFolderBindingBase extends ViewDataBinding {
  @NonNull
  public final IReaderFolder infoContainer;

  @NonNull
  public final ImageView iReaderFolderBg;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final IReaderGridLayout folderIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView folderArrow;

  public ReaderFolderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IReaderFolder infoContainer, ImageView iReaderFolderBg, TextView badge, ImageView cover,
      IReaderGridLayout folderIcon, TextView title, TextView typeText, TextView folderArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.iReaderFolderBg = iReaderFolderBg;
    this.badge = badge;
    this.cover = cover;
    this.folderIcon = folderIcon;
    this.title = title;
    this.typeText = typeText;
    this.folderArrow = folderArrow;
  }

  /** The binding of an inflated item_i_reader_folder view, made on first use. */
  @NonNull
  public static ReaderFolderBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderFolderBindingBase bind(@NonNull View view, Object component) {
    return (ReaderFolderBindingBase) bind(component, view, R.layout.item_i_reader_folder);
  }
}
