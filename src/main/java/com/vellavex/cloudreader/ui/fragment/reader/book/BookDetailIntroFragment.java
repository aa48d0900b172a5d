/*
 * Fills the intro page of the book detail pager. onCreate reads the book id, initViews wires the
 * expandable description and the recommendation list, and onActivityCreated requests
 * recommendations on the io scheduler, which bindRecommend shows on the main thread. The parent
 * detail fragment pushes the loaded book through bindBook once its own request returns. Tapping a
 * recommendation opens a new detail page through the parent's start, and onDestroyView clears any
 * requests still running.
 */
package com.vellavex.cloudreader.ui.fragment.reader.book;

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
import com.vellavex.cloudreader.model.bean.partReader.BookBean;
import com.vellavex.cloudreader.model.bean.pkgReader.BookRecommendPackage;
import com.vellavex.cloudreader.ui.adapter.reader.product.BookRecommendAdapter;
import com.vellavex.cloudreader.ui.widget.ExpandableTextView;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.BookDetailBindingBase;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.LogUtil;

public class BookDetailIntroFragment extends SupportFragment {

    public static final String TAG = LogUtil.getTag(BookDetailIntroFragment.class);

    public static String getLogTag() {
        return TAG;
    }

    private static final String ARG_PARAM1 = "param1";

    public String bookId;

    // 用于取消异步任务
    public CompositeDisposable subscriptions;

    /**
     * Assigned in onCreateView; bindBook and bindRecommend write to it, guarded by isVisible().
     */
    public BookDetailBindingBase binding;

    public BookDetailIntroFragment() {
        // required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bookId Parameter 1.
     * @return A new instance of fragment BookDetailIntroFragment.
     */
    public static BookDetailIntroFragment newInstance(String bookId) {
        BookDetailIntroFragment fragment = new BookDetailIntroFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriptions = new CompositeDisposable();
        if (getArguments() != null) {
            bookId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override @Nullable public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, null, false);

        initViews();

        return binding.getRoot();
    }

    /**
     * Created in initViews, before onActivityCreated can call bindRecommend, so replaceData always
     * has an adapter.
     */
    public BookRecommendAdapter adapter;

    public final void initViews() {

        binding.expandToggleText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The toggle text forwards the click to the description view, which flips its own
                // expanded state; the listener below then relabels the toggle.
                binding.descriptionText.onClick(null);
            }
        });

        binding.descriptionText.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // 当伸缩状态变化时，更新状态——“展开/收起”
                String s = isExpanded ? "收起" : "查看全部";
                // Expanded shows "收起" (collapse), and collapsed shows "查看全部" (view all).
                binding.expandToggleText.setText(s);
            }
        });

        binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BookRecommendAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {

                // A null item or an empty book id stops the click, so no detail page is opened
                // without an id.
                BookBean bb = adapter.getItem(position);

                if (bb == null) return;

                String bookId = bb.getBookid();

                if (TextUtils.isEmpty(bookId)) return;

                BookDetailFragment fragment = BookDetailFragment.newInstance(bookId);

                startFragment(fragment);
            }
        });
        binding.recommendList.setAdapter(adapter);
    }

    public final void startFragment(SupportFragment fragment) {
        // This page lives in the parent's child fragment manager, so the new page is pushed
        // through the parent. If there is no SupportFragment parent, the click does nothing.
        Fragment fr = getParentFragment();
        if (fr instanceof SupportFragment) {
            ((SupportFragment) fr).start(fragment);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ApiClient.getInstance().getBookRecommend(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseRubbishObserver<BookRecommendPackage>() {
                @Override public void onSubscribe(Disposable d) {
                    subscriptions.add(d);
                }

                @Override public void onSuccess(BookRecommendPackage returnedObject) {
                    bindRecommend(returnedObject);
                }

                @Override public void onFailure(String message, boolean isConnectedError) {
                    // failures are ignored
                }
            });
    }

    public final void bindRecommend(BookRecommendPackage pkg) {

        // A response that arrives while the page is not visible, or after its view is gone, is
        // dropped.
        if (!isVisible()) return;

        List<BookBean> list = pkg.getList();

        if (list == null) return;

        // Replaces the whole list rather than appending to it, so a repeated response does not
        // duplicate rows.
        adapter.replaceData(list);

    }

    @Override public void onDestroyView() {
        // clear() disposes running requests but leaves the container usable, so requests started
        // after the view is recreated can still be added; dispose() would reject them.
        subscriptions.clear();
        super.onDestroyView();
    }

    public void bindBook(BookBean bb) {

        if (bb == null) return;

        // A book pushed before this page is visible is not bound, and nothing binds it again
        // later.
        if (!isVisible()) return;

        binding.authorText.setText(bb.getAuthor());

        binding.isbnText.setText(bb.getIsbn());
        binding.publishTimeText.setText(bb.getPublishTime());

        binding.seriesText.setText(bb.getBookSeriesid());
        binding.bindingTypeText.setText(bb.getBinding());

        binding.revisionText.setText(bb.getRevision());

        String desc = bb.getBookDescription();

        if (TextUtils.isEmpty(desc)) {
            // An empty description shows the placeholder text, so the line count below measures
            // that text.
            desc = "   暂无数据";
            binding.descriptionText.setText("   暂无数据");
        } else {

            binding.descriptionText.setText(Html.fromHtml(desc));

        }
        // Posted so the line count is read after the text has been laid out. Example: 4 lines show
        // the toggle, and 3 or fewer hide it.
        binding.descriptionText.post(new Runnable() {
            @Override public void run() {
                int Count = binding.descriptionText.getLineCount();

                //当TextView的行数不超过3行
                if (Count <= 3) {
                    //不显示 查看全部
                    binding.expandToggleLayout.setVisibility(View.GONE);
                } else {
                    binding.expandToggleLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        if (TextUtils.isEmpty(desc)) {
            binding.descriptionText.setText("");
        } else {
            binding.descriptionText.setText(Html.fromHtml(desc));
        }

    }

}
