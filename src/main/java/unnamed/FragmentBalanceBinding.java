package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_balance, the balance and recharge page: balance, the coin /
 * card tabs, the coin packages or the card inputs, and the recharge button. Each field is one
 * view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceView;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final EditText cardPasswordInput;

  @NonNull
  public final LinearLayout cardRechargeLayout;

  @NonNull
  public final RecyclerView coinRecycler;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceView, EditText cardNumberInput, EditText cardPasswordInput,
      LinearLayout cardRechargeLayout, RecyclerView coinRecycler, Button rechargeButton,
      TabLayout tabLayout, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.cardNumberInput = cardNumberInput;
    this.cardPasswordInput = cardPasswordInput;
    this.cardRechargeLayout = cardRechargeLayout;
    this.coinRecycler = coinRecycler;
    this.rechargeButton = rechargeButton;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }
}
