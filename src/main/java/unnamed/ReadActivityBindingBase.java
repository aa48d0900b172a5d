/*
 * Gives the reader screen typed access to the views of one inflated layout. Every view arrives in
 * the single constructor. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then copies the kept views into public final fields. Because the
 * fields are final, each is set exactly once, there, and a new view needs a field, a constructor
 * parameter and an assignment added together.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.core.page.PageView;

/**
 * Base binding of layout activity_read, the e-book reader: the page view, the selection menu, the
 * top and bottom menus with their theme and text settings, the tip layer and the catalogue drawer.
 * Each field is one view of the layout, handed in by the generated subclass. The subclass also
 * hands in seven views the reader does not use (the catalogue button's icon, the remove-line
 * frame, the drawer's header frame, the text-size and brightness icons, the drawer's list column
 * and the tip's inner box); they get no field.
 */
public abstract class ReadActivityBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final FrameLayout btnCatalog;

  @NonNull
  public final FrameLayout btnTheme;

  @NonNull
  public final FrameLayout flDarkBlue;

  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final FrameLayout flGreen;

  @NonNull
  public final FrameLayout flNight;

  @NonNull
  public final FrameLayout flPink;

  @NonNull
  public final FrameLayout btnAutoNight;

  @NonNull
  public final FrameLayout flShit;

  @NonNull
  public final FrameLayout flDefault;

  /**
   * Four FrameLayouts of the same kind, declared in the same order as the four QMUIRadiusImageView
   * fields ivColorBlue, ivColorGreen, ivColorOrange and ivColorPurple.
   */
  @NonNull
  public final FrameLayout frameBlue;

  @NonNull
  public final FrameLayout frameGreen;

  @NonNull
  public final FrameLayout frameOrange;

  @NonNull
  public final FrameLayout framePurple;

  @NonNull
  public final RelativeLayout layoutCatalogHeader;

  @NonNull
  public final LinearLayout layoutMarkHeader;

  /**
   * ivColorBlue and its three siblings are QMUIRadiusImageView, unlike the plain ImageView fields
   * around them, so code that needs the QMUI type must use these four.
   */
  @NonNull
  public final QMUIRadiusImageView ivColorBlue;

  @NonNull
  public final ImageView ivDarkBlue;

  @NonNull
  public final ImageView ivGreen;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivPink;

  @NonNull
  public final ImageView ivShit;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRadiusImageView ivColorGreen;

  @NonNull
  public final QMUIRadiusImageView ivColorOrange;

  @NonNull
  public final QMUIRadiusImageView ivColorPurple;

  /**
   * layoutTheme, layoutSetting, layoutColors, layoutTip and layoutSelectMenu are all LinearLayout,
   * so the compiler cannot tell them apart in the constructor call.
   */
  @NonNull
  public final LinearLayout layoutTheme;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutColors;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutSelectMenu;

  @NonNull
  public final AppBarLayout layoutTopMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView rvCatalog;

  @NonNull
  public final LinearLayout layoutBottomMenu;

  @NonNull
  public final PageView pageView;

  /**
   * sbPageProgress, sbBrightness and sbTextSize share the SeekBar type; only their positions in
   * the constructor keep each one in its own field.
   */
  @NonNull
  public final SeekBar sbPageProgress;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvPageTip;

  @NonNull
  public final TextView tvPreChapter;

  @NonNull
  public final ImageView ivAutoNight;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTabCatalog;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMarkLine;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvTipClose;

  @NonNull
  public final TextView tvMarkCount;

  @NonNull
  public final TextView tvTabBookmark;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTabNote;

  @NonNull
  public final TextView tvReadProgress;

  @NonNull
  public final TextView tvSelectAction;

  @NonNull
  public final TextView tvSelectMore;

  /**
   * Arguments bind by position, not by name. Swapping two parameters of the same type, such as two
   * of the many FrameLayout, TextView or SeekBar ones, still compiles but puts each view in the
   * other's field. The seven parameters that get no field are still taken, because removing one
   * shifts every later position the caller relies on.
   */
  public ReadActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNextChapter,
      ImageView catalogIcon,
      FrameLayout btnCatalog,
      FrameLayout btnTheme,
      FrameLayout flDarkBlue,
      FrameLayout btnSetting,
      FrameLayout flGreen,
      FrameLayout flNight,
      FrameLayout flPink,
      FrameLayout btnAutoNight,
      FrameLayout flShit,
      FrameLayout flDefault,
      FrameLayout frameBlue,
      FrameLayout frameGreen,
      FrameLayout frameOrange,
      FrameLayout framePurple,
      FrameLayout frameRemoveLine,
      RelativeLayout layoutCatalogHeader,
      LinearLayout layoutMarkHeader,
      FrameLayout headerTitle,
      QMUIRadiusImageView ivColorBlue,
      ImageView ivDarkBlue,
      ImageView ivGreen,
      ImageView ivNight,
      ImageView ivPink,
      ImageView ivShit,
      ImageView ivDefault,
      ImageView ivCover,
      QMUIRadiusImageView ivColorGreen,
      QMUIRadiusImageView ivColorOrange,
      ImageView ivProgress,
      QMUIRadiusImageView ivColorPurple,
      LinearLayout layoutTheme,
      LinearLayout layoutSetting,
      LinearLayout llCategory,
      LinearLayout layoutColors,
      LinearLayout layoutTip,
      LinearLayout layoutSelectMenu,
      LinearLayout llTemp,
      AppBarLayout layoutTopMenu,
      DrawerLayout drawerLayout,
      RecyclerView rvCatalog,
      LinearLayout layoutBottomMenu,
      PageView pageView,
      SeekBar sbPageProgress,
      ImageView ivTheme,
      ImageView ivSetting,
      ImageView brightnessIcon,
      TextView tvPageTip,
      TextView tvPreChapter,
      ImageView ivAutoNight,
      SeekBar sbBrightness,
      SeekBar sbTextSize,
      QMUITopBar topBar,
      TextView tvAuthor,
      TextView tvBookName,
      TextView tvTabCatalog,
      TextView tvCopy,
      TextView tvMarkLine,
      TextView tvFont,
      TextView tvTipClose,
      TextView tvMarkCount,
      TextView tvTabBookmark,
      TextView tvMarkTitle,
      TextView tvNote,
      TextView tvTabNote,
      TextView tvReadProgress,
      TextView tvSelectAction,
      TextView tvSelectMore) {
    // Java requires the super call first; ViewDataBinding receives the root and the count of
    // observed local fields here, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each kept parameter goes into the field of the same name, in declaration order; catalogIcon,
    // frameRemoveLine, headerTitle, ivProgress, llCategory, llTemp and brightnessIcon are dropped
    // here.
    this.tvNextChapter = tvNextChapter;
    this.btnCatalog = btnCatalog;
    this.btnTheme = btnTheme;
    this.flDarkBlue = flDarkBlue;
    this.btnSetting = btnSetting;
    this.flGreen = flGreen;
    this.flNight = flNight;
    this.flPink = flPink;
    this.btnAutoNight = btnAutoNight;
    this.flShit = flShit;
    this.flDefault = flDefault;
    this.frameBlue = frameBlue;
    this.frameGreen = frameGreen;
    this.frameOrange = frameOrange;
    this.framePurple = framePurple;
    this.layoutCatalogHeader = layoutCatalogHeader;
    this.layoutMarkHeader = layoutMarkHeader;
    this.ivColorBlue = ivColorBlue;
    this.ivDarkBlue = ivDarkBlue;
    this.ivGreen = ivGreen;
    this.ivNight = ivNight;
    this.ivPink = ivPink;
    this.ivShit = ivShit;
    this.ivDefault = ivDefault;
    this.ivCover = ivCover;
    this.ivColorGreen = ivColorGreen;
    this.ivColorOrange = ivColorOrange;
    this.ivColorPurple = ivColorPurple;
    this.layoutTheme = layoutTheme;
    this.layoutSetting = layoutSetting;
    this.layoutColors = layoutColors;
    this.layoutTip = layoutTip;
    this.layoutSelectMenu = layoutSelectMenu;
    this.layoutTopMenu = layoutTopMenu;
    this.drawerLayout = drawerLayout;
    this.rvCatalog = rvCatalog;
    this.layoutBottomMenu = layoutBottomMenu;
    this.pageView = pageView;
    this.sbPageProgress = sbPageProgress;
    this.ivTheme = ivTheme;
    this.ivSetting = ivSetting;
    this.tvPageTip = tvPageTip;
    this.tvPreChapter = tvPreChapter;
    this.ivAutoNight = ivAutoNight;
    this.sbBrightness = sbBrightness;
    this.sbTextSize = sbTextSize;
    this.topBar = topBar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvTabCatalog = tvTabCatalog;
    this.tvCopy = tvCopy;
    this.tvMarkLine = tvMarkLine;
    this.tvFont = tvFont;
    this.tvTipClose = tvTipClose;
    this.tvMarkCount = tvMarkCount;
    this.tvTabBookmark = tvTabBookmark;
    this.tvMarkTitle = tvMarkTitle;
    this.tvNote = tvNote;
    this.tvTabNote = tvTabNote;
    this.tvReadProgress = tvReadProgress;
    this.tvSelectAction = tvSelectAction;
    this.tvSelectMore = tvSelectMore;
  }
}
