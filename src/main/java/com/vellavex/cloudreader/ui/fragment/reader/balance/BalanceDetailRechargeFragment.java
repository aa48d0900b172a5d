/*
 * Lists the current member's recharge records page by page, with load-more on scroll.
 * onActivityCreated starts at page 1 and calls requestRechargeData. The load-more listener raises
 * page and calls requestRechargeData again. showRechargeList then replaces the list, appends to
 * it, shows the empty view or ends loading, depending on the page and whether the page came back
 * empty. Subscriptions go into a CompositeDisposable made in onCreate and cleared in
 * onDestroyView, so callbacks stop once the view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.balance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.partReader.RechargeBean;
import com.vellavex.cloudreader.model.bean.pkgReader.RechargeRecorderPackage;
import com.vellavex.cloudreader.ui.adapter.reader.banlance.BalanceRechargeAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.CustomLoadMoreView;
import unnamed.FragmentBalanceDetailRechargeBinding;
import unnamed.LogUtil;
import android.databinding.DataBindingUtil;
import unnamed.UserInfoManager;
import io.reactivex.disposables.CompositeDisposable;

public class BalanceDetailRechargeFragment extends SupportFragment {

    public static final String TAG = LogUtil.getTag(BalanceDetailRechargeFragment.class);


    public FragmentBalanceDetailRechargeBinding binding;
    /**
     * This 1-based counter is shared by the listener, the request and showRechargeList. It is
     * incremented before each load-more request, so while a response is being handled it equals
     * the page that response is for.
     */
    public int page = 1;
    public BalanceRechargeAdapter adapter;
    /**
     * It is only non-null after onCreate, and every request adds its Disposable here.
     */
    public CompositeDisposable compositeDisposable;

    public BalanceDetailRechargeFragment() {
    }

    public static BalanceDetailRechargeFragment newInstance() {

        BalanceDetailRechargeFragment fragment = new BalanceDetailRechargeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_detail_recharge, null, false);

        initRecyclerView();
        initEvents();
        return binding.getRoot();
    }

    public final void initRecyclerView() {
        binding.recyclerView
                .setLayoutManager(new LinearLayoutManager
                        (getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new BalanceRechargeAdapter();

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when recyclerView nears its last item, provided load-more has not
        // been ended.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                page++;
                requestRechargeData();
            }
        }, binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * The member is read from UserInfoManager on each call. If it is null the method returns
     * without a request, and a page raised by load-more is not stepped back.
     */
    public final void requestRechargeData() {
        MemberBean currentMember = UserInfoManager.getInstance().getCurrentMember();
        if (currentMember == null) return;

        // Sent as the token, like the usage records query: the member id.
        String currentMemberCode = currentMember.getMemberid();
        // The request is made on the io scheduler and its results are delivered on the main
        // thread, where the adapter and binding may be touched.
        ApiClient
                .getInstance()
                .getRechargeRecords(currentMemberCode, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<RechargeRecorderPackage>() {
                    @Override
                    public void onSuccess(RechargeRecorderPackage rechargeRecorderPkg) {
                        showRechargeList(rechargeRecorderPkg);
                    }

                    // On page 1 a failure changes nothing on screen: no empty view is shown and
                    // the page stays at 1.
                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                        // A failed later page is rolled back so it can be requested again.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                        compositeDisposable.add(disposable);

                    }
                });
    }

    public final void initEvents() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests before the view goes, so onSuccess cannot reach a stale
        // binding; the composite can still take new subscriptions afterward.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // page is an instance field and outlives the view, so it is reset here to make the first
        // response replace the list.
        page = 1;
        requestRechargeData();

    }

    public final void showRechargeList(RechargeRecorderPackage rechargeRecorderPkg) {

        // While the fragment is not visible the response is ignored, and the load-more state and
        // the page counter are left as they were.
        if (!isVisible()) return;

        List<RechargeBean> rechargeBeanList = rechargeRecorderPkg.getList();

        boolean isEmpty = rechargeBeanList == null || rechargeBeanList.isEmpty();

        // Example: page 1 with no items shows layout_no_result, and page 1 with items replaces the
        // list. Page 2 with 5 items appends them and calls loadMoreComplete so more can load. An
        // empty page 2 calls loadMoreEnd(true), which hides the footer and stops further requests.
        if (this.page == 1) {

            if (isEmpty) {

                adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);

            } else {
                adapter.replaceData(rechargeBeanList);
            }
        } else {

            if (isEmpty) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.addData(rechargeBeanList);
                adapter.loadMoreComplete();
            }
        }
    }

}
