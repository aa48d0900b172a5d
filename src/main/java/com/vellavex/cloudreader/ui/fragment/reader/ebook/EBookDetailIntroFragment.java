/*
 * Shows an ebook's introduction with an expand/collapse toggle and a list of recommended ebooks.
 * onCreate reads the book id from the arguments and creates the disposable container, and
 * onCreateView inflates the binding and wires the views. onActivityCreated then requests
 * recommendations on an IO thread and hands the result, on the main thread, to
 * bindRecommendPackage. At most three recommendations appear first, and the load-more footer then
 * swaps in the whole list. Tapping an entry opens that book's detail page through the parent
 * fragment, and bindBookIntro fills the intro from a book a caller supplies.
 */
package com.vellavex.cloudreader.ui.fragment.reader.ebook;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.pkgReader.EBookRecommendPackage;
import com.vellavex.cloudreader.ui.adapter.reader.detail.EbookRecommendAdapter;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CustomLoadMoreView;
import android.databinding.DataBindingUtil;
import unnamed.FragmentEbookDetailIntroBinding;
import unnamed.ApiClient;
import unnamed.LogUtil;

/**
 * 书籍详情-Ebood图书介绍
 */
public class EBookDetailIntroFragment extends SupportFragment {
    public static final String TAG = LogUtil.getTag(EBookDetailIntroFragment.class);


    public FragmentEbookDetailIntroBinding binding;
    public String bookId;

    public EbookRecommendAdapter adapter;
    /**
     * Full recommendation list, kept so the load-more handler can show every entry after the first
     * three.
     */
    public List<EbookBean> recommendBooks;

    /**
     * Created in onCreate and cleared in onDestroyView, so a request still running when the view
     * goes away no longer delivers its result.
     */
    public CompositeDisposable disposables;


    public EBookDetailIntroFragment() {
    }



    /**
     * The id is stored under "param1", the same key onCreate reads back; a null id means
     * onActivityCreated makes no request.
     */
    public static EBookDetailIntroFragment newInstance(String bookId) {
        EBookDetailIntroFragment fragment = new EBookDetailIntroFragment();
        Bundle args = new Bundle();
        args.putString("param1", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dereferences binding, so it must run only after onCreateView has inflated it.
     */
    public final void initViews(){
        binding.tvExpandToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the expandable text view's own click handling, so the toggle label
                // and the text share one expand state.
                binding.tvIntro.onClick(null);
            }
        });

        binding.tvIntro.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The label reads "collapse" while expanded and "view all" while collapsed.
                String buttonText = isExpanded ? "收起" : "查看全部";
                binding.tvExpandToggle.setText(buttonText);
            }
        });

        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new EbookRecommendAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the field adapter rather than the callback argument; an absent item
                // or a blank id opens nothing.
                EbookBean item = EBookDetailIntroFragment.this.adapter.getItem(position);
                if(item == null) {
                    return;
                }
                String bookid = item.getBookid();
                if(TextUtils.isEmpty(bookid)) {
                    return;
                }
                EBookDetailFragment fragment = EBookDetailFragment.newInstance(bookid);
                startFragment(fragment);
            }
        });
        binding.rvRecommend.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Nothing is shown before the recommendation request has succeeded.
                if(EBookDetailIntroFragment.this.recommendBooks == null) {
                    return;
                }
                // Replaces the three shown entries with the full list, so 3 rows become 7, then
                // hides the footer because nothing more remains.
                EBookDetailIntroFragment.this.adapter.replaceData((EBookDetailIntroFragment.this.recommendBooks));
                EBookDetailIntroFragment.this.adapter.loadMoreEnd(true);
            }
        }, binding.rvRecommend);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(bookId == null) {
            return;
        }

        ApiClient.getInstance().getEBookRecommend(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<EBookRecommendPackage>() {
                    @Override
                    public void onSuccess(EBookRecommendPackage ebookRecommendPackage) {
                        bindRecommendPackage(ebookRecommendPackage);
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetworkError) {
                        // Failures leave the recommendation list empty.
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can cancel this request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            bookId = getArguments().getString("param1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_intro_ebook, null, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so no callback reaches the binding afterwards.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Pushes onto the parent fragment's stack; when the parent is not a SupportFragment the call
     * does nothing.
     */
    public final void startFragment(SupportFragment fragment){
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof SupportFragment) {
            ((SupportFragment)parentFragment).start(fragment);
        }
    }

    public final void bindRecommendPackage(EBookRecommendPackage recommendPackage) {
        // A result that arrives while the fragment is hidden is dropped, and recommendBooks stays
        // unset.
        if(!isVisible()) {
            return;
        }
        recommendBooks = recommendPackage.getList();
        if(recommendBooks != null && !recommendBooks.isEmpty()) {
            // With seven books, the first three are added and the footer is put in its failed
            // state, so tapping it raises a load-more request that shows all seven. Three or fewer
            // books are added whole and the footer is hidden.
            if(recommendBooks.size() > 3) {
                List<EbookBean> firstRecommendBooks = recommendBooks.subList(0, 3);
                adapter.addData(firstRecommendBooks);
                adapter.loadMoreFail();
            }else {
                adapter.addData(recommendBooks);
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void bindBookIntro(EbookBean book) {
        // Returns early when there is no book or the toggle and intro views are missing from the
        // binding.
        if(book == null || binding.layoutExpandToggle == null || binding.tvIntro == null) {
            return;
        }
        String intro = book.getIntro();
        if(TextUtils.isEmpty(intro)) {
            binding.tvIntro.setText("   暂无数据");
        }else {
            // The intro may carry HTML markup, which is rendered as styled text.
            binding.tvIntro.setText(Html.fromHtml(intro));
        }

        // The line count is known only after layout, so the check is posted to run once the new
        // text has been measured.
        binding.tvIntro.post(new Runnable() {
            @Override
            public void run() {
                // Only offer the expand toggle when the intro runs past three lines
                int maxLine = binding.tvIntro.getLineCount();
                if(maxLine <= 3 ) {
                    // INVISIBLE keeps the toggle's space in the layout, unlike GONE.
                    binding.layoutExpandToggle.setVisibility(View.INVISIBLE);
                }else {
                    binding.layoutExpandToggle.setVisibility(View.VISIBLE);
                }
            }
        });


        book.getAuthor();
        // The format label is fixed rather than read from the book.
        binding.tvFormat.setText("EPUB");
    }
}
