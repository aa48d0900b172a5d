/*
 * Shows one shopping cart, identified by the id in the fragment arguments, as a list of ebooks and
 * number resources with per-item and select-all checkboxes. The top-bar button toggles the adapter
 * between two modes: a settle mode, where getEditMode() returns 0, showing the total and checkout,
 * and an edit mode showing the delete and favorite actions. Adapter callbacks drive
 * updateTotalPrice and setCheckedState. Deletions go to the server through deleteItems, favorites
 * go through UserInfoManager, and checkout passes the joined ids and the summed price to
 * CheckoutFragment. The cart loads in onActivityCreated and reloads on each later onResume, and
 * every request registers with one CompositeDisposable that onDestroyView clears.
 */
package com.vellavex.cloudreader.ui.fragment.reader.cart;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.CartListPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCartAdd;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.ui.adapter.reader.cart.CartAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.widget.SwipeItemLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.PriceUtils;
import unnamed.TextFormatter;
import unnamed.ToastUtils;
import unnamed.FragmentCartBinding;

/**
 * A simple {@link BaseBackFragment} subclass.
 * Use the {@link CartFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CartFragment extends BaseBackFragment {
    private static final String LOG_TAG = LogUtil.getTag(CartFragment.class);

    /**
     * Bundle key shared by newInstance and onCreate for the cart id.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Every server call uses this id; when it is empty, onActivityCreated presses back.
     */
    private String cartId;

    private FragmentCartBinding binding;

    private CartAdapter adapter;

    private CompositeDisposable disposables;

    private Button editButton;

    /**
     * Lets swipe gestures on rows work. It is attached in onResume and removed in onPause, and it
     * is also removed while the adapter is in edit mode.
     */
    private SwipeItemLayout.OnSwipeItemTouchListener touchListener;

    /**
     * Kept in a field so that setCheckedState can detach and reattach this same instance around a
     * programmatic setChecked.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            adapter.selectAll(isChecked);
        }
    };

    /**
     * 在onResume()中是否刷新购物车
     */
    private boolean reloadOnResume;

    public CartFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param cartId 购买车ID
     * @return A new instance of fragment CartFragment.
     */
    public static CartFragment newInstance(String cartId) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, cartId);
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
        // Built in onCreate, after onAttach, so getContext is available.
        touchListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
        if (getArguments() != null) {
            cartId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is wrapped by attachToSwipeBack before it
        // is handed back.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart,
                null, false);
        initViews();
        setupListeners();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void initViews() {
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        _mActivity.onBackPressed();
                    }
                });

        binding.topBar.setTitle("购物车")
                .setTextColor(getResources().getColor(R.color.qmui_config_color_black));

        // Starting with the edit layout hidden matches the adapter's initial mode 0, in which the
        // settle layout is shown.
        binding.layoutEdit.setVisibility(View.GONE);

        // Shows a zero total until the first bindCart calls updateTotalPrice.
        showTotal(0.0d);

        editButton = binding.topBar.addRightTextButton("编辑", View.generateViewId());
        editButton.setTextColor(getResources().getColor(R.color.color_primary_blue));
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is toggled first, and the three updates that follow each read the new
                // getEditMode() value.
                adapter.toggleEditMode();
                updateEditState();
                updateEditButtonText();
                updateTouchListener();
            }
        });



        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));

        adapter = new CartAdapter();
        adapter.setListener(new CartAdapter.CartListener() {
            @Override
            public void onItemChecked(int position, boolean checked) {
                updateTotalPrice();
            }

            @Override
            public void onSelectAllChanged(boolean selectAll) {
                setCheckedState(selectAll);
                updateTotalPrice();
            }

            @Override
            public void onItemDeleted(int position) {
                // The row is removed locally and the total recomputed before the server call;
                // deleteItems only reports its outcome by toast or warning and does not reload the
                // list.
                String removedId = adapter.removeItemAt(position);
                updateTotalPrice();

                List<String> ids = new ArrayList<>();
                ids.add(removedId);

                deleteItems(ids);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        binding.cbSelectAll.setOnCheckedChangeListener(checkedListener);
        binding.cbSelectAllEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                adapter.selectAll(isChecked);
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the ids that the adapter returns for the checked rows; the empty ids
                // that this list may contain are filtered out in joinIds.
                List<String> ids = adapter.deleteCheckedItems();
                deleteItems(ids);
            }
        });

        binding.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path has no empty-selection check; addToFavorites only checks that a member
                // id exists.
                List<MultiItemEntity> items = adapter.getCheckedItems();
                addToFavorites(items);
            }
        });

        binding.btnSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MultiItemEntity> items = adapter.getCheckedItems();
                if (items == null || items.isEmpty()) {
                    showNormalMessage("未选择商品");
                    return;
                }

                // For example, a checked ebook with id "a" at 1.5 and a resource with id "b" at
                // 2.0 give sb = "a,b," and total = 3.5.
                double total = 0.0d;
                StringBuilder sb = new StringBuilder();
                for (MultiItemEntity object : items) {
                    if (object instanceof EbookBean) {
                        EbookBean ebookBean = (EbookBean) object;
                        sb.append(ebookBean.getBookid()).append(",");
                        total += ebookBean.getPrice();
                    } else {
                        NumberResourceBean nrb = (NumberResourceBean) object;
                        sb.append(nrb.getResourceid()).append(",");
                        total += nrb.getPrice();
                    }
                }

                String joinedIds = TextFormatter.format(sb.toString());

                // The double total is narrowed to float for CheckoutFragment, which this fragment
                // pushes onto its own stack.
                CartFragment.this.start(CheckoutFragment.newInstance(joinedIds, null, (float) total));
            }
        });
    }

    /**
     * 更新是否全选的状态
     * @param checked 是否已全选
     */
    private void setCheckedState(boolean checked) {
        // The listener is detached so that setChecked does not call adapter.selectAll again, which
        // would feed the change back through onSelectAllChanged; the checkbox that is updated
        // depends on the current mode.
        if (adapter.getEditMode() == 0) {
            binding.cbSelectAll.setOnCheckedChangeListener(null);
            binding.cbSelectAll.setChecked(checked);
            binding.cbSelectAll.setOnCheckedChangeListener(checkedListener);
        } else {
            binding.cbSelectAllEdit.setOnCheckedChangeListener(null);
            binding.cbSelectAllEdit.setChecked(checked);
            binding.cbSelectAllEdit.setOnCheckedChangeListener(checkedListener);
        }
    }

    /**
     * 更新视图切换状态
     */
    private void updateEditState() {
        // Mode 0 is settle mode: the settle bar is shown and row swiping is enabled; any other
        // mode shows the edit bar and disables swiping.
        if (adapter.getEditMode() == 0) {
            binding.layoutSettle.setVisibility(View.VISIBLE);
            binding.layoutEdit.setVisibility(View.GONE);
            editButton.setText("编辑");
            binding.recyclerView.addOnItemTouchListener(touchListener);
        } else {
            binding.layoutSettle.setVisibility(View.GONE);
            binding.layoutEdit.setVisibility(View.VISIBLE);
            binding.recyclerView.removeOnItemTouchListener(touchListener);
            editButton.setText("完成");
        }
    }

    /**
     * 更新Button的文字状态
     */
    private void updateEditButtonText() {
        if (adapter.getEditMode() == 0) {
            editButton.setText("编辑");
        } else {
            editButton.setText("完成");
        }
    }

    /**
     * 更新Item Touch事件的状态
     */
    private void updateTouchListener() {
        // Removing before adding means this call leaves the listener registered at most once more
        // than before, rather than stacking another copy of it.
        if (adapter.getEditMode() == 0) {
            binding.recyclerView.removeOnItemTouchListener(touchListener);
            binding.recyclerView.addOnItemTouchListener(touchListener);
        } else {
            binding.recyclerView.removeOnItemTouchListener(touchListener);
        }
    }

    private void updateTotalPrice() {
        // Sums the prices of checked rows only; for example, prices 1.5 and 2.0 with two rows
        // checked give 3.5, a button label of "去结算(2)", and the total passed to showTotal.
        double totalPrice = 0;

        List<MultiItemEntity> selectedItems = adapter.getCheckedItems();

        for (MultiItemEntity bean : selectedItems) {
            if (bean instanceof EbookBean) {
                EbookBean ebookBean = (EbookBean) bean;
                totalPrice += ebookBean.getPrice();
            } else {
                NumberResourceBean nrb = (NumberResourceBean) bean;
                totalPrice += nrb.getPrice();
            }
        }

        String label = "去结算(" + selectedItems.size() + ")";
        binding.btnSettle.setText(label);

        showTotal(totalPrice);
    }

    private void showTotal(double totalPrice) {
        // The text shown comes from PriceUtils.format, so the number format is decided there.
        String number = PriceUtils.format(totalPrice);
        binding.tvTotalPrice.setText(number);
    }

    private void loadCart() {
        // Fetched on the IO scheduler and delivered on the main thread for bindCart; onFailure is
        // empty, so a failed load keeps the current rows.
        ApiClient.getInstance()
                .getCartList(cartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<CartListPackage>() {
                    @Override
                    public void onSuccess(CartListPackage cartListPackage) {
                        bindCart(cartListPackage);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void bindCart(CartListPackage cartListPackage) {
        // A response that arrives while the fragment is not visible is not bound.
        if (!isVisible()) {
            return;
        }

        List<EbookBean> ebookBeanList = cartListPackage.getBookList();
        List<NumberResourceBean> resourceList = cartListPackage.getResourceList();

        List<MultiItemEntity> allData = new ArrayList<>();
        if (ebookBeanList != null) {
            allData.addAll(ebookBeanList);
        }

        if (resourceList != null) {
            allData.addAll(resourceList);
        }

        // An empty cart clears the rows and shows the no-result layout inside the RecyclerView.
        if (allData.isEmpty()) {
            adapter.replaceData(Collections.<MultiItemEntity>emptyList());
            adapter.setEmptyView(R.layout.layout_no_result, binding.recyclerView);
        } else {
            adapter.replaceData(allData);
        }

        // Unchecking select-all with the listener attached calls adapter.selectAll(false) when the
        // box was checked; updateTotalPrice then recomputes the label and total for the new rows.
        binding.cbSelectAll.setChecked(false);
        updateTotalPrice();
    }

    /**
     * Joins the non-empty ids with commas.
     */
    @NonNull
    private String joinIds(List<String> ids) {
        // Skips null and empty ids; for example, ["a", "", "b"] builds "a,b,", which becomes
        // "a,b".
        StringBuilder sb = new StringBuilder();
        for (String item : ids) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            sb.append(item).append(",");
        }

        String joinedIds = sb.toString();
        // Removing the last comma strips the trailing separator; with no ids the string is empty,
        // lastIndexOf returns -1, and "" is returned.
        int lastComma = joinedIds.lastIndexOf(",");
        if (lastComma >= 0) {
            joinedIds = joinedIds.substring(0, lastComma);
        }
        return joinedIds;
    }

    private void deleteItems(List<String> ids) {
        String joinedIds = joinIds(ids);

        ApiClient.getInstance()
                .removeFromCart(cartId, joinedIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultCartAdd>() {
                    @Override
                    public void onSuccess(ResultCartAdd resultCartAdd) {
                        // A result of 1 counts as success; any other result shows a warning, while
                        // a transport failure ends in the empty onFailure without any message.
                        if (resultCartAdd.getResult() == 1) {
                            ToastUtils.show("删除成功");
                        } else {
                            showWarningMessage("删除失败");
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void addToFavorites(List<MultiItemEntity> entities) {
        // Without a member id the call returns silently, with no login prompt.
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getMemberId())) {
            return;
        }

        UserInfoManager.getInstance().addFavoriteList(entities,
                new BaseRubbishObserver<ResultCollection>() {
            @Override
            public void onSuccess(ResultCollection result) {
                int code = result.getResult();
                // Codes 1 and 2 each show a toast, 1 for newly added and 2 for already in
                // favorites; any other code shows a warning, as a transport failure does.
                if (code != 1 && code != 2) {
                    showWarningMessage("收藏失败");
                } else {
                    String text = code == 1 ? "收藏成功" : "已收藏";
                    ToastUtils.show(text);
                }
            }

            @Override
            public void onFailure(String message, boolean isNetworkError) {
                showWarningMessage("收藏失败");
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the removal in onPause, so each resume and pause cycle adds and removes the
        // listener once.
        binding.recyclerView.addOnItemTouchListener(touchListener);

        if (reloadOnResume) {
            loadCart();
        }
        reloadOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.recyclerView.removeOnItemTouchListener(touchListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A cart without an id cannot be queried, so the screen is backed out of.
        if (TextUtils.isEmpty(cartId)) {
            _mActivity.onBackPressed();
        }

        loadCart();
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending load, delete and favorite requests, but keeps the container usable
        // if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
