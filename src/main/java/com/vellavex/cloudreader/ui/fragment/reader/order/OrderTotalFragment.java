/*
 * Lists every order of one member, whatever its status, and turns taps into navigation to detail,
 * checkout or message screens. onCreate reads the member id and builds the subscription container,
 * onCreateView inflates the layout and sets up the adapter, and onActivityCreated fires the first
 * request. Responses reach showOrders on the main thread, which swaps in new rows or shows the
 * no-order view. Every resume after the first refetches, and onDestroyView cancels requests still
 * running.
 */
package com.vellavex.cloudreader.ui.fragment.reader.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

import com.vellavex.cloudreader.ui.base.BaseSupportFragment;

import android.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ApiClient;
import unnamed.ExtraBean;
import unnamed.FragmentOrderTotalBinding;
import unnamed.LogUtil;
import unnamed.MultiTypeItem;
import unnamed.OrderItemConverter;

/**
 * A simple {@link BaseSupportFragment} subclass.<br/>
 * # 订单 -> 全部
 */
public class OrderTotalFragment extends BaseSupportFragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

    /**
     * Log tag derived from this class, returned by getLogTag.
     */
    private static final String TAG = LogUtil.getTag(OrderTotalFragment.class);

    /**
     * Member id read from the arguments in onCreate; null when the fragment was created without
     * arguments.
     */
    private String memberId;

    FragmentOrderTotalBinding binding;
    /**
     * Collects the subscription of each request so onDestroyView can cancel the ones not yet
     * finished.
     */
    private CompositeDisposable disposables;
    private OrderAdapter adapter;
    /**
     * No-order layout handed to the adapter whenever a response holds no orders; inflated once in
     * initView.
     */
    private View emptyView;
    /**
     * Set on the first onResume; from then on each resume reloads, while the first load comes from
     * onActivityCreated.
     */
    private boolean resumed;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param memberId 会员编号
     * @return A new instance of fragment OrderTotalFragment.<br/>
     */
    public static OrderTotalFragment newInstance(String memberId) {
        OrderTotalFragment fragment = new OrderTotalFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so onCreate can read it back, also after the system recreates the
        // fragment.
        args.putString(ARG_PARAM1, memberId);
        fragment.setArguments(args);
        return fragment;
    }

    public OrderTotalFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before loadData runs, because the subscribe callback adds to it immediately.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            memberId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the caller's container attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_total, null, false);

        // Creates the adapter and empty view that showOrders relies on, so it runs before any
        // request is made.
        initView();

        initData();

        return binding.getRoot();
    }

    private void initView() {
        // The parent of the recycler view only provides layout parameters; the view stays detached
        // until the adapter uses it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_no_order,
                (ViewGroup) binding.recyclerView.getParent(), false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new OrderAdapter();
        adapter.setOnOrderListener(new OrderAdapter.OnOrderListener() {
            @Override
            public void onDetailClick(ExtraBean bean) {
                String orderNo = bean.getOrderNo();
                // Without an order number the tap is ignored, since the detail screen needs one.
                if (orderNo == null) {
                    return;
                }
                OrderDetailFragment fragment =
                        OrderDetailFragment.newInstance(memberId, orderNo);
                startInParent(fragment);
            }

            @Override
            public void onSubmitClick(ExtraBean bean) {
                final int type = bean.getStatus();
                // A pending order opens checkout, a cancelled one opens checkout with reFund set,
                // and a done one opens the message screen. Any other type is ignored.
                switch (type) {
                    case OrderBean.STATUS_PENDING_PAYMENT:
                        checkout(bean, false);
                        break;
                    case OrderBean.STATUS_DONE:
                        // With isBbs true the order's message detail opens; with false the screen
                        // for writing a message opens.
                        boolean replied = bean.isBbs();
                        String orderNo = bean.getOrderNo();
                        if (replied) {
                            startInParent(LeaveMsgDetailFragment.newInstance(orderNo));
                        } else {
                            startInParent(SendLeaveMsgFragment.newInstance(orderNo));
                        }
                        break;
                    case OrderBean.STATUS_CANCELED:
                        checkout(bean, true);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the pending tab, this loads without first checking memberId.
        loadData();
    }

    private void loadData() {
        // All orders are fetched with no status filter, and memberId is passed as-is, even when null.
        ApiClient.getInstance().getOrderTotalList(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<OrderTotalListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so the request can be cancelled when the view is destroyed first.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(OrderTotalListResult orderListPackage) {
                        showOrders(orderListPackage);
                    }

                    @Override
                    public void onFailure(String e, boolean isNetWorkError) {
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume after creation only sets the flag; returning later from
        // checkout or a detail screen runs loadData again.
        if (resumed) {
            loadData();
        }
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        // clear keeps the container reusable, since onCreate does not run again when only the view
        // is recreated.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * 界面数据
     */
    private void initData() {
    }

    private void showOrders(OrderTotalListResult resultPackage) {
        // Responses that come back while the fragment is not visible, for example after the view
        // was destroyed, are ignored.
        if (!isVisible()) {
            return;
        }
        final List<OrderBean> result = resultPackage.getOrderList();
        // Null and empty order lists count alike as no data.
        final boolean noData = result == null || result.isEmpty();
        if (noData) {
            // Emptying the rows first means a refetch that returns nothing also removes the
            // previously shown orders.
            adapter.replaceData(new ArrayList<MultiTypeItem>());
            adapter.setEmptyView(emptyView);
        } else {
            // The orders are converted into the adapter's multi-type items and replace all current
            // rows.
            List<MultiTypeItem> items = OrderItemConverter.convert(result);
            adapter.replaceData(items);
        }
    }

    /**
     * Starts checkout with the order's goods ids and payment amount; example: a pending order
     * passes its own number, a cancelled one passes null.
     */
    private void checkout(ExtraBean bean, boolean reFund) {
        String goodsIds = bean.getGoodsIds();
        // Narrowed to float because that is the price type CheckoutFragment.newInstance takes.
        float actualPrice = (float) bean.getPaymentAmount();
        // A refund checkout passes no order number, so checkout starts a new order.
        String orderNo = reFund ? null : bean.getOrderNo();
        CheckoutFragment fragment =
                CheckoutFragment.newInstance(goodsIds, orderNo, actualPrice);
        startInParent(fragment);
    }

    public static String getLogTag() {
        return TAG;
    }

}
