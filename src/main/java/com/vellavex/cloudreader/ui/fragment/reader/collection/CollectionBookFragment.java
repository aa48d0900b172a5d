/*
 * Lists the member's collected books page by page, opens a book's detail page on tap, and removes
 * a collection entry through a swipe-menu callback. onCreate reads the member ID and builds the
 * swipe touch listener, and onCreateView sets up the adapter. onActivityCreated then resets to
 * page 1 and loads the first page. Each reply goes to showCollections, which appends rows and
 * drives the adapter's load-more state, while the load-more listener advances page and loads
 * again. The swipe listener is attached only while the fragment is resumed, and requests are
 * tracked in a CompositeDisposable that is cleared with the view.
 */
package com.vellavex.cloudreader.ui.fragment.reader.collection;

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
import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;
import com.vellavex.cloudreader.model.bean.pkgReader.CollectionPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.ui.adapter.reader.collections.CollectionBookAdapter;
import com.vellavex.cloudreader.ui.base.BaseSupportFragment;
import com.vellavex.cloudreader.ui.fragment.reader.book.BookDetailFragment;
import com.vellavex.cloudreader.ui.widget.SwipeItemLayout;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CustomLoadMoreView;
import android.databinding.DataBindingUtil;
import unnamed.ItemCallback;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.NumberFragmentBinding;

/**
 * 【收藏书籍页】
 * <p>
 * 带 侧滑菜单
 * <p>
 * <p>
 * 需要（必须）传入的启动参数为：
 * 1. param1
 * <p>
 * 可跳往：书籍详情页
 */
public class CollectionBookFragment extends BaseSupportFragment {

    public static final String TAG = LogUtil.getTag(CollectionBookFragment.class);

    private static final String ARG_PARAM1 = "param1";

    /**
     * Member ID from the launch arguments; loadCollections reads the current member from
     * UserInfoManager instead of this field.
     */
    public String memberId;

    public CollectionBookAdapter adapter;

    /**
     * Page of the latest request. It is incremented before a load-more request and rolled back
     * when that request fails, so the next attempt asks for the same page.
     */
    public int page = 1; //初始页码

    public NumberFragmentBinding binding;

    public SwipeItemLayout.OnSwipeItemTouchListener swipeListener; //侧滑菜单按钮监听器

    public CompositeDisposable compositeDisposable;

    public CollectionBookFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param memberId 会员编号
     * @return A new instance of fragment CollectionBookFragment.
     */
    public static CollectionBookFragment newInstance(String memberId) {
        CollectionBookFragment fragment = new CollectionBookFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, memberId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置RecyclerView的Adapter
     */
    public final void initRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The swipe callback drops the row from the adapter at once, before the server answers,
        // then sends the removal with the item's object ID.
        adapter = new CollectionBookAdapter(new ItemCallback<CollectionBean>() {
            @Override
            public void onItem(CollectionBean item, int position) {
                adapter.remove(position); //本地移除
                String objectId = item.getObjectid();
                removeCollection(objectId);
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is bound to rvList, and each trigger moves to the next page before loading.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ++page;
                loadCollections();
            }
        }, binding.rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read through the fragment's adapter field, and a null item is
                // ignored.
                CollectionBean item = CollectionBookFragment.this.adapter.getItem(position);
                if (item == null) return;
                String objectId = item.getObjectid();
                startInParent(BookDetailFragment.newInstance(objectId));
            }
        });
        binding.rvList.setAdapter(adapter);
    }

    /**
     * 初始化页面事件
     */
    public final void setupListeners() {

    }

    /**
     * 载入收藏书籍包
     */
    public final void loadCollections() {
        String memberId = UserInfoManager.getInstance().getMemberId();
        // The reply is observed on the main thread because showCollections changes the adapter.
        ApiClient.getInstance()
                .getCollections(memberId, page, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<CollectionPackage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(CollectionPackage collectionPackage) {
                        showCollections(collectionPackage);
                    }

                    @Override
                    public void onFailure(String result, boolean isNetWorkError) {
                        // 失败时不作提示
                        if (page > 1) {
                            --page;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 撤消收藏
     *
     * @param objectId 收藏ID
     */
    public final void removeCollection(String objectId) {
        // Sends the memberId from the launch arguments together with the collection's object ID.
        ApiClient.getInstance()
                .removeCollection(memberId, objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultCollection>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResultCollection collectionResult) {
                        // A result of 1 counts as success, and anything else shows the failure
                        // message.
                        if (collectionResult.getResult() == 1) {
                            ToastUtils.show("取消成功");
                        } else {
                            showErrorMessage("取消失败");
                        }
                    }

                    @Override
                    public void onFailure(String result, boolean isNetWorkError) {
                        showErrorMessage("取消失败");
                    }
                });
    }

    /**
     * 展示收藏的书籍列表
     */
    public final void showCollections(CollectionPackage collectionPackage) {
        // Replies that arrive while the fragment is not visible are dropped, and page keeps its
        // advanced value.
        if (!isVisible()) return;

        List<CollectionBean> list = collectionPackage.getList();
        if (list == null || list.isEmpty()) {
            // An empty first page shows the no-result view, while an empty later page ends
            // load-more.
            if (page == 1) {
                adapter.setEmptyView(R.layout.layout_no_result, binding.rvList);
            } else {
                adapter.loadMoreEnd(true);
            }
            return;
        }

        adapter.addData(list);
        // Only later pages came from a load-more, so only they complete it. Example: page 2
        // returns 4 rows; they are appended, loading completes, and because 4 is under 10
        // load-more ends.
        if (page != 1) {
            adapter.loadMoreComplete();
        }
        if (list.size() < 10) {
            adapter.loadMoreEnd(true);
        }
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clear rather than dispose in onDestroyView keeps this one instance usable if the view is
        // rebuilt.
        compositeDisposable = new CompositeDisposable();
        if (getArguments() != null) {
            memberId = getArguments().getString(ARG_PARAM1);
        }
        // Built once here and attached in onResume.
        swipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_number, null, false);
        initRecyclerView();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset so a recreated view starts again from the first page.
        page = 1;
        loadCollections();
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed on pause so the next onResume does not attach the same listener twice.
        binding.rvList.removeOnItemTouchListener(swipeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.rvList.addOnItemTouchListener(swipeListener);
    }
}
