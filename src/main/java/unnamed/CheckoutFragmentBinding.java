package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_checkout, the checkout: the goods, the coupon row, the three
 * payment choices with the balance and recharge, the total and pay. Each field is one view of
 * the layout, handed in by the generated subclass.
 */
public abstract class CheckoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final RelativeLayout payAlipay;

  @NonNull
  public final RelativeLayout payBalance;

  @NonNull
  public final RelativeLayout payWechat;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTotalPrice;

  public CheckoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, TextView btnRecharge, LinearLayout layoutCoupon, RelativeLayout payAlipay,
      RelativeLayout payBalance, RelativeLayout payWechat, RecyclerView rvGoods, QMUITopBar topBar,
      TextView tvBalance, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btnRecharge = btnRecharge;
    this.layoutCoupon = layoutCoupon;
    this.payAlipay = payAlipay;
    this.payBalance = payBalance;
    this.payWechat = payWechat;
    this.rvGoods = rvGoods;
    this.topBar = topBar;
    this.tvBalance = tvBalance;
    this.tvTotalPrice = tvTotalPrice;
  }
}
