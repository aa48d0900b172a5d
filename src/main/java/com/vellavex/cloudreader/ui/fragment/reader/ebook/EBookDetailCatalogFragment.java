/*
 * Shows a book's table of contents inside the detail screen. After the activity is created it
 * fetches the catalog for the book id taken from the arguments, keeps only the level-0 entries,
 * and hands them to the RecyclerView adapter. A parent can also push a loaded EbookBean through
 * showCatalog, which renders the book's catalog text as HTML into a text view, but only while this
 * fragment is visible. Requests are started after initRecyclerView has created the adapter, so the
 * success callback always finds it set.
 */
package com.vellavex.cloudreader.ui.fragment.reader.ebook;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.CatalogBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.pkgReader.BookCatalogPackage;
import com.vellavex.cloudreader.ui.adapter.reader.reader.DetailCatalogAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.ApiClient;
import unnamed.FragmentCatalogBinding;
import unnamed.LogUtil;

/**
 * 电子书详情页目录
 */
public class EBookDetailCatalogFragment extends SupportFragment {
    private static final String TAG = LogUtil.getTag(EBookDetailCatalogFragment.class);

    /**
     * Key under which newInstance stores the book id and onCreate reads it back.
     */
    private static final String ARG = "param1";

    private CompositeDisposable disposables;
    private FragmentCatalogBinding binding;
    private DetailCatalogAdapter adapter;

    private String bookId;

    /**
     * The id travels in the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static EBookDetailCatalogFragment newInstance(String bookId) {
        EBookDetailCatalogFragment fragment = new EBookDetailCatalogFragment();
        Bundle args = new Bundle();
        args.putString(ARG, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    public EBookDetailCatalogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new DetailCatalogAdapter();

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate; in onDestroyView every request added here is cancelled together
        // and the container is kept for the next view.
        disposables = new CompositeDisposable();
        // Without arguments bookId stays null, and onActivityCreated then skips the catalog
        // request.
        if (getArguments() != null)
            bookId = getArguments().getString(ARG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the framework attaches the returned
        // root. The binding must exist before initRecyclerView reads its recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog, null, false);

        initRecyclerView();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null or empty id sends no request, so the list keeps whatever data the adapter already
        // has.
        if (TextUtils.isEmpty(bookId)) return;

        ApiClient.getInstance().getBookCatalog(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<BookCatalogPackage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView cancel a request that is
                        // still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BookCatalogPackage bcp) {
                        List<CatalogBean> list = bcp.getChapterList();
                        // A null or empty chapter list leaves the adapter's current data untouched
                        // instead of clearing it.
                        if (list == null || list.isEmpty()) return;

                        // Sized to the full list as an upper bound. Only level-0 entries are kept,
                        // in their original order: levels 0, 1, 1, 0 give two entries.
                        List<CatalogBean> catalogBeans = new ArrayList<>(list.size());
                        for (CatalogBean catalogBean : list) {
                            if (catalogBean.getLevel() == 0) {
                                catalogBeans.add(catalogBean);
                            }
                        }

                        adapter.replaceData(catalogBeans);
                    }

                    // Failures are ignored, so the list keeps its previous contents.
                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Releases the binding from its views before the base class tears the view down.
        binding.unbind();

        super.onDestroyView();
    }

    /**
     * 显示目录信息
     */
    public void showCatalog(EbookBean ebook) {
        // isVisible is false when the fragment is not added, is hidden or has no attached view, so
        // this returns early without touching the binding.
        if (!isVisible()) return;
        String catalog = ebook.getCatalog();
        // A null catalog becomes "", so Html.fromHtml gets empty text and the view shows nothing.
        catalog = TextUtils.isEmpty(catalog) ? "" : catalog;
        binding.tvCatalog.setText(Html.fromHtml(catalog));
    }
}
