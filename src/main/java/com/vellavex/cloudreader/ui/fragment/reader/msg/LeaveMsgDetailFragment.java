/*
 * Shows the goods of one order together with the member's message about that order, read-only.
 * newInstance stores the order id in the arguments and onCreate reads it back. onCreateView builds
 * the top bar and goods list, then onActivityCreated fetches the order's messages for the current
 * member, so the adapter and binding already exist when the reply arrives. The reply is handled on
 * the main thread by bindOrderMsg, which fills the list and the message text. Each request's
 * Disposable is held in compositeDisposable, which onDestroyView clears so a late reply is not
 * delivered after the view is gone.
 */
package com.vellavex.cloudreader.ui.fragment.reader.msg;

import android.content.Context;
import android.graphics.Rect;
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
import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderMsgPackage;
import com.vellavex.cloudreader.ui.adapter.reader.order.OrderGoodsAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.LeaveMsgDetailBinding;
import unnamed.LogUtil;
import android.databinding.DataBindingUtil;
import unnamed.UserInfoManager;
import io.reactivex.disposables.CompositeDisposable;

public class LeaveMsgDetailFragment extends SupportFragment {
    private static final String TAG = LogUtil.getTag(LeaveMsgDetailFragment.class);


    private LeaveMsgDetailBinding binding;
    // TODO: Rename parameter argumentsKey names
    private static final String ARG_PARAM1 = "param1";

    // TODO: Rename and change types of parameters
    private String orderId;
    /**
     * Created in initView and filled by bindOrderMsg; replaceData swaps the whole list rather than
     * appending to it.
     */
    private OrderGoodsAdapter goodsAdapter;

    /**
     * Created in onCreate so it exists before onActivityCreated subscribes. It is cleared, not
     * disposed, in onDestroyView, so it can still take new requests if the view is built again.
     */
    private CompositeDisposable compositeDisposable;


    public LeaveMsgDetailFragment() {
        // Required empty public constructor
    }


    /**
     * The order id travels in the arguments Bundle rather than a constructor parameter, because
     * the fragment is recreated through the empty constructor and the arguments are restored with
     * it.
     */
    public static LeaveMsgDetailFragment newInstance(String orderId) {
        LeaveMsgDetailFragment fragment = new LeaveMsgDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compositeDisposable = new CompositeDisposable();
        // Without arguments, orderId stays null and is passed as null to the request.
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_msg_detail, null, false);
        initView();
        initListener();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Cancels any pending request before the view is torn down, so onSuccess cannot reach the
        // binding of a destroyed view.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    private void initView() {
        // init top bar
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,
                View.generateViewId()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });
        binding.topBar.setTitle("我的留言").setTextColor(getResources().getColor(
                R.color.qmui_config_color_black));

        // init recycler
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        goodsAdapter = new OrderGoodsAdapter();
        // Adds a 1dp gap under every row, including the last one; dp2px converts the value so the
        // gap keeps its physical size on any screen density.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                int space = DensityUtil.dp2px(1);
                outRect.set(0, 0, 0, space);
            }
        });
        binding.recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request is keyed by both the logged-in member and the order id.
        String memberId = UserInfoManager.getInstance().getMemberId();

        ApiClient.getInstance().getOrderMessages(memberId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<OrderMsgPackage>() {
                    @Override
                    public void onSuccess(OrderMsgPackage bean) {
                        bindOrderMsg(bean);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        // failures are ignored
                    }

                    // Each subscription is registered here as soon as it starts, so onDestroyView
                    // can cancel it while it is still in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    private void bindOrderMsg(OrderMsgPackage data) {
        // Drops the reply if the fragment is not currently visible, for example when it is hidden
        // behind another fragment.
        if (!isVisible()) return;
        List<OrderGoodsBean> orderList = data.getList();
        // A null goods list ends the binding here, so the message text is then left unset as well.
        if (orderList == null) return;
        goodsAdapter.replaceData(orderList);
        // show msg head; an order without a message yet has none
        LeaveMsgBean msgBean = data.getAppmeaass();
        if (msgBean != null) binding.contentText.setText(msgBean.getContent());

    }

    /**
     * Holds no listeners; the only click handler, the back button, is set in initView.
     */
    private void initListener() {

    }

    /**
     * This and the lifecycle overrides below only forward to the superclass and add no behavior.
     */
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
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
