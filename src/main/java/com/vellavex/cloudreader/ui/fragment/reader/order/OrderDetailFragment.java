/*
 * Loads one order by member id and order number and shows its status, prices, times and goods,
 * with buttons to copy the order number and to act on the order. onCreate reads both ids from the
 * arguments; onCreateView sets up the toolbar, goods list and click listeners; onActivityCreated
 * requests the detail and bindOrder fills the views. bindOrder also stores the status, payment,
 * message flag and goods list in fields that the action button's listener reads later, so until a
 * load succeeds the button acts on default values. Requests are kept in a composite that
 * onDestroyView disposes.
 */
package com.vellavex.cloudreader.ui.fragment.reader.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.OrderBean;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderDetailPackage;
import com.vellavex.cloudreader.ui.adapter.reader.order.OrderGoodsAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.LeaveMsgDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.SendLeaveMsgFragment;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentOrderDetailBinding;
import unnamed.LogUtil;
import unnamed.PriceUtils;
import unnamed.TextFormatter;

public class OrderDetailFragment extends BaseBackFragment {
  public static final String LOG_TAG = LogUtil.getTag(OrderDetailFragment.class);
  
  private static final String ARG_MEMBER_ID = "param1";
  private static final String ARG_ORDER_NO = "param2";
  
  public FragmentOrderDetailBinding binding;
  public OrderGoodsAdapter goodsAdapter;
  
  /**
   * Amount the action button passes to checkout; assigned by bindOrder from the loaded order.
   */
  public double actualPayment;
  public String memberId;
  public String orderNo;
  /**
   * Drives both the labels chosen in bindOrder and the branch taken by the action button.
   */
  public int orderStatus;
  /**
   * Only assigned for completed orders; selects between viewing and writing the order's message.
   */
  public boolean hasBbs;

  public CompositeDisposable disposables;
  public List<OrderGoodsBean> goodsList;
  
  public static OrderDetailFragment newInstance(
      @NonNull String memberId, @NonNull String orderNo) {
    OrderDetailFragment fragment = new OrderDetailFragment();
    Bundle args = new Bundle();
    args.putString(ARG_MEMBER_ID, memberId);
    args.putString(ARG_ORDER_NO, orderNo);
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disposables = new CompositeDisposable();
    if (getArguments() != null) {
      memberId = getArguments().getString(ARG_MEMBER_ID);
      orderNo = getArguments().getString(ARG_ORDER_NO);
    }
  }
  
  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_order_detail, null, false);
    initRecyclerView();
    setListeners();
    return attachToSwipeBack(binding.getRoot());
  }
  
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Both ids are needed for the request; with either null or empty nothing is fetched and the
    // views keep their layout defaults.
    if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(orderNo)) {
      return;
    }
    ApiClient.getInstance().getOrderDetail(memberId, orderNo)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseRubbishObserver<OrderDetailPackage>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
    
          @Override
          public void onSuccess(OrderDetailPackage result) {
            // Only the order inside the package is used; bindOrder reads status, prices, times and
            // goods from it.
            OrderBean orderBean = result.getOrders();
            bindOrder(orderBean);
          }
    
          @Override
          public void onFailure(String msg, boolean isNetworkError) {
            // Load failures are not shown.
          }
        });
  }

  public void setListeners() {
    binding.copyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The clip holds the current order number under a plain-text label, and a short
        // confirmation message follows.
        ClipboardManager manager = (ClipboardManager)
            getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(
            "order_number", orderNo
        ));
        showNormalMessage("订单号已经复制到剪切板");
      }
    });
    binding.actionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Cancelled and awaiting-payment orders both go to checkout with the order's goods; only
        // the awaiting-payment case keeps the order number, so checkout for a cancelled order
        // carries none.
        switch (orderStatus) {
          // cancelled: the same goods as a new order
          case OrderBean.STATUS_CANCELED:
          // awaiting payment
          case OrderBean.STATUS_PENDING_PAYMENT: {
            // With no goods there is nothing to check out, so the tap is ignored.
            if (goodsList == null || goodsList.isEmpty()) {
              return;
            }
            // Each non-blank id is appended with a trailing comma; goods "12", "" and "34" give
            // "12,34," before TextFormatter.format is applied.
            StringBuffer buffer = new StringBuffer();
            for (OrderGoodsBean bean : goodsList) {
              String goodsId = bean.getGoodsid();
              if (TextUtils.isEmpty(goodsId)) {
                continue;
              }
              buffer.append(goodsId);
              buffer.append(",");
            }
            String goodsIds = TextFormatter.format(
                buffer.toString());
            CheckoutFragment checkoutFragment =
                CheckoutFragment.newInstance(
                    goodsIds, orderStatus == OrderBean.STATUS_PENDING_PAYMENT ? orderNo : null, (float) actualPayment);
            start(checkoutFragment);
            break;
          }
          
          // completed
          case OrderBean.STATUS_DONE: {
            // A completed order opens its existing message when one was left, otherwise the screen
            // for writing one.
            start(hasBbs ? LeaveMsgDetailFragment.newInstance(orderNo)
                : SendLeaveMsgFragment.newInstance(orderNo));
            break;
          }
        }
      }
    });
  }
  
  public final void initToolbar() {
    binding.topBar.setTitle("我的订单").setTextColor(
        ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
    // generateViewId gives the back button an id that does not collide with resource-generated
    // ids; its click behaves like the system back key.
    binding.topBar.addLeftImageButton(
        R.drawable.ic_arrow_back_gray_36dp,
        View.generateViewId()).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        _mActivity.onBackPressed();
      }
    });
  }
  
  public final void initRecyclerView() {
    initToolbar();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(
        _mActivity, RecyclerView.VERTICAL, false));
    goodsAdapter = new OrderGoodsAdapter();
    binding.recyclerView.setAdapter(goodsAdapter);
  }
  
  public final void bindOrder(OrderBean orderBean) {
    // A response arriving after the fragment has left the screen is ignored, leaving the stored
    // status and goods unchanged.
    if (!isVisible()) {
      return;
    }
    orderStatus = orderBean.getOstatus();
    // Defaults used when the status matches no case: empty label and button text and no icon.
    String text = "";
    String buttonText = "";
    int resId = 0;
    switch (orderStatus) {
      // awaiting payment
      case OrderBean.STATUS_PENDING_PAYMENT: {
        resId = R.mipmap.dingdan_icon_fukuan;
        text = "待支付";
        buttonText = "立即支付";
        break;
      }
      
      // completed
      case OrderBean.STATUS_DONE: {
        resId = R.mipmap.dingdan_icon_wanscheng;
        text = "已完成";
        hasBbs = orderBean.isBbs();
        buttonText = hasBbs ? "查看留言" : "发表留言";
        break;
      }
      
      // cancelled
      case OrderBean.STATUS_CANCELED: {
        // Cancelled orders get no status icon; resId stays 0 so the drawable step below is
        // skipped.
        text = "已取消";
        buttonText = "再次购买";
        break;
      }
    }
    binding.actionButton.setText(buttonText);
    if (resId != 0) {
      Drawable drawable = getResources().getDrawable(resId);
      // setCompoundDrawables expects the drawable's bounds to be set already, so they are sized to
      // its minimum width and height first.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      binding.statusText.setCompoundDrawables(drawable, null, null, null);
    }
    // Both the original and the actual payment are shown formatted by PriceUtils; only the actual
    // amount is kept for checkout.
    double oldActualPayment = orderBean.getOldactualPayment();
    binding.oldPriceText.setText(PriceUtils.format(oldActualPayment));
    actualPayment = orderBean.getActualPayment();
    binding.actualPaymentText.setText(PriceUtils.format(actualPayment));
    binding.orderNoText.setText(orderNo);
    binding.statusText.setText(text);
    binding.createTimeText.setText(orderBean.getCreatetime());
    binding.payTimeText.setText(orderBean.getPayTime());
    binding.doneTimeText.setText(orderBean.getDonetime());
  
    // Kept in a field as well as given to the adapter, because the action button later builds its
    // id list from it.
    goodsList = orderBean.getOrdersinfo();
    goodsAdapter.replaceData(goodsList);
  }
  
  @Override
  public void onDestroyView() {
    // dispose cancels every request still registered in the composite.
    disposables.dispose();
    super.onDestroyView();
  }
}
