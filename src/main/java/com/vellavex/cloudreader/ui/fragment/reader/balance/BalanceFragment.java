/*
 * Shows the user's account balance and lets them recharge, either by picking a preset coin amount
 * from a three-column grid or by entering a card number and password. The account id and starting
 * balance arrive through the arguments read in onCreate. The views are built in onCreateView, and
 * onActivityCreated then asks for fresh person info so the displayed balance can be replaced with
 * the server's value. A tab listener, attached in onResume and removed in onPause, swaps which of
 * the two panels is visible and records the choice in currentTab; the single recharge button reads
 * currentTab to choose between the coin path and the card path. Every network subscription is
 * collected in one CompositeDisposable, which is disposed when the view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.balance;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultRecharge;
import com.vellavex.cloudreader.ui.adapter.reader.person.RechargeCoinAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.DensityUtil;
import unnamed.FragmentBalanceBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import unnamed.ApiClient;

/**
 * 充值页面
 */
public class BalanceFragment extends BaseBackFragment {
    public static final String TAG = LogUtil.getTag(BalanceFragment.class);
    /**
     * accountId is sent with card recharge requests. balance starts from the arguments and is
     * overwritten by updateBalance after a successful person-info fetch.
     */
    public String accountId;
    public double balance;

    /**
     * 1 means the coin grid and 2 means the card panel. This numbering is separate from tab
     * positions: position 0 maps to 1 and any other position maps to 2. It starts at 1 because the
     * grid is the panel shown first.
     */
    public int currentTab = 1;//当前选中哪个tab

    public FragmentBalanceBinding binding;

    /**
     * Created in onCreate, so it exists before any request is made. Each observer in this class
     * adds its Disposable here in onSubscribe, so onDestroyView can cancel whatever is still
     * pending.
     */
    public CompositeDisposable disposables;

    public RechargeCoinAdapter rechargeAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BalanceFragment.
     */
    public static BalanceFragment newInstance(String param1, double param2) {
        BalanceFragment fragment = new BalanceFragment();
        // The keys "param1" and "param2" must match the ones read in onCreate. Passing the values
        // through the arguments Bundle lets them survive the system recreating the fragment.
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putDouble("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Without arguments, both fields keep their defaults: accountId stays null and balance
        // stays 0.
        if (getArguments() != null) {
            accountId = getArguments().getString("param1");
            balance = getArguments().getDouble("param2");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance, null, false);
        // The init methods must run after binding is assigned, because every one of them writes
        // through it.
        initViews();
        initClickListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    public final void initViews(){
        initToolbar();
        // 更新显示当前余额
        String balanceText = PriceUtils.format(balance);
        // This shows the balance passed in the arguments, which may be stale until the person-info
        // request from onActivityCreated returns.
        binding.balanceView.setText(balanceText);
        initRechargeGrid();
    }

    /**
     * 初始化标题栏
     */
    public final void initToolbar(){
        // Both bar buttons get ids from View.generateViewId, so the ids cannot clash with those
        // generated for the layout.
        binding.topBar.setTitle("账户余额").setTextColor(
                ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));

        // start.初始化返回按钮
        final View backView = binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,
                View.generateViewId());
        // Back is delegated to the activity's onBackPressed, so the same back handling as the
        // hardware key applies.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 按下返回则退出当前页面
                _mActivity.onBackPressed();
            }
        });
        // start.初始化余额明细按钮
        final Button balanceDetailBtn = binding.topBar.addRightTextButton("余额明细",
                View.generateViewId());
        balanceDetailBtn.setTextColor(getResources().getColor(R.color.color_primary_blue));
        balanceDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the balance detail page through start.
                start(BalanceDetailFragment.newInstance());
            }
        });
    }

    public final void initRechargeGrid() {
        // 初始化Tab
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("充值云贝"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("充值卡充值"));
        // Returning true from isAutoMeasureEnabled lets the RecyclerView size itself from its
        // items, which matters when its height is wrap_content.
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 3) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        };
        binding.coinRecycler.setLayoutManager(layoutManager);
        rechargeAdapter = new RechargeCoinAdapter();
        binding.coinRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every side of each cell gets 6dp, so neighbouring cells end up 12dp apart while
                // the outer edge of the grid gets 6dp.
                int defaultSpace = DensityUtil.dp2px(6f);
                outRect.set(defaultSpace, defaultSpace, defaultSpace, defaultSpace);
            }
        });
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click only records the selection. Payment starts from the recharge button,
                // which reads the selected amount back from the adapter.
                rechargeAdapter.setSelectedPosition(position);
            }
        });
        binding.coinRecycler.setAdapter(rechargeAdapter);
        // 默认加载固定项
        rechargeAdapter.loadDefaultItems();
        // 默认显示充值云贝
        binding.cardRechargeLayout.setVisibility(View.INVISIBLE);
        // This initial visibility must agree with currentTab = 1. INVISIBLE, rather than GONE,
        // keeps the hidden panel's layout space, so switching tabs does not resize the page.
        binding.coinRecycler.setVisibility(View.VISIBLE);
    }

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Position 0 is the coin tab. Leaving the card tab also hides the soft keyboard opened
            // for the card number field; otherwise it would stay open over the grid.
            if (position == 0) {
                currentTab = 1;
                // 更换内容
                binding.cardRechargeLayout.setVisibility(View.INVISIBLE);
                binding.coinRecycler.setVisibility(View.VISIBLE);
                // 离开卡充值时需要隐藏输入法
                KeyboardUtils.hideSoftInput(binding.cardNumberInput);
            } else {
                // 充值卡充值
                binding.cardRechargeLayout.setVisibility(View.VISIBLE);
                binding.coinRecycler.setVisibility(View.INVISIBLE);
                currentTab = 2;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public void initClickListeners(){
        binding.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentTab is the only thing that decides which recharge flow the shared button
                // runs.
                if(currentTab == 1){
                    // 充值云贝
                    checkAndPay();
                }else{
                    // 充值卡充值
                    rechargeByCard();
                }
            }
        });
    }

    public final void checkAndPay(){
        int amount = rechargeAdapter.getSelectedAmount();
        // An amount of 0 is treated as "nothing selected": a warning is shown and the pay picker
        // never opens.
        if(amount == 0){
            showWarningMessage("请选择充值额度");
        }else{
            // 选择支付平台 目前只实现两种：支付宝，微信
            showPayPicker();
        }
    }

    public final void rechargeByCard(){
        // The fields are checked in order, card number first and then password, so only the first
        // empty field is reported and no request is sent.
        String cardNo = binding.cardNumberInput.getText().toString();
        String password = binding.cardPasswordInput.getText().toString();
        if(TextUtils.isEmpty(cardNo)){
            showWarningMessage("请输入充值卡号");
            return;
        }
        if(TextUtils.isEmpty(password)){
            showWarningMessage("请输入充值卡密码");
            return;
        }
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because the callbacks touch views and show messages.
        ApiClient.getInstance().rechargeWithCard(accountId, cardNo, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultRecharge>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                       disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(ResultRecharge recharge) {
                        // Only code 4 is success. It returns early, so no warning follows it.
                        // Codes 0 to 3, 5 and 6 each set a message, while any other code leaves
                        // msg as "" and still reaches showWarningMessage.
                        int resultCode = recharge.getResult();
                        String msg = "";
                        switch (resultCode){
                            case 0:
                                msg = "请先登录";
                                break;
                            case 1:
                                msg = "充值卡号错误！";
                                break;
                            case 2:
                                msg = "此充值卡已过期！";
                                break;
                            case 3:
                                msg = "充值卡暂不能使用!";
                                break;
                            case 4:
                                showSuccessMessage("充值成功");
                                // 充值成功刷新用户数据（余额改变）
                                loadPersonInfo();
                                binding.cardNumberInput.setText("");
                                binding.cardPasswordInput.setText("");
                                return;
                            case 5:
                                msg = "充值卡密码错误！";
                                break;
                            case 6:
                                msg = "充值卡已使用！";
                                break;
                            default:
                                break;
                        }
                        showWarningMessage(msg);
                    }

                    // Failures are silent: nothing is shown, and the inputs keep their text.
                    @Override
                    public void onFailure(String errorMsg, boolean isNetworkError) {
                        // 失败时不做处理
                    }
                });
    }

    /**
     * 从后台加载本人信息
     */
    public final void loadPersonInfo(){
        // With no member id, no request is made and the shown balance stays as it was.
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getMemberId())) {
            return;
        }

        UserInfoManager.getInstance().fetchPersonInfo(new BaseRubbishObserver<PersonInfoPackage>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registered in the same container as the recharge request, so it is cancelled
                // together with it in onDestroyView.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PersonInfoPackage pip) {
                updateBalance(pip);
            }

            @Override
            public void onFailure(String errorMsg, boolean isNetworkError) {
                // 失败时不做处理
            }
        });
    }

    /**
     * 更新来自个人信息模型的余额
     */
    public final void updateBalance(PersonInfoPackage pip){
        // A response without a member changes neither the stored member nor the balance field.
        MemberBean memberBean = pip.getMember();
        if(memberBean == null){
            return;
        }
        // The member is saved and the balance field is updated before the visibility check, so
        // both change even when the view is not visible; only the on-screen text is skipped.
        UserInfoManager.getInstance().saveMember(memberBean);
        balance = memberBean.getYyMoney();
        if (!isVisible()) {
            return;
        }
        // 更新显示当前余额
        String balanceText = PriceUtils.format(balance);
        binding.balanceView.setText(balanceText);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPersonInfo();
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
    public void onPause() {
        super.onPause();
        // The listener is paired with onResume, so tab changes are handled only while the fragment
        // is resumed. Because the tabs are added in onCreateView before the listener exists, the
        // first panel's visibility comes from initRechargeGrid rather than from the listener.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending recharge and person-info requests, so their callbacks do not touch
        // the binding after the view is gone.
        disposables.dispose();
        super.onDestroyView();
    }

    /**
     * 显示支付方式
     */
    public final void showPayPicker(){
        // A new sheet and dialog are built on each call, and every row in it dismisses the dialog
        // when clicked.
        View paySheet = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_sheet_pay_picker, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(_mActivity);
        dialog.setContentView(paySheet);

        paySheet.findViewById(R.id.rl_pay_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 支付宝支付
            }
        });

        paySheet.findViewById(R.id.rl_pay_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 微信支付
            }
        });

        paySheet.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog only closes through its rows or the standard dismiss gestures of the bottom
        // sheet.
        dialog.show();
    }
}
