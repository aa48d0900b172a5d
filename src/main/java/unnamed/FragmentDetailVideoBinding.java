package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.core.player.VideoView;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;

/**
 * Base binding of layout fragment_detail_video, the video resource detail page: top bar, the player
 * with its play button, author, format, size, price, expandable intro, recommendations, and the
 * comment, cart and buy buttons. Each field is one view of the layout, handed in by the generated
 * subclass.
 */
public abstract class FragmentDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView cartButton;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final ExpandableTextView introText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final VideoView videoPlayer;

  public FragmentDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView buyButton, TextView cartButton, TextView commentButton,
      TextView expandButton, LinearLayout expandLayout, TextView formatText,
      ExpandableTextView introText, ImageView playButton, TextView priceText,
      RecyclerView recommendList, TextView sizeText, QMUITopBar topBar, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.buyButton = buyButton;
    this.cartButton = cartButton;
    this.commentButton = commentButton;
    this.expandButton = expandButton;
    this.expandLayout = expandLayout;
    this.formatText = formatText;
    this.introText = introText;
    this.playButton = playButton;
    this.priceText = priceText;
    this.recommendList = recommendList;
    this.sizeText = sizeText;
    this.topBar = topBar;
    this.videoPlayer = videoPlayer;
  }
}
