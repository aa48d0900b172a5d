/*
 * Shows an order summary for the books whose IDs arrive as a comma-separated argument, lets the
 * user pick a payment method, and pays the order from the account balance. onCreateView reads the
 * arguments and wires the click handlers. onActivityCreated then sends the confirm request built
 * from those arguments, and its reply goes to showOrder, which fills the goods list, total and
 * balance. showOrder then calls updatePaymentView to offer either balance payment or recharge. pay
 * sends confirmedOrderId, which is only set once a confirm reply has arrived, and every request
 * registers with a CompositeDisposable that is disposed along with the view.
 */
package com.vellavex.cloudreader.ui.fragment.reader.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ConfirmOrderPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultPay;
import com.vellavex.cloudreader.ui.adapter.reader.cart.CheckoutGoodsAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.coupon.CouponUnusedAdapter;
import com.vellavex.cloudreader.ui.fragment.reader.balance.BalanceFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.CheckoutFragmentBinding;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.UserInfoManager;

/**
 * 【订单结算页】
 * <p>
 * 启动参数：
 * 1. param_ids 书籍ID列表，以逗号间隔
 * 2. param_order_id 原始订单号
 * 3. param_total_price 原始订单价格
 * <p>
 * 可跳往：余额充值页
 */
public class CheckoutFragment extends SupportFragment {

    public static final String TAG = LogUtil.getTag(CheckoutFragment.class);

    private static final String PARAM_IDS = "param_ids"; //书籍ID列表，以逗号间隔

    private static final String PARAM_ORDER_ID = "param_order_id"; //订单号

    private static final String PARAM_TOTAL_PRICE = "param_total_price"; //最初始的订单价格

    public String userId;

    /**
     * Account balance from the confirm reply; updatePaymentView compares it with totalPrice, and
     * the recharge page receives it.
     */
    public double balance;

    public String bookIds;

    public String orderId; //订单号

    /**
     * Holds the launch price until showOrder replaces it with the total from the confirm reply.
     */
    public float totalPrice; //订单总价

    /**
     * Both lists come from the confirm reply and either may be null; showOrder only backs out when
     * both are.
     */
    public List<NumberResourceBean> resources;
    public List<EbookBean> books;

    /**
     * Order ID returned by the confirm request; pay sends this one rather than orderId.
     */
    public String confirmedOrderId;

    public CheckoutFragmentBinding binding;

    public CompositeDisposable compositeDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before readArguments and bindListeners run, since both reach
        // into its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, null, false);
        readArguments();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when the request in onActivityCreated
        // subscribes.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = UserInfoManager.getInstance().getMemberId();
        // The number of IDs is sent with the request: "3,7,9" splits into 3, and a trailing comma
        // adds nothing because split drops trailing empty strings.
        int count = bookIds.split(",").length;

        // The reply is observed on the main thread because showOrder updates views directly.
        ApiClient.getInstance()
                .confirmOrder(bookIds, userId, orderId, count, totalPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ConfirmOrderPackage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ConfirmOrderPackage orderPackage) {
                        showOrder(orderPackage);
                    }

                    @Override
                    public void onFailure(String result, boolean isNetWorkError) {
                        // 失败时不作提示
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels a pending confirm or pay request, so its callbacks no longer reach the
        // binding after the view is gone.
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * @param ids            传入的需要购买的书籍ID列表，可能是一本书，也可能是多本书
     * @param originalOrder  原始订单号
     * @param originalAmount 原始订单价格
     */
    public static CheckoutFragment newInstance(@NonNull String ids, String originalOrder, float originalAmount) {
        CheckoutFragment fragment = new CheckoutFragment();
        // Arguments travel in a Bundle so they survive recreation of the fragment; readArguments
        // reads them back under the same keys.
        Bundle args = new Bundle();
        args.putString(PARAM_IDS, ids);
        args.putString(PARAM_ORDER_ID, originalOrder);
        args.putFloat(PARAM_TOTAL_PRICE, originalAmount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 工具栏设置
     */
    public final void initToolbar() {
        binding.topBar.setTitle("订单结算")
                .setTextColor(getResources().getColor(R.color.qmui_config_color_black));
        // The back button simply hands control to the activity's own back handling.
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    /**
     * 读取传入参数并设置相关视图
     */
    public final void readArguments() {
        initToolbar();

        // Pay starts disabled and is only enabled by updatePaymentView when the balance covers the
        // total; the coupon row starts hidden.
        binding.btnPay.setEnabled(false);
        binding.layoutCoupon.setVisibility(View.GONE);

        final Bundle args = getArguments();

        // 在括号内处理异常返回
        if (args == null) {
            {
                _mActivity.onBackPressed();
                return;
            }
        }

        bookIds = args.getString(PARAM_IDS, null);

        if (TextUtils.isEmpty(bookIds)) {
            {
                _mActivity.onBackPressed();
                return;
            }
        }

        orderId = args.getString(PARAM_ORDER_ID, null);
        // getFloat yields 0 when no price was put under this key.
        totalPrice = args.getFloat(PARAM_TOTAL_PRICE);
    }

    /**
     * 将获得的书籍信息用于初始化页面视图
     */
    public final void showOrder(ConfirmOrderPackage orderPackage) {
        // The reply's fields are stored before the visibility check, so the data is kept even when
        // the views are not updated.
        books = orderPackage.getBookList();
        confirmedOrderId = orderPackage.getOrderid();
        resources = orderPackage.getResourceList();

        if (!isVisible()) return;

        if (books == null && resources == null) {
            {
                _mActivity.onBackPressed();
                return;
            }
        }

        // Books go first, then resources, into one mixed-type list that a single adapter renders.
        List<Object> list = new ArrayList<>();

        if (books != null) {
            list.addAll(books);
        }
        if (resources != null) {
            list.addAll(resources);
        }

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter adapter = new CheckoutGoodsAdapter();
        binding.rvGoods.setAdapter(adapter);
        adapter.addData(list);

        // The confirmed total replaces the launch price, so the sufficiency check uses the
        // server's amount; the text always has two decimals, so 12.5 displays as 12.50.
        float totalPrice = (float) orderPackage.getTotalPrice();
        String price = String.format(Locale.getDefault(), "%.2f", totalPrice);
        binding.tvTotalPrice.setText(price);
        this.totalPrice = totalPrice;
        this.balance = orderPackage.getYymoney();
        updatePaymentView();
    }

    /**
     * 根据余额情况显示不同界面
     */
    public final void updatePaymentView() {
        // Example: a balance of 10.0 against a total of 12.5 is insufficient, so recharge shows,
        // balance payment hides and Pay keeps its disabled state. A balance of 15.0 is sufficient,
        // so balance payment is preselected and Pay is enabled.
        boolean sufficient = balance >= totalPrice; //余额是否足够
        int payByBalanceVisibility = sufficient ? View.VISIBLE : View.GONE; //显示余额支付
        int rechargeVisibility = sufficient ? View.GONE : View.VISIBLE; //显示余额充值

        setBalanceText(balance, sufficient);
        binding.btnRecharge.setVisibility(rechargeVisibility);
        binding.payBalance.setVisibility(payByBalanceVisibility);

        if (sufficient) {
            binding.payBalance.setSelected(true);
            binding.payAlipay.setSelected(false);
            binding.payWechat.setSelected(false);
            binding.btnPay.setSelected(true);
            binding.btnPay.setEnabled(true);
        }
    }

    /**
     * 设置支付界面中“余额支付”文字样式
     */
    public final void setBalanceText(double balance, boolean sufficient) {
        String format = "%.2f";
        String balanceText = String.format(Locale.getDefault(), format, balance) + "云贝";
        if (!sufficient) balanceText += "(不足支付)";
        // Sizes are applied around the decimal point. Example: 12.5 sufficient gives "12.50云贝"
        // with the point at index 2, so "12." is 13sp, "50" is 11sp and "云贝" is 10sp; when
        // insufficient, "(不足支付)" after index 7 is 14sp.
        int index = balanceText.indexOf(".");
        SpannableString spannableString = new SpannableString(balanceText);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(13, true);
        spannableString.setSpan(sizeSpan1, 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(11, true);
        spannableString.setSpan(sizeSpan2, index + 1, index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(10, true);
        spannableString.setSpan(sizeSpan3, index + 3, index + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if(!sufficient) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(sizeSpan, index + 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvBalance.setText(spannableString);
    }

    /**
     * 优惠券弹窗界面
     */
    public final void showCouponDialog() {
        // The dialog uses a bottom-sheet style and is built fresh on every call.
        final Dialog dialog = new Dialog(_mActivity, R.style.BottomDialog); //底部弹出弹窗
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_sheet_coupon, null);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_coupon);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        CouponUnusedAdapter adapter = new CouponUnusedAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is asked for 7 placeholder entries; no coupon data is requested here.
        adapter.setPlaceholderCount(7);

        dialog.setContentView(contentView);
        // Layout params are read only after setContentView has attached the view; the width is
        // then stretched to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    /**
     * 【点击事件】
     * 申请支付
     */
    public final void pay() {
        // Only the balance option sends a request; Alipay and WeChat selections return without
        // one.
        if(binding.payBalance.isSelected()) {
            ApiClient.getInstance()
                    .payOrder(userId, confirmedOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRubbishObserver<ResultPay>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(ResultPay payResult) {
                            // A result of 1 counts as success: result code 1 is passed back to the
                            // launching fragment before this page closes. Any other result leaves
                            // the page open.
                            if(payResult.getResult() == 1) { //支付成功
                                setFragmentResult(1, null);
                                _mActivity.onBackPressed();
                            }
                        }

                        @Override
                        public void onFailure(String result, boolean isNetWorkError) {
                            // 失败时不作提示
                        }
                    });
            return;
        }

        if(binding.payAlipay.isSelected()) {
            return;
        }

        if(binding.payWechat.isSelected()) {
            return;
        }
    }

    /**
     * The three payment views act as one radio group: each click selects its own view and clears
     * the other two, and pay checks which one is selected.
     */
    public void bindListeners() {
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

        binding.payBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.payBalance.setSelected(true);
                binding.payAlipay.setSelected(false);
                binding.payWechat.setSelected(false);
            }
        });

        binding.payAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.payBalance.setSelected(false);
                binding.payAlipay.setSelected(true);
                binding.payWechat.setSelected(false);
            }
        });

        binding.payWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.payBalance.setSelected(false);
                binding.payAlipay.setSelected(false);
                binding.payWechat.setSelected(true);
            }
        });

        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recharge opens the balance page with the current user ID and balance.
                start(BalanceFragment.newInstance(userId,
                        balance));
            }
        });

        binding.layoutCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog();
            }
        });

    }
}
