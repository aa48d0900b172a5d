package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.core.player.VideoView;

/**
 * Base binding of layout fragment_teacher_speak_detail, the lesson page: the video, title and
 * subtitle, the intro, outline and speaker sections, and the comment bar. Each field is one view
 * of the layout, handed in by the generated subclass; the fields LessonDetailFragment reads carry
 * its names.
 */
public abstract class BaseVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final LinearLayout layoutSpeaker;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutOutline;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOutline;

  @NonNull
  public final TextView tvLeaveMsg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public BaseVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flComment, LinearLayout layoutSpeaker, LinearLayout layoutIntro,
      LinearLayout layoutOutline, VideoView videoPlayer, QMUITopBar topBar, TextView tvSpeaker,
      TextView tvIntro, TextView tvOutline, TextView tvLeaveMsg, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flComment = flComment;
    this.layoutSpeaker = layoutSpeaker;
    this.layoutIntro = layoutIntro;
    this.layoutOutline = layoutOutline;
    this.videoPlayer = videoPlayer;
    this.topBar = topBar;
    this.tvSpeaker = tvSpeaker;
    this.tvIntro = tvIntro;
    this.tvOutline = tvOutline;
    this.tvLeaveMsg = tvLeaveMsg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
