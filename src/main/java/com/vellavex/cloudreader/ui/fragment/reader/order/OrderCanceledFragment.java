/*
 * Shows the member's cancelled orders as a list and sends taps on each row to a detail, checkout
 * or message screen. onCreate reads the member id from the argument bundle and creates the
 * subscription composite, onCreateView builds the list and adapter, and onActivityCreated starts
 * the first load. loadOrders fetches cancelled orders on an io thread and passes the result to
 * showOrders on the main thread. After the first resume, every later resume reloads the list so it
 * reflects changes made on screens opened from here.
 */
package com.vellavex.cloudreader.ui.fragment.reader.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.OrderBean;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderTotalListResult;
import com.vellavex.cloudreader.ui.adapter.reader.order.OrderAdapter;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.LeaveMsgDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.SendLeaveMsgFragment;

import java.util.List;

import com.vellavex.cloudreader.ui.base.BaseSupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.ExtraBean;
import unnamed.FragmentOrderCanceledBinding;
import unnamed.LogUtil;
import unnamed.MultiTypeItem;
import unnamed.OrderItemConverter;

/**
 * Use the {@link OrderCanceledFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderCanceledFragment extends BaseSupportFragment {
  public static final String LOG_TAG = LogUtil.getTag(OrderCanceledFragment.class);
  
  /**
   * Bundle key under which newInstance stores the member id and onCreate reads it back.
   */
  private static final String ARG_MEMBER_ID = "param1";
  
  /**
   * Stays false through the first onResume so the load already started in onActivityCreated is not
   * repeated; from the second resume on, onResume reloads.
   */
  public boolean hasResumed;
  public FragmentOrderCanceledBinding binding;
  public OrderAdapter adapter;
  public View emptyView;
  public String memberId;

  /**
   * Created in onCreate; holds each network subscription so onDestroyView can cancel any request
   * still running when the view goes away.
   */
  public CompositeDisposable disposables;

  public static OrderCanceledFragment newInstance(String memberId) {
    OrderCanceledFragment fragment = new OrderCanceledFragment();
    Bundle args = new Bundle();
    args.putString(ARG_MEMBER_ID, memberId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disposables = new CompositeDisposable();
    if (getArguments() != null) {
      memberId = getArguments().getString(ARG_MEMBER_ID);
    }
  }
  
  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_order_canceled, null, false);
    initRecyclerView();
    initEvents();
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (memberId == null) {
      return;
    }
    loadOrders();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (hasResumed) {
      loadOrders();
    }
    hasResumed = true;
  }

  public final void initRecyclerView() {
    LayoutInflater inflater = getLayoutInflater();
    ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
    // Inflated against the list's parent so its layout parameters resolve, but not attached; the
    // adapter shows it only when a load comes back empty.
    emptyView = inflater.inflate(R.layout.layout_no_order, parent, false);
  
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(
        getContext(),
        RecyclerView.VERTICAL,
        false));
    adapter = new OrderAdapter();
    // One listener serves every row: the detail tap opens the order's detail page, while the
    // action button's target depends on the row's status.
    adapter.setOnOrderListener(new OrderAdapter.OnOrderListener() {
      @Override
      public void onDetailClick(ExtraBean extraBean) {
        String orderNo = extraBean.getOrderNo();
        // A row without an order number cannot open a detail page, so the tap is ignored.
        if (orderNo == null) {
          return;
        }
        startInParent(OrderDetailFragment.newInstance(memberId, orderNo));
      }
    
      @Override
      public void onSubmitClick(ExtraBean extraBean) {
        int status = extraBean.getStatus();
        switch (status) {
          // awaiting payment
          case OrderBean.STATUS_PENDING_PAYMENT: {
            openCheckout(extraBean, false);
            break;
          }
          
          // completed
          case OrderBean.STATUS_DONE: {
            // Completed orders open the existing message when one has been left, otherwise the
            // screen for writing one; both are keyed by order number.
            boolean hasBbs = extraBean.isBbs();
            String orderNo = extraBean.getOrderNo();
            if (hasBbs) {
              startInParent(LeaveMsgDetailFragment.newInstance(orderNo));
            } else {
              startInParent(SendLeaveMsgFragment.newInstance(orderNo));
            }
            break;
          }
          
          // cancelled
          case OrderBean.STATUS_CANCELED: {
            // Passing true drops the old order number, so checkout starts from the same goods
            // rather than reopening the cancelled order.
            openCheckout(extraBean, true);
            break;
          }
        }
      }
    });
    binding.recyclerView.setAdapter(adapter);
  }

  public final void initEvents() {

  }

  /**
   * Opens checkout with the row's goods ids and payment amount; calc true sends a null order
   * number, false passes the row's own number so the existing order is paid. The amount is
   * narrowed from double to float before it reaches CheckoutFragment.
   */
  public final void openCheckout(ExtraBean extraBean, boolean calc) {
    String goodsIds = extraBean.getGoodsIds();
    float amount = (float) extraBean.getPaymentAmount();
    String orderNo = calc ? null : extraBean.getOrderNo();
    CheckoutFragment checkoutFragment =
        CheckoutFragment.newInstance(goodsIds, orderNo, amount);
    startInParent(checkoutFragment);
  }
  
  public final void loadOrders() {
    // Asks only for cancelled orders, on an io thread, and delivers the result on the main thread
    // where the adapter may be touched.
    ApiClient.getInstance().getOrderTotal(
        memberId, OrderBean.STATUS_CANCELED)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseRubbishObserver<OrderTotalListResult>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
          
          @Override
          public void onSuccess(OrderTotalListResult result) {
            showOrders(result);
          }
          
          @Override
          public void onFailure(String msg, boolean isNetworkError) {
            // Load failures are not shown.
          }
          
          @Override
          public void onError(Throwable e) {

          }
        });
  }

  public final void showOrders(OrderTotalListResult result) {
    // The response can arrive after the fragment has left the screen; in that case the result is
    // dropped rather than applied to the adapter.
    if (!isVisible()) {
      return;
    }
    List<OrderBean> orderBeans = result.getOrderList();
    if (orderBeans == null || orderBeans.isEmpty()) {
      adapter.setEmptyView(emptyView);
      return;
    }
    // Order beans are converted into the adapter's multi-type items, then the whole data set is
    // replaced.
    List<MultiTypeItem> orderItems =
        OrderItemConverter.convert(orderBeans);
    adapter.replaceData(orderItems);
  }
  
  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // clear cancels pending requests but keeps the composite usable, so a view created again later
    // can still add new subscriptions.
    disposables.clear();
    super.onDestroyView();
  }
  
  @Override
  public void onDetach() {
    super.onDetach();
  }
}
