/*
 * Shows one featured resource on the discovery screen and opens its detail page when it is tapped.
 * The lazy-init hook requests a single-item package from ApiClient on the io scheduler and
 * delivers it on the main thread to showSinglePackage. That method keeps the first item in
 * findBean and fills in the title, cover, author, reading volume and play marker. The same hook
 * loads the current member's head portrait when a member is present. The click handler reads only
 * findBean, and the request's subscription sits in disposables until onDestroyView clears it.
 */
package com.vellavex.cloudreader.ui.fragment.reader.discovery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.FindBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.FindSinglePackage;
import com.vellavex.cloudreader.ui.fragment.reader.book.BookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.AudioDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.ImageDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.MultiMediaDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PDFDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PPTDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.VideoDetailFragment;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.CoverUrlBuilder;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;
import unnamed.FragmentFindPaperBookBinding;
import unnamed.UserInfoManager;

public class PaperBookFindFragment extends SupportFragment  {

    public static final String TAG = LogUtil.getTag(PaperBookFindFragment.class);
    /**
     * Created in onCreate and shared by the request subscription; onDestroyView clears it so a
     * response that arrives after the view is gone is not delivered.
     */
    public CompositeDisposable disposables;

    public FragmentFindPaperBookBinding binding;
    /**
     * First item of the last successful response; it stays null until a response arrives, and the
     * click handler relies on that to ignore early taps.
     */
    public FindBean findBean;

    public PaperBookFindFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so it outlives view recreation; clear() in
        // onDestroyView disposes the subscriptions but leaves the container usable.
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the host adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_paper_book, null, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super means a pending getFindSingle response cannot reach
        // showSinglePackage after the views are torn down.
        disposables.clear();
        super.onDestroyView();
    }

    public final void initListeners() {
        bindClickListener();
    }

    public void bindClickListener() {
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before the featured item has loaded do nothing.
                if (findBean == null)   return;
                int type = findBean.getObjectType();
                String typeId = findBean.getObjectid();
                SupportFragment fragment = null;
                // Maps the resource type to its detail fragment and passes the object id; a type
                // not listed here leaves fragment null, so the tap is dropped.
                switch (type) {
                    case ResourceType.TYPE_BOOK:
                        fragment = BookDetailFragment.newInstance(typeId);
                        break;
                    case ResourceType.TYPE_IMAGE:
                        fragment = ImageDetailFragment.newInstance(typeId);
                        break;
                    case ResourceType.TYPE_VIDEO:
                        fragment = VideoDetailFragment.newInstance(typeId);
                        break;
                    case ResourceType.TYPE_AUDIO:
                        fragment = AudioDetailFragment.newInstance(typeId);
                        break;
                    case ResourceType.TYPE_PDF:
                        fragment = PDFDetailFragment.newInstance(typeId);
                        break;
                    case ResourceType.TYPE_PPT:
                        fragment = PPTDetailFragment.newInstance(typeId);
                        break;
                    case ResourceType.TYPE_MULTI:
                        fragment = MultiMediaDetailFragment.newInstance(typeId);
                        break;
                    case ResourceType.TYPE_EBOOK:
                        fragment = EBookDetailFragment.newInstance(typeId);
                        break;
                }
                // The detail page is started through the parent, so this fragment must be a child
                // of DiscoveryFragment or the cast fails.
                if (fragment == null)   return;
                ((DiscoveryFragment) getParentFragment()).startInParent(fragment);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Fetched on the io scheduler and observed on the main thread so that showSinglePackage
        // can touch the views directly.
        ApiClient.getInstance().getFindSingle()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<FindSinglePackage>() {
            @Override
            public void onSuccess(FindSinglePackage legacy) {
                showSinglePackage(legacy);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here is what lets onDestroyView cancel a pending
                // request.
                disposables.add(d);
            }

            // Failures are ignored; the views keep what the layout shows by default and taps stay
            // inert.
            @Override
            public void onFailure(String msg, boolean flag) {}
        });

        // With no current member the head image keeps its layout default; the featured-item
        // request above is already under way either way.
        MemberBean member = UserInfoManager.getInstance().getCurrentMember();
        if (member == null) return;
        String headPortrait = member.getHeadPortrait();
        // The stored portrait value goes through CoverUrlBuilder before loading, in the same way
        // as the cover in showSinglePackage.
        headPortrait = CoverUrlBuilder.build(headPortrait);
        RequestBuilder<Drawable> request = Glide.with(binding.headImage).load(headPortrait);
        // The default head image is shown until the portrait loads.
        request.apply(RequestOptions.placeholderOf(R.mipmap.img_head_default_info));
        request.into(binding.headImage);
    }

    public final void showSinglePackage(FindSinglePackage entity) {
        List<FindBean> singleList = entity.getSingle();
        // A null or empty list leaves findBean and the views as they were.
        if (singleList == null || singleList.isEmpty())  return;
        // findBean is stored before the visibility check so taps still open the item even when the
        // views were not filled because the fragment was hidden at delivery time.
        findBean = singleList.get(0);
        if (!isVisible())   return;

        int objectType = findBean.getObjectType();
        // the play marker is only shown for video (4) and audio (5)
        if (objectType == ResourceType.TYPE_VIDEO || objectType == ResourceType.TYPE_AUDIO) {
            binding.playImage.setVisibility(View.VISIBLE);
        } else {
            binding.playImage.setVisibility(View.GONE);
        }
        String title = findBean.getTitle();
        binding.titleText.setText(title);
        String coverUrl = findBean.getResourceCover();
        // The raw cover value is turned into a loadable address by CoverUrlBuilder.
        coverUrl = CoverUrlBuilder.build(coverUrl);
        RequestBuilder<Drawable> request = Glide.with(binding.coverImage).load(coverUrl);
        // A no-cover image is shown until the cover loads.
        request.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        request.into(binding.coverImage);
        String author = findBean.getAuthor();
        binding.authorText.setText(author);
        int readingVolume = findBean.getReadingVolume();
        // Converted with String.valueOf because setText(int) would treat the number as a string
        // resource id.
        binding.readingVolumeText.setText(String.valueOf(readingVolume));
    }
}
