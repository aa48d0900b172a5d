/*
 * Lets the member write a message about one order and submit it together with that order's goods.
 * onActivityCreated fetches the order's goods, and bindOrderGoods stores them in goodsList and
 * shows them. The submit button in the top bar runs submitLeaveMsg, which needs that list to build
 * the goods id and type strings for the send request. When the send succeeds with a result of 1, a
 * dialog lets the member close it or open LeaveMsgDetailFragment for the same order in place of
 * this one. Both requests are held in compositeDisposable, which is cleared in onDestroyView.
 */
package com.vellavex.cloudreader.ui.fragment.reader.msg;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderMsgPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.adapter.reader.order.OrderGoodsAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.EditRecyclerTopBarBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.TextFormatter;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class SendLeaveMsgFragment extends BaseBackFragment {
    private static final String TAG = LogUtil.getTag(SendLeaveMsgFragment.class);


    private EditRecyclerTopBarBinding binding;
    // TODO: Rename parameter argumentsKey names
    private static final String ARG_PARAM1 = "param1";

    // TODO: Rename and change types of parameters
    private String orderId;
    /**
     * Filled by bindOrderGoods from the order request. It stays null until that reply arrives, and
     * submitLeaveMsg sends nothing while it is null or empty.
     */
    private List<OrderGoodsBean> goodsList;
    private OrderGoodsAdapter goodsAdapter;

    private CompositeDisposable compositeDisposable;


    public SendLeaveMsgFragment() {
        // Required empty public constructor
    }

    /**
     * @param orderId Parameter 1.
     * @return A new instance of fragment SendLeaveMsgFragment.
     */
    public static SendLeaveMsgFragment newInstance(String orderId) {
        SendLeaveMsgFragment fragment = new SendLeaveMsgFragment();
        Bundle args = new Bundle();
        // The order id is kept in the arguments so it is restored when the fragment is recreated.
        args.putString(ARG_PARAM1, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compositeDisposable = new CompositeDisposable();
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Builds the title, a back button and a submit text button. All three go on binding.topBar, so
     * this must run after the binding is inflated.
     */
    private void initToolbar() {
        binding.topBar.setTitle("发表留言").setTextColor(ContextCompat.getColor(_mActivity,
                R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,
                View.generateViewId()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });
        Button submitBtn = binding.topBar.addRightTextButton("提交",
                View.generateViewId());
        submitBtn.setTextColor(getResources().getColor(R.color.color_primary_blue));
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLeaveMsg();
            }
        });
    }

    private void initView() {
        // initToolbar is called from here, so it runs inside onCreateView once binding is set.
        initToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity,
                LinearLayoutManager.VERTICAL,
                false));
        goodsAdapter = new OrderGoodsAdapter();
        binding.recyclerView.setAdapter(goodsAdapter);
    }


    /**
     * Checks the text first, then the goods list, and only then sends. Empty text shows a warning,
     * while a missing goods list returns without any message.
     */
    private void submitLeaveMsg() {
        String content = binding.editText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showWarningMessage("留言不能为空！");
            return;
        }
        String memberId = UserInfoManager.getInstance().getMemberId();
        if (goodsList == null || goodsList.isEmpty()) return;
        StringBuilder sbGoodsId = new StringBuilder();
        StringBuilder sbGoodsType = new StringBuilder();
        // Each goods item adds its id and its object type to two parallel strings in the same
        // order, each value followed by a comma. For example, goods 11 of type 2 and goods 12 of
        // type 3 give "11,12," and "2,3,".
        for (OrderGoodsBean bean : goodsList) {
            sbGoodsId.append(bean.getGoodsid()).append(",");
            sbGoodsType.append(bean.getObjectType()).append(",");
        }
        // Both strings pass through TextFormatter.format before they are sent.
        String goodsIds = TextFormatter.format(sbGoodsId.toString());
        String objectTypes = TextFormatter.format(sbGoodsType.toString());
        ApiClient.getInstance().sendLeaveMessageWithName(memberId, orderId, content, objectTypes, goodsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultLeaveMsg>() {
                    @Override
                    public void onSuccess(ResultLeaveMsg backMsg) {
                        // Only a result of 1 shows the success dialog; any other result shows
                        // nothing.
                        if (backMsg.getResult() == 1)
                            showSuccessDialog();
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        // the member is told that the message was not sent
                        showWarningMessage("留言发送失败，请重试！");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Builds a dialog from dialog_leave_msg_success with two actions: the close icon only
     * dismisses it, while the look-message text dismisses it and opens the detail page.
     */
    private void showSuccessDialog() {
        final Dialog dialog = new Dialog(_mActivity);
        View dialogView = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_leave_msg_success, null);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_look_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // startWithPop opens LeaveMsgDetailFragment for the same order and removes this
                // fragment from the stack, so going back from the detail does not return to the
                // editor.
                startWithPop(LeaveMsgDetailFragment.newInstance(orderId));
            }
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_leave_msg, null, false);
        initView();
        initListener();
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String memberId = UserInfoManager.getInstance().getMemberId();
        // Uses the same order-messages request as LeaveMsgDetailFragment, but reads only its goods
        // list.
        ApiClient.getInstance().getOrderMessages(memberId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<OrderMsgPackage>() {
                    @Override
                    public void onSuccess(OrderMsgPackage data) {
                        bindOrderGoods(data);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        // the member is told that the order's goods could not be loaded
                        showWarningMessage("订单商品加载失败，请重试！");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    private void bindOrderGoods(OrderMsgPackage data) {
        // goodsList is stored before the visibility check, so a later submit still has the goods
        // even if the list could not be shown.
        goodsList = data.getList();
        if (!isVisible()) return;
        // A null list leaves the adapter unchanged.
        if (goodsList == null) return;
        goodsAdapter.replaceData(goodsList);
    }


    @Override
    public void onDestroyView() {
        // Cancels a pending load or send, so no callback reaches the destroyed view or opens the
        // dialog for it.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Holds no listeners; the top bar buttons are wired in initToolbar.
     */
    private void initListener() {

    }

}
