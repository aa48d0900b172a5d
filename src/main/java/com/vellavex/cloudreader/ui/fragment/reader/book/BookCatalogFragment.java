/*
 * Shows a book's catalog. The book id is read from the arguments in onCreate, the list is set up
 * in onCreateView, and the catalog is requested in onActivityCreated. When the response arrives on
 * the main thread, showCatalog keeps only the level-0 entries and replaces the adapter's data with
 * them. showBookIntro, which the catalog request does not drive, renders an HTML string from a
 * BookBean into the intro text. onDestroyView cancels pending requests and unbinds the layout.
 */
package com.vellavex.cloudreader.ui.fragment.reader.book;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.BookBean;
import com.vellavex.cloudreader.model.bean.partReader.CatalogBean;
import com.vellavex.cloudreader.model.bean.pkgReader.BookCatalogPackage;
import com.vellavex.cloudreader.ui.adapter.reader.reader.DetailCatalogAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentBookCatalogBinding;
import unnamed.LogUtil;

/**
 * 图书目录页面
 */
public class BookCatalogFragment extends SupportFragment {
    public static final String TAG = LogUtil.getTag(BookCatalogFragment.class);
    public String bookId;

    public FragmentBookCatalogBinding binding;

    public DetailCatalogAdapter catalogAdapter;

    public CompositeDisposable disposables;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bookId 图书ID.
     * @return A new instance of fragment BookCatalogFragment.
     */
    public static BookCatalogFragment newInstance(String bookId) {
        BookCatalogFragment fragment = new BookCatalogFragment();
        Bundle args = new Bundle();
        args.putString("param1", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            // Without arguments, bookId stays null and is passed to getBookCatalog as it is.
            bookId = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_catalog, null,
                false);
        initAdapter();
        return binding.getRoot();
    }

    public final void initAdapter(){
        // A LinearLayoutManager with its defaults gives a vertical list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        catalogAdapter = new DetailCatalogAdapter();
        binding.recyclerView.setAdapter(catalogAdapter);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch runs on the io scheduler, and its result is delivered on the main thread
        // because showCatalog updates the adapter.
        ApiClient.getInstance().getBookCatalog(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<BookCatalogPackage>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(BookCatalogPackage bcp) {
                        showCatalog(bcp);
                    }

                    // Failure is silent, and the list stays empty.
                    @Override
                    public void onFailure(String errorMsg,boolean isNetworkError) {
                        // 失败时不做处理
                    }
                });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 显示小说目录
     */
    public final void showCatalog(BookCatalogPackage pk){
        // A response that arrives while the fragment is not visible is dropped, and it is not
        // requested again.
        if (!isVisible()) {
            return;
        }

        List<CatalogBean> catalogList = pk.getChapterList();
        // A null or empty list leaves the adapter unchanged.
        if(catalogList ==null || catalogList.isEmpty()){
            return;
        }
        // 只保存第一级目录
        List<CatalogBean> firstList = new ArrayList<>(catalogList.size());
        for(CatalogBean catalog: catalogList){
            int level = catalog.getLevel();
            if(level != 0){
                continue;
            }
            firstList.add(catalog);
        }
        // replaceData swaps the whole list, so calling this again does not duplicate entries.
        catalogAdapter.replaceData(firstList);
    }

    /**
     * 显示小说简介
     */
    public void showBookIntro(BookBean book){
        if(book == null){
            return;
        }
        // getBookCatalog holds the HTML shown as the intro. When it is null or empty, the intro
        // text keeps whatever it already shows.
        String bookCatalog = book.getBookCatalog();
        if(TextUtils.isEmpty(bookCatalog)){
            return;
        }
        // Html.fromHtml parses the markup into styled text before it is set.
        binding.introText.setText(Html.fromHtml(bookCatalog));
    }

    @Override
    public void onDestroyView() {
        // clear cancels the pending catalog request but keeps the container usable for later
        // additions. unbind then detaches the binding from its views.
        disposables.clear();
        binding.unbind();
        super.onDestroyView();
    }
}
