/*
 * Shows the logged-in member's station messages as a tappable list; tapping a row opens that
 * message's detail screen. onCreate creates the disposable container, onCreateView inflates the
 * binding and builds the toolbar and list, and onActivityCreated requests one page of messages.
 * The request runs on the io scheduler and is delivered on the main thread to showPackage, which
 * fills the adapter or shows an empty-state view. That order matters: subscriptions need the
 * container from onCreate and results need the adapter from onCreateView. Pending requests are
 * cancelled in onDestroyView.
 */
package com.vellavex.cloudreader.ui.fragment.reader.msg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.StationMsgBean;
import com.vellavex.cloudreader.model.bean.pkgReader.StationMsgPackage;
import com.vellavex.cloudreader.ui.adapter.reader.home.StationMsgTotalAdapter;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.StationMsgBindingBase;

public class StationMsgFragment extends SupportFragment {

    public static final String TAG = LogUtil.getTag(StationMsgFragment.class);

    public StationMsgBindingBase binding;
    public StationMsgTotalAdapter adapter;
    public CompositeDisposable disposables;

    public View emptyView;

    /**
     * Page number sent with the message request; it starts at 1 and nothing in this class changes
     * it.
     */
    public int page = 1;

    /**
     * Needs binding to be inflated first; the back button defers to the activity's back handling.
     */
    public final void initToolbar(){
        binding.topBar.setTitle(R.string.station_msg_title).setTextColor(
                ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black)
        );
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        binding.topBar.setBackgroundDividerEnabled(false);
    }

    public final void initView(){
        initToolbar();
        // The recycler's parent is passed only so the view gets matching layout params;
        // attachToRoot is false because the adapter attaches it when it is set as the empty view.
        emptyView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_no_station_msg,
                (ViewGroup) binding.recyclerView.getParent(),
                false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new StationMsgTotalAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback parameter named adapter shadows the field, so the item is read
                // through StationMsgFragment.this.adapter; the bean at that position is handed to
                // the detail fragment, which start pushes onto the fragment stack.
                StationMsgBean msg = StationMsgFragment.this.adapter.getItem(position);
                // 进入消息详情
                StationMsgDetailFragment fragment = StationMsgDetailFragment.newInstance(msg);
                StationMsgFragment.this.start(fragment);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initListener(){

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String memberId = UserInfoManager.getInstance().getMemberId();
        // With no member id no request is made, so the list stays empty and the empty view is
        // never set.
        if (TextUtils.isEmpty(memberId)){
            return;
        }
        // Work runs on the io scheduler and results come back on the main thread, so showPackage
        // can touch views directly.
        ApiClient.getInstance().getStationMessages(memberId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<StationMsgPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView cancel a request still
                        // in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(StationMsgPackage smp) {
                        showPackage(smp);
                    }

                    @Override
                    public void onFailure(String errMsg, boolean isNetworkError) {
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreate runs before onActivityCreated, where the first
        // subscription is added.
        disposables = new CompositeDisposable();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_station_msg,null,false);
        initView();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // 取消订阅
        disposables.clear();
        super.onDestroyView();
    }

    /**
     *显示消息包裹
     * @param pkg 消息包裹对象
     */
    public final void showPackage(StationMsgPackage pkg){
        // A response that arrives while the fragment is not visible is dropped and the views stay
        // unchanged.
        if (!isVisible()){
            return;
        }

        List<StationMsgBean> message = pkg.getList();
        // A null or empty list shows the empty view; otherwise replaceData swaps in the whole
        // list.
        if (message == null || message.isEmpty()){
            adapter.setEmptyView(emptyView);
        } else {
            adapter.replaceData(message);
        }
    }
}
