package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.ui.widget.MyScrollView;

/**
 * Base binding of layout fragment_multi_media_have_bought, the contents of a bought rich-media
 * package: one section per kind of resource in a scroll view, a transparent header bar with a back
 * button, and a top bar that appears once the page scrolls. Each field is one view of the layout,
 * handed in by the generated subclass.
 */
public abstract class FragmentMultiMediaHaveBoughtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutEbook;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutPdf;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvEbook;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final QMUITopBar headerBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View layoutTitleBar;

  public FragmentMultiMediaHaveBoughtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAudio, LinearLayout layoutEbook,
      LinearLayout layoutImage, LinearLayout layoutPdf, LinearLayout llTotal,
      LinearLayout layoutVideo, MyScrollView scrollView, RecyclerView rvAudio,
      RecyclerView rvEbook, RecyclerView rvImage, RecyclerView rvPdf, RecyclerView rvVideo,
      QMUITopBar topBar, QMUITopBar headerBar, TextView tvName, View layoutTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudio = layoutAudio;
    this.layoutEbook = layoutEbook;
    this.layoutImage = layoutImage;
    this.layoutPdf = layoutPdf;
    this.llTotal = llTotal;
    this.layoutVideo = layoutVideo;
    this.scrollView = scrollView;
    this.rvAudio = rvAudio;
    this.rvEbook = rvEbook;
    this.rvImage = rvImage;
    this.rvPdf = rvPdf;
    this.rvVideo = rvVideo;
    this.topBar = topBar;
    this.headerBar = headerBar;
    this.tvName = tvName;
    this.layoutTitleBar = layoutTitleBar;
  }
}
