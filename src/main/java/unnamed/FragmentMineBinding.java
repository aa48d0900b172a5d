/*
 * Gives code one typed reference to each view of the Mine screen, so it need not look views up by
 * id. A subclass passes every view into the single constructor, which hands the binding component,
 * root and local field count to ViewDataBinding and then stores each view in a final field. The
 * references never change after construction, and nothing in this class reads, shows or listens to
 * the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_mine, the Mine tab: account header, balance, growth, score,
 * shelf, the service rows and the bottom tabs. Each field is one view of the layout, handed in by
 * the generated subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFoot;

  /**
   * Both header images are QMUIRadiusImageView rather than plain ImageView, so the subclass must
   * pass that type or its super call will not compile.
   */
  @NonNull
  public final QMUIRadiusImageView ivHeader;

  @NonNull
  public final QMUIRadiusImageView ivHeaderBeforeLogin;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivSafeSetting;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivSign;

  /**
   * Differs from ivSign only by the trailing underscore and has the same type, so the two can be
   * swapped at a call site with no compile error; check which view each one receives.
   */
  @NonNull
  public final ImageView ivSign_;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * The logged-in block is a LinearLayout while the logged-out block below is a CardView, so code
   * that handles both alike must stay with View methods.
   */
  @NonNull
  public final LinearLayout layoutAfterLogin;

  @NonNull
  public final CardView layoutBeforeLogin;

  @NonNull
  public final RelativeLayout layoutMineAccount;

  @NonNull
  public final RelativeLayout layoutMineAccountLogin;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * Despite the ll prefix, llFind, llHome, llMine and llProduct are TextViews, not LinearLayouts;
   * the declared type is what the subclass must pass.
   */
  @NonNull
  public final TextView llFind;

  @NonNull
  public final LinearLayout llGrow;

  @NonNull
  public final TextView llHome;

  @NonNull
  public final TextView llMine;

  @NonNull
  public final TextView llProduct;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llShelf;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlCollections;

  @NonNull
  public final RelativeLayout rlFeetRecords;

  @NonNull
  public final RelativeLayout rlHaveMsg;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSafeSetting;

  @NonNull
  public final RelativeLayout rlSigns;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvMyFoot;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvMySign;

  @NonNull
  public final TextView tvPersonInfoDetail;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvVipScore;

  /**
   * Parameters follow the field names in alphabetical order, and many share a type, so Java
   * catches a misplaced argument only when the types differ: passing one TextView where another
   * belongs compiles and binds the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottomBar, ImageView ivCollection, ImageView ivFoot,
      QMUIRadiusImageView ivHeader, QMUIRadiusImageView ivHeaderBeforeLogin, ImageView ivMsg,
      ImageView ivOrder, ImageView ivRead, ImageView ivSafeSetting, ImageView ivShop,
      ImageView ivSign, ImageView ivSign_, ImageView ivVipIcon, LinearLayout layoutAfterLogin,
      CardView layoutBeforeLogin, RelativeLayout layoutMineAccount,
      RelativeLayout layoutMineAccountLogin, LinearLayout llBalance, TextView llFind,
      LinearLayout llGrow, TextView llHome, TextView llMine, TextView llProduct,
      LinearLayout llScore, LinearLayout llShelf, RelativeLayout rlCard, RelativeLayout rlCart,
      RelativeLayout rlCollections, RelativeLayout rlFeetRecords, RelativeLayout rlHaveMsg,
      RelativeLayout rlOrder, RelativeLayout rlSafeSetting, RelativeLayout rlSigns,
      QMUITopBar topbar, TextView tvBalance, TextView tvBookshelf, TextView tvGrowth,
      TextView tvMyFoot, TextView tvMyMsg, TextView tvMySign, TextView tvPersonInfoDetail,
      TextView tvPhoneNum, TextView tvTemp1, TextView tvTemp2, TextView tvUserName,
      TextView tvVipLevel, TextView tvVipScore) {
    // The ViewDataBinding constructor must run first, as Java requires of a super call;
    // _localFieldCount is passed through unchanged for the base class to size its field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, as Java requires; adding a view means adding
    // a field, a parameter and an assignment, and updating every subclass's super call to pass the
    // new view in the matching position. No argument is checked for null, since @NonNull only
    // guides tooling.
    this.flBottomBar = flBottomBar;
    this.ivCollection = ivCollection;
    this.ivFoot = ivFoot;
    this.ivHeader = ivHeader;
    this.ivHeaderBeforeLogin = ivHeaderBeforeLogin;
    this.ivMsg = ivMsg;
    this.ivOrder = ivOrder;
    this.ivRead = ivRead;
    this.ivSafeSetting = ivSafeSetting;
    this.ivShop = ivShop;
    this.ivSign = ivSign;
    this.ivSign_ = ivSign_;
    this.ivVipIcon = ivVipIcon;
    this.layoutAfterLogin = layoutAfterLogin;
    this.layoutBeforeLogin = layoutBeforeLogin;
    this.layoutMineAccount = layoutMineAccount;
    this.layoutMineAccountLogin = layoutMineAccountLogin;
    this.llBalance = llBalance;
    this.llFind = llFind;
    this.llGrow = llGrow;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llProduct = llProduct;
    this.llScore = llScore;
    this.llShelf = llShelf;
    this.rlCard = rlCard;
    this.rlCart = rlCart;
    this.rlCollections = rlCollections;
    this.rlFeetRecords = rlFeetRecords;
    this.rlHaveMsg = rlHaveMsg;
    this.rlOrder = rlOrder;
    this.rlSafeSetting = rlSafeSetting;
    this.rlSigns = rlSigns;
    this.topbar = topbar;
    this.tvBalance = tvBalance;
    this.tvBookshelf = tvBookshelf;
    this.tvGrowth = tvGrowth;
    this.tvMyFoot = tvMyFoot;
    this.tvMyMsg = tvMyMsg;
    this.tvMySign = tvMySign;
    this.tvPersonInfoDetail = tvPersonInfoDetail;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvUserName = tvUserName;
    this.tvVipLevel = tvVipLevel;
    this.tvVipScore = tvVipScore;
  }
}
