/*
 * Holds the 29 views of the audio detail screen as public final fields, so screen code reaches
 * each one directly instead of looking it up by id. The constructor first hands the binding
 * component, root and local field count to ViewDataBinding, then stores every view argument in the
 * field of the same name. The view parameters follow the alphabetical order of the field names,
 * not their order on screen, so a caller must pass them in exactly that order.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;
import com.vellavex.cloudreader.ui.widget.MyScrollView;

/**
 * Base binding of layout fragment_detail_audio, the audio detail: the player area with cover,
 * progress and times, the resource facts and price, the expandable introduction, the
 * recommendations, comment and share, and the mini player bar shown once the player area has
 * scrolled away. Each field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentDetailAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final TextView expandToggleText;

  @NonNull
  public final TextView formatText;

  /**
   * A project widget rather than a plain TextView; expandContainer and expandToggleText are
   * separate views placed around it.
   */
  @NonNull
  public final ExpandableTextView introText;

  @NonNull
  public final ImageView miniCoverImage;

  /**
   * The mini bar keeps its own cover, title, times, button and seek bar, separate from the main
   * player's views.
   */
  @NonNull
  public final TextView miniCurrentTimeText;

  @NonNull
  public final ImageView miniPlayButton;

  @NonNull
  public final LinearLayout miniPlayerBar;

  /**
   * A second SeekBar, distinct from seekBar below, so progress shown in both places lives in two
   * views.
   */
  @NonNull
  public final SeekBar miniSeekBar;

  @NonNull
  public final TextView miniTitleText;

  @NonNull
  public final TextView miniTotalTimeText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final FrameLayout playArea;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final LinearLayout resourceArea;

  /**
   * A project scroll view type, not the platform ScrollView.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Neighbouring arguments of the same type, such as currentTimeText and durationText or priceText
   * and originalPriceText, still compile if swapped but would put each view in the other's field.
   */
  public FragmentDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView commentButton, ImageView coverImage, TextView currentTimeText,
      TextView durationText, LinearLayout expandContainer, TextView expandToggleText,
      TextView formatText, ExpandableTextView introText, ImageView miniCoverImage,
      TextView miniCurrentTimeText, ImageView miniPlayButton, LinearLayout miniPlayerBar,
      SeekBar miniSeekBar, TextView miniTitleText, TextView miniTotalTimeText,
      TextView originalPriceText, FrameLayout playArea, ImageView playButton, TextView priceText,
      RecyclerView recommendRecycler, LinearLayout resourceArea, MyScrollView scrollView,
      SeekBar seekBar, ImageView shareButton, TextView sizeText, TextView titleText,
      QMUITopBar topBar, TextView totalTimeText) {
    // Java requires the superclass constructor before any field store, so the base class is set up
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field gets its only assignment here.
    this.authorText = authorText;
    this.commentButton = commentButton;
    this.coverImage = coverImage;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.expandContainer = expandContainer;
    this.expandToggleText = expandToggleText;
    this.formatText = formatText;
    this.introText = introText;
    this.miniCoverImage = miniCoverImage;
    this.miniCurrentTimeText = miniCurrentTimeText;
    this.miniPlayButton = miniPlayButton;
    this.miniPlayerBar = miniPlayerBar;
    this.miniSeekBar = miniSeekBar;
    this.miniTitleText = miniTitleText;
    this.miniTotalTimeText = miniTotalTimeText;
    this.originalPriceText = originalPriceText;
    this.playArea = playArea;
    this.playButton = playButton;
    this.priceText = priceText;
    this.recommendRecycler = recommendRecycler;
    this.resourceArea = resourceArea;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.shareButton = shareButton;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.topBar = topBar;
    // totalTimeText is the last parameter, so it is the last field assigned.
    this.totalTimeText = totalTimeText;
  }
}
