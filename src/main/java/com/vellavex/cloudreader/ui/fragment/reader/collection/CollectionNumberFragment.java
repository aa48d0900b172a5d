/*
 * Shows the member's collected digital resources as a paged list whose rows can be swiped away to
 * remove the favorite, and routes a tapped row by its object type. memberId is taken from the
 * arguments in onCreate, then replaced in setupList by UserInfoManager's value; the screen backs
 * out if that value is empty. onActivityCreated loads page 1, and each load-more raises page and
 * calls loadPackages, whose results pass through showPackage. Requests share one
 * CompositeDisposable that lasts until onDestroy, so adapter updates after a response are guarded
 * by isVisible.
 */
package com.vellavex.cloudreader.ui.fragment.reader.collection;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;
import com.vellavex.cloudreader.model.bean.pkgReader.CollectionPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.ui.adapter.reader.collections.CollectionNumberAdapter;
import com.vellavex.cloudreader.ui.widget.SwipeItemLayout;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import android.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserInfoManager;
import unnamed.NumberFragmentBinding;
import unnamed.ItemCallback;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CollectionItemRouter;
import unnamed.ApiClient;
import unnamed.CustomLoadMoreView;
import unnamed.LogUtil;

public class CollectionNumberFragment extends SupportFragment {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Set from the arguments in onCreate, then overwritten in setupList; loadPackages reads its
     * own local copy from UserInfoManager instead.
     */
    private String memberId;
    private static final String TAG = LogUtil.getTag(CollectionNumberFragment.class);
    private CompositeDisposable disposables;
    private NumberFragmentBinding binding;
    private CollectionNumberAdapter adapter;
    /**
     * Page last requested, starting at 1. It is raised for load-more and lowered again when that
     * request fails.
     */
    private int page = 1;
    private SwipeItemLayout.OnSwipeItemTouchListener swipeTouchListener;

    public CollectionNumberFragment() {
        // Required empty public constructor
    }

    /**
     * @param memberId 会员编号
     * @return A new instance of fragment CollectionNumberFragment.
     */
    public static CollectionNumberFragment newInstance(String memberId) {
        CollectionNumberFragment fragment = new CollectionNumberFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, memberId);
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
        // Built with the host activity once per instance, so onResume and onPause always add and
        // remove the same listener object.
        swipeTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(_mActivity);
        // Arguments exist only when the fragment was built through newInstance; otherwise memberId
        // stays null until setupList sets it.
        if (getArguments() != null) {
            memberId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_number, null, false);
        // setupList runs before onActivityCreated starts loading, since the response callbacks use
        // adapter and binding.
        setupList();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset because a recreated view has a fresh, empty adapter while this field keeps its
        // earlier value.
        page = 1;
        loadPackages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the listener is attached once, only while the
        // fragment is resumed.
        binding.recyclerView.addOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.recyclerView.removeOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public void onDestroy() {
        // dispose() is called in onDestroy here rather than in onDestroyView. A response can therefore
        // still arrive after the view is gone, and showPackage's isVisible check drops it.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // Swipe callback: the row is removed locally first, then the remove-favorite request is
        // sent.
        this.adapter = new CollectionNumberAdapter(new ItemCallback<CollectionBean>() {
            @Override
            public void onItem(CollectionBean item, int position) {
                adapter.remove(position);
                String collectionId = item.getObjectid();
                cancelCollection(collectionId);
            }
        });
        this.adapter.setLoadMoreView(new CustomLoadMoreView());
        // page rises before loadPackages reads it. For example, with page 1 shown, the next scroll
        // to the end asks for page 2.
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                loadPackages();
            }
        }, binding.recyclerView);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectionBean collection = CollectionNumberFragment.this.adapter.getItem(position);
                if (collection == null) return;
                String id = collection.getObjectid();
                // The destination depends on the item's object type and is started from the parent
                // fragment. The parent must be a SupportFragment for the cast to succeed;
                // CollectionsFragment, which hosts this page as a child, is one.
                CollectionItemRouter.route(collection.getObjectType(), id, (SupportFragment) getParentFragment());
            }
        });
        binding.recyclerView.setAdapter(this.adapter);
        // If UserInfoManager has no member id, the fragment backs out at once. The adapter is
        // already attached by this point.
        memberId = UserInfoManager.getInstance().getMemberId();
        if (TextUtils.isEmpty(memberId)) {
            _mActivity.onBackPressed();
        }
    }


    private void loadPackages() {
        String memberId = UserInfoManager.getInstance().getMemberId();
        // Requests the current page four items at a time, on the io scheduler, with results
        // delivered on the main thread.
        ApiClient.getInstance()
                .getCollections(memberId, this.page, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<CollectionPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(CollectionPackage value) {
                        showPackage(value);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                        // No message is shown on failure here. The adapter is changed only while
                        // the fragment is visible, the same guard that showPackage applies on
                        // success.
                        if (page > 1) {
                            page -= 1;
                            if (isVisible()) adapter.loadMoreFail();
                        } else if (isVisible()) {
                            adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
                        }
                    }
                });
    }

    private void cancelCollection(String collection) {
        UserInfoManager.getInstance().removeFavorite(collection, new BaseRubbishObserver<ResultCollection>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ResultCollection value) {
                // Result code 1 goes to onCancelSucceeded and any other value to onCancelFailed.
                if (value.getResult() == 1) {//取消收藏成功
                    onCancelSucceeded("取消成功");
                } else {
                    onCancelFailed("取消失败");
                }
            }

            @Override
            public void onFailure(String message, boolean isNetworkError) {
            }
        });
    }

    private void showPackage(CollectionPackage value) {
        if (!isVisible()) return;
        List<CollectionBean> datas = value.getList();
        if (datas != null && !datas.isEmpty()) {
            this.adapter.addData(datas);
            if (page != 1) this.adapter.loadMoreComplete();
            // A page with fewer than 10 items ends paging. For example, a 4-item page is added and
            // the load-more footer stops.
            if (datas.size() < 10) this.adapter.loadMoreEnd(true);
        } else if (page == 1) {
            this.adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
        } else {
            this.adapter.loadMoreEnd(true);
        }
    }

    private void onCancelSucceeded(String msg) {

    }

    private void onCancelFailed(String msg) {

    }

    private void initViews() {

    }
}
