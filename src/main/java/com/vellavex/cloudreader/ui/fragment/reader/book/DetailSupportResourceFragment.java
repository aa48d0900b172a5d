/*
 * Shows the supporting items linked to one book. The book id comes from the fragment arguments,
 * and onActivityCreated requests a package of ebooks and number resources for it. bindPackage then
 * merges both lists into one adapter list, with ebooks first. Tapping a row either opens an ebook
 * detail screen through startInParent or hands a resource to CollectionItemRouter with the parent
 * fragment as host. The cart button checks login first and otherwise adds the item through
 * UserInfoManager. Both the load and the cart requests register with one CompositeDisposable, so
 * onCreate must have run before either request starts.
 */
package com.vellavex.cloudreader.ui.fragment.reader.book;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.BookSupportPackage;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductBookSupportAdapter;
import com.vellavex.cloudreader.ui.base.BaseSupportFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionItemRouter;
import io.reactivex.disposables.CompositeDisposable;
import me.yokeyword.fragmentation.SupportFragment;
import android.databinding.DataBindingUtil;
import unnamed.ApiClient;
import unnamed.LogUtil;
import unnamed.UserInfoManager;
import unnamed.ToastUtils;
import unnamed.FragmentDetailSupportResourceBinding;

/**
 * A simple {@link BaseSupportFragment} subclass.
 * Use the {@link DetailSupportResourceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DetailSupportResourceFragment extends BaseSupportFragment {
    private static final String LOG_TAG = LogUtil.getTag(DetailSupportResourceFragment.class);

    /**
     * Bundle key under which newInstance stores the book id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null when the fragment has no arguments; a null or empty id makes onActivityCreated
     * skip the request, so the list stays empty.
     */
    private String bookId;

    /**
     * Replaced on every onCreateView, together with the adapter that initAdapter builds from it.
     */
    private FragmentDetailSupportResourceBinding binding;
    private ProductBookSupportAdapter adapter;

    /**
     * Every request hands its subscription to this object in onSubscribe, and onDestroyView calls
     * clear() on it. It is created once in onCreate, not per view.
     */
    private CompositeDisposable disposables;

    public DetailSupportResourceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bookId 电书ID
     * @return A new instance of fragment DetailSupportResourceFragment.
     */
    public static DetailSupportResourceFragment newInstance(String bookId) {
        // The id travels in the arguments Bundle rather than a field, so it is still there when
        // the framework recreates the fragment through the empty constructor.
        DetailSupportResourceFragment fragment = new DetailSupportResourceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ProductBookSupportAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the fragment's own adapter field, which the inner callback
                // parameter shadows in name; a null item ends the click without doing anything.
                MultiItemEntity item = DetailSupportResourceFragment.this.adapter.getItem(position);
                
                if (item == null) {
                    return;
                }
                
                if (item instanceof EbookBean) {
                    String bookId = ((EbookBean) item).getBookid();
                    DetailSupportResourceFragment.this.startInParent(EBookDetailFragment.newInstance(bookId));
                } else {
                    // Any item that is not an EbookBean is cast to NumberResourceBean; bindPackage
                    // only ever puts these two types into the adapter.
                    NumberResourceBean nrb = (NumberResourceBean) item;
                    final int resourceType = nrb.getResourceType();
                    String resourceId = nrb.getResourceid();
                    // The parent fragment is the host for the routed screen, so the cast requires
                    // this fragment to sit inside a SupportFragment parent.
                    CollectionItemRouter.route(resourceType, resourceId, (SupportFragment) getParentFragment());
                }
            }
        });
        adapter.setListener(new ProductBookSupportAdapter.OnCartClickListener() {
            @Override
            public void onCartClick(MultiItemEntity entity) {
                // A logged-out user is sent to phone login, and no cart request is made.
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    DetailSupportResourceFragment.this.startInParent(LoginPhoneFragment.newInstance());
                    return;
                }

                // The id and type come from whichever bean type the row holds; for example, an
                // ebook uses getBookid and a resource uses getResourceid.
                String itemId = null;
                int resourceType = 0;
                if (entity instanceof EbookBean) {
                    EbookBean bean = (EbookBean) entity;
                    resourceType = bean.getResourceType();
                    itemId = bean.getBookid();
                } else {
                    NumberResourceBean bean = (NumberResourceBean) entity;
                    resourceType = bean.getResourceType();
                    itemId = bean.getResourceid();
                }

                // A row without an id is ignored silently, without a toast.
                if (TextUtils.isEmpty(itemId)) {
                    return;
                }

                UserInfoManager.getInstance().addToCart(resourceType, itemId,
                        new UserInfoManager.CartCallback() {
                            @Override
                            public void showMessage(String message) {
                                ToastUtils.show(message);
                            }

                            @Override
                            public void showError(String error) {
                                DetailSupportResourceFragment.this.showWarningMessage(error);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registering here lets onDestroyView cancel a cart request that
                                // is still running.
                                disposables.add(d);
                            }

                            @Override
                            public void onFailure(String msg, boolean isNetworkError) {
                                ToastUtils.show(new Object[]{msg});
                            }
                        });
            }
        });
        // Listeners are attached before the adapter is set, so the first rows shown already
        // respond to clicks.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no book id there is nothing to query, and the empty list stays on screen.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        // The request runs on the IO scheduler and is delivered on the main thread, because
        // bindPackage touches views; onFailure is empty, so an error leaves the list unchanged.
        ApiClient.getInstance()
                .getSupportBooks(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<BookSupportPackage>() {
                    @Override
                    public void onSuccess(BookSupportPackage bookSupportPackage) {
                        bindPackage(bookSupportPackage);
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

    private void bindPackage(BookSupportPackage bookSupportPackage) {
        // A response that arrives while the fragment is not visible is dropped rather than bound.
        if (!isVisible()) {
            return;
        }

        List<EbookBean> ebookBeanList = bookSupportPackage.getEbook();
        List<NumberResourceBean> numberResourceBeanList = bookSupportPackage.getResource();

        // For example, 2 ebooks and 3 resources give 5 rows: the ebooks at positions 0 and 1, and
        // the resources at 2 to 4.
        List<MultiItemEntity> allData = new ArrayList<>();
        if (ebookBeanList != null) {
            allData.addAll(ebookBeanList);
        }

        if (numberResourceBeanList != null) {
            allData.addAll(numberResourceBeanList);
        }

        // An empty result keeps whatever the adapter already shows, and no empty view is set.
        if (!allData.isEmpty()) {
            adapter.replaceData(allData);
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance; onDestroyView uses clear() rather than dispose(), so
        // the same container still accepts requests after the view is recreated.
        disposables = new CompositeDisposable();

        if (getArguments() != null) {
            bookId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the caller attaches the returned root.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_detail_support_resource,
                        null, false);
        // initAdapter reads binding.recyclerView, so it must run after the inflate.
        initAdapter();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending requests here stops their callbacks from reaching a view that is
        // about to be destroyed.
        disposables.clear();
        super.onDestroyView();
    }
}
