/*
 * Shows a grid of recommended resources six at a time and opens the detail page of a tapped item.
 * On lazy init it fetches a list package and keeps the whole content list in contentList. It then
 * derives totalCount and pageCount and shows the current page through refreshPage. The change
 * button advances pageIndex and calls refreshPage again, which wraps to the first page after the
 * last and hands a six-item slice of contentList to the adapter. Item taps map the resource type
 * to a detail fragment, which is started through the parent DiscoveryFragment.
 */
package com.vellavex.cloudreader.ui.fragment.reader.discovery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.FindContentBean;
import com.vellavex.cloudreader.model.bean.partReader.FindRecommendBean;
import com.vellavex.cloudreader.model.bean.pkgReader.FindListPackage;
import com.vellavex.cloudreader.ui.adapter.reader.FindRecommendAdapter;
import com.vellavex.cloudreader.ui.fragment.reader.book.BookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.AudioDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.ImageDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.MultiMediaDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PDFDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PPTDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.VideoDetailFragment;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentFindRecommendBinding;
import unnamed.LogUtil;

public class RecommendBookFindFragment extends SupportFragment  {

    public static final String TAG = LogUtil.getTag(RecommendBookFindFragment.class);

    public CompositeDisposable disposables;
    public FragmentFindRecommendBinding binding;
    /**
     * Created in initRecyclerView; refreshPage swaps each page into it with replaceData.
     */
    public FindRecommendAdapter adapter;

    /**
     * Zero-based page being shown; the change button raises it, and refreshPage resets it to 0
     * when it passes the last page.
     */
    public int pageIndex;
    /**
     * Number of six-item pages, rounded up, so 14 items give 3.
     */
    public int pageCount;
    public int totalCount;

    /**
     * Full content from the last response, kept so that paging needs no further requests; each
     * page is a range of it.
     */
    public List<FindContentBean> contentList;

    public RecommendBookFindFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_recommend, null, false);
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        initRecyclerView();
        bindNextClick();
    }

    public final void initRecyclerView() {
        // Three columns, so a full page of six items fills two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new FindRecommendAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindContentBean bean = RecommendBookFindFragment.this.adapter.getItem(position);
                // A null item is ignored.
                if (bean == null)   return;
                int type = bean.getObjectType();
                String id = bean.getObjectid();
                SupportFragment fragment = null;
                // Maps the resource type to its detail fragment; an unlisted type leaves fragment
                // null and the tap is dropped.
                switch (type) {
                    case ResourceType.TYPE_BOOK:
                        fragment = BookDetailFragment.newInstance(id);
                        break;
                    case ResourceType.TYPE_IMAGE:
                        fragment = ImageDetailFragment.newInstance(id);
                        break;
                    case ResourceType.TYPE_VIDEO:
                        fragment = VideoDetailFragment.newInstance(id);
                        break;
                    case ResourceType.TYPE_AUDIO:
                        fragment = AudioDetailFragment.newInstance(id);
                        break;
                    case ResourceType.TYPE_PDF:
                        fragment = PDFDetailFragment.newInstance(id);
                        break;
                    case ResourceType.TYPE_PPT:
                        fragment = PPTDetailFragment.newInstance(id);
                        break;
                    case ResourceType.TYPE_MULTI:
                        fragment = MultiMediaDetailFragment.newInstance(id);
                        break;
                    case ResourceType.TYPE_EBOOK:
                        fragment = EBookDetailFragment.newInstance(id);
                        break;
                }
                // Started through the parent, so this fragment must be a child of
                // DiscoveryFragment or the cast fails.
                if (fragment == null)   return;
                ((DiscoveryFragment) getParentFragment()).startInParent(fragment);
            }
        });
    }

    public void bindNextClick() {
        binding.changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is raised before refreshPage checks it, and refreshPage wraps it back
                // to 0 when it runs past pageCount.
                pageIndex++;
                refreshPage();
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadRecommendList();
    }

    public final void refreshPage() {
        // With one page or none, every press after the first display returns here and the grid
        // stays as it is.
        if (pageCount <= 1 && pageIndex != 0)   return;
        // Wraps after the last page: with pageCount 3, index 3 becomes 0.
        if (pageIndex + 1 > pageCount)  pageIndex = 0;

        // Also stops a press made before the first response, while contentList is still null.
        if (contentList == null || contentList.isEmpty())   return;

        int start = (pageIndex + 1) * 6 - 6;
        // the last page is shifted back so that it still shows six items where possible
        if (totalCount < (pageIndex + 1) * 6) {
            // For 14 items on page index 2 the shift is 18 - 14 = 4, so start moves from 12 to 8
            // and the page shows items 8 to 13.
            start -= (pageIndex + 1) * 6 - totalCount;
        }
        // end is taken before start is clamped; with 4 items start becomes -2 and end 4, and after
        // the clamp items 0 to 3 are shown.
        int end = start + 6;
        if (start < 0)  start = 0;
        // The adapter receives this six-item range (or fewer) of contentList through replaceData.
        List<FindContentBean> list = contentList.subList(start, end);
        adapter.replaceData(list);
    }

    public final void loadRecommendList() {
        // Fetched on the io scheduler and observed on the main thread so that showRecommendList
        // can update the views directly.
        ApiClient.getInstance().getFindList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<FindListPackage>() {
            @Override
            public void onSuccess(FindListPackage legacy) {
                showRecommendList(legacy);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here lets onDestroyView cancel a pending request.
                disposables.add(d);
            }

            @Override
            public void onFailure(String msg, boolean flag) {}
        });
    }

    public final void showRecommendList(FindListPackage entity) {
        contentList = entity.getContentList();
        // A missing or empty list is replaced by an empty list, so the size and paging code below
        // never sees null.
        if (contentList == null || contentList.isEmpty())   contentList = Collections.emptyList();

        List<FindRecommendBean> recommendList = entity.getRecommend();

        // contentList is stored before this check, but totalCount and pageCount are only
        // recomputed past it, so a hidden fragment keeps the previous counts.
        if (!isVisible())   return;

        if (recommendList != null && !recommendList.isEmpty()) {
            // Only the first recommend entry is used, and only for the title.
            FindRecommendBean recommend = recommendList.get(0);
            binding.titleText.setText(recommend.getTitle());
        }

        totalCount = contentList.size();
        // Rounds up: 14 items give 14 / 6 = 2 with remainder 2, so pageCount becomes 3.
        pageCount = totalCount / 6;
        int count = totalCount % 6;
        if (count > 0)  pageCount++;

        // Shows the page at the current pageIndex, which is 0 on the first load.
        refreshPage();
    }
}
