/*
 * Gives callers typed access to seven views of a card: a content frame, a rounded head image,
 * cover and play images, and author, reading-volume and title texts. Every field is final and set
 * once in the constructor, so the views a caller reads never change for the life of the binding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Base binding of layout fragment_find_paper_book, the discovery paper-book card. Each field is
 * one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentFindPaperBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final QMUIRadiusImageView headImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView readingVolumeText;

  @NonNull
  public final TextView titleText;

  /**
   * The views must come in exactly this parameter order. Swapping two views of the same type, such
   * as coverImage and playImage, would still compile but would wire the wrong views.
   */
  public FragmentFindPaperBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, QMUIRadiusImageView headImage, ImageView coverImage,
      ImageView playImage, TextView authorText, TextView readingVolumeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headImage = headImage;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.authorText = authorText;
    this.readingVolumeText = readingVolumeText;
    this.titleText = titleText;
  }
}
