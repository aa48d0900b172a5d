/*
 * Discovery page that shows one featured article's cover and reading count and opens its detail
 * page when the cover is tapped. onCreate creates the disposable container, then onLazyInitView
 * requests the article on the io scheduler and delivers it on the main thread to bindArticle.
 * onDestroyView clears the subscription. A tap on the cover opens FindWebDetailFragment with the
 * article id, started through the parent DiscoveryFragment and, from there, MainFragment.
 */
package com.vellavex.cloudreader.ui.fragment.reader.discovery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.ArticleBean;
import com.vellavex.cloudreader.model.bean.pkgReader.FindSingleArticlePackage;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.CoverUrlBuilder;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentFindImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.ApiClient;
import unnamed.LogUtil;

public class ImageFindFragment extends SupportFragment {
    public static final String TAG = LogUtil.getTag(ImageFindFragment.class);
    public FragmentFindImageBinding binding;
    /**
     * Holds the request subscription added in onSubscribe so onDestroyView can dispose it. It is
     * created in onCreate, which runs before onLazyInitView subscribes.
     */
    public CompositeDisposable disposables;
    /**
     * Set only by bindArticle and null until a request succeeds with a non-empty list, so until
     * then taps on the cover are ignored.
     */
    public ArticleBean article;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_image, null, false);
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        initClick();
    }

    public void initClick() {
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (article == null) {
                    return;
                }
                // A missing article or an empty id makes the tap do nothing.
                String id = article.getId();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                startChildFragment(FindWebDetailFragment.newInstance(id));
            }
        });
    }

    /**
     * Works only when the parent is DiscoveryFragment. Otherwise the fragment is never started.
     */
    public void startChildFragment(SupportFragment fragment) {
        Fragment parent = getParentFragment();
        if (parent instanceof DiscoveryFragment) {
            ((DiscoveryFragment) parent).startInParent(fragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The request is made from the Fragmentation library's lazy-init callback rather than
        // onCreateView, so it starts when that callback fires for this page.
        ApiClient.getInstance().getFindSingleArticle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<FindSingleArticlePackage>() {
                    @Override
                    public void onSuccess(FindSingleArticlePackage fsap) {
                        bindArticle(fsap);
                    }

                    // Failures are ignored: the views are left unchanged and article stays as it
                    // was.
                    @Override
                    public void onFailure(String error, boolean isNetError) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public final void bindArticle(FindSingleArticlePackage fsap) {
        List<ArticleBean> articles = fsap.getArticle();
        // A null or empty list returns early and leaves article untouched. Otherwise only the
        // first entry is used.
        if (articles == null || articles.isEmpty()) {
            return;
        }
        // article is stored before the visibility check, so a later tap can open it even if the
        // views were not filled.
        article = articles.get(0);
        // If the fragment is not visible when the data arrives, the cover and count are skipped,
        // and nothing in this class binds them again.
        if (!isVisible()) {
            return;
        }
        //首图
        String cover = CoverUrlBuilder.build(article.getCover());
        // CoverUrlBuilder.build maps the article's cover value to what Glide loads, and
        // zanwufengmian is passed as the placeholder option.
        RequestBuilder<Drawable> request = Glide.with(binding.ivCover).load(cover);
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.into(binding.ivCover);

        //人气值
        int readingVolume = article.getReadingVolume();
        // The count is shown as a plain decimal string; for example, 1024 becomes "1024".
        binding.tvReadingVolume.setText(String.valueOf(readingVolume));
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending request so its callbacks cannot reach the binding after the
        // view is gone. The container stays usable for a later subscription.
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroyView();
    }
}
