/*
 * Gives code that drives the Home tab typed, final handles on twenty-three views of the layout.
 * The generated subclass collects them from the inflated tree and passes them to the constructor
 * in one fixed order. After that the fields never change, and this class neither reads nor sets
 * any view's content.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavex.cloudreader.ui.widget.MyScrollView;
import com.youth.banner.Banner;

/**
 * Base binding of layout fragment_home, the Home tab: the pull-to-refresh scroll page (banner,
 * shortcut pager, e-book, lesson and topic lists), the see-through header with scan, search and
 * messages, the learn button and the tabs to the other main screens. Each field is one view of the
 * layout, handed in by the generated subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView firstTabEntry;

  @NonNull
  public final TextView fourthTabEntry;

  @NonNull
  public final ViewPager funPager;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView learnEntry;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvAdPointer;

  @NonNull
  public final RecyclerView rvBtnPointer;

  @NonNull
  public final RecyclerView rvEbook;

  @NonNull
  public final RecyclerView rvLesson;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Typed as the project's MyScrollView, so the subclass's cast throws ClassCastException if the
   * view with id scroll_view is any other class.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView secondTabEntry;

  @NonNull
  public final TextView thirdTabEntry;

  /**
   * Unlike the top bars of the growth and help pages, this one is a RelativeLayout rather than a
   * QMUITopBar, so it offers no top bar API.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvEbookMore;

  @NonNull
  public final TextView tvLessonMore;

  @NonNull
  public final TextView tvRecWatchMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * After the three library arguments, the views follow alphabetically by field name, from banner
   * to tvTitle. Five RecyclerViews and eight TextViews share types, so a misordered argument among
   * them still compiles and silently binds the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView firstTabEntry, TextView fourthTabEntry, ViewPager funPager,
      View headerBackground, ImageView ivMsg, ImageView ivScan, ImageView learnEntry,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlSearch, RecyclerView rvAdPointer,
      RecyclerView rvBtnPointer, RecyclerView rvEbook, RecyclerView rvLesson, RecyclerView rvTopic,
      MyScrollView scrollView, TextView secondTabEntry, TextView thirdTabEntry,
      RelativeLayout topBar, TextView tvEbookMore, TextView tvLessonMore, TextView tvRecWatchMore,
      TextView tvTitle) {
    // Hands the binding component and root to the library base. The views below are only stored,
    // never checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.firstTabEntry = firstTabEntry;
    this.fourthTabEntry = fourthTabEntry;
    this.funPager = funPager;
    this.headerBackground = headerBackground;
    this.ivMsg = ivMsg;
    this.ivScan = ivScan;
    this.learnEntry = learnEntry;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rvAdPointer = rvAdPointer;
    this.rvBtnPointer = rvBtnPointer;
    this.rvEbook = rvEbook;
    this.rvLesson = rvLesson;
    this.rvTopic = rvTopic;
    this.scrollView = scrollView;
    this.secondTabEntry = secondTabEntry;
    this.thirdTabEntry = thirdTabEntry;
    this.topBar = topBar;
    this.tvEbookMore = tvEbookMore;
    this.tvLessonMore = tvLessonMore;
    this.tvRecWatchMore = tvRecWatchMore;
    // Every field is final, so each must be assigned exactly once in this constructor or
    // compilation fails.
    this.tvTitle = tvTitle;
  }
}
