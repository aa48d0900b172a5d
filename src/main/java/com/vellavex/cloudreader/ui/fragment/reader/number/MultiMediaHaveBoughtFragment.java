/*
 * Shows the contents of one purchased multimedia package in five sections: e-books, videos, audio,
 * PDFs and images. The package id comes in through newInstance and is read back in onCreate.
 * onCreateView inflates the layout and builds the toolbar and every list adapter. Only then does
 * onActivityCreated start the network request, whose result bindPackage spreads across the
 * sections. A CompositeDisposable created in onCreate holds the request, so leaving the view or
 * destroying the fragment cancels a response that has not yet arrived. Tapping an item pushes the
 * matching detail fragment, and PlayerManager is bound and released in step with resume, pause and
 * back presses.
 */
package com.vellavex.cloudreader.ui.fragment.reader.number;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiAudioBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiImageBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiMediaBean;
import com.vellavex.cloudreader.model.bean.partReader.MultiVideoBean;
import com.vellavex.cloudreader.model.bean.pkgReader.MultiMediaPackage;
import com.vellavex.cloudreader.ui.adapter.reader.multi.MultiAudioAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.multi.MultiEBookAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.multi.MultiImageAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.multi.MultiPdfAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.multi.VideoAdapter;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.widget.MyScrollView;
import com.vellavex.cloudreader.ui.widget.divider.SpacesItemDecoration;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.FragmentMultiMediaHaveBoughtBinding;
import unnamed.LogUtil;
import unnamed.PlayerManager;
import unnamed.ScreenUtils;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.CompositeDisposable;

public class MultiMediaHaveBoughtFragment extends SupportFragment {

    private static final String TAG = LogUtil.getTag(MultiMediaHaveBoughtFragment.class);

    private static final String ARG_PARAM1 = "param1";

    /**
     * Package id read from the arguments in onCreate; it stays null when no arguments were set.
     */
    private String packageId;

    /**
     * Created in onCreate, cleared in onDestroyView so it can take new subscriptions if the view
     * is rebuilt, and disposed for good in onDestroy.
     */
    private CompositeDisposable disposables;

    private FragmentMultiMediaHaveBoughtBinding binding;

    private MultiEBookAdapter ebookAdapter;

    private VideoAdapter videoAdapter;

    private MultiAudioAdapter audioAdapter;

    private MultiPdfAdapter pdfAdapter;

    private MultiImageAdapter imageAdapter;

    public MultiMediaHaveBoughtFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MultiMediaHaveBoughtFragment.
     */
    public static MultiMediaHaveBoughtFragment newInstance(String param1) {
        // The id travels in the argument Bundle rather than a field, so the system can restore it
        // when it recreates the fragment.
        MultiMediaHaveBoughtFragment fragment = new MultiMediaHaveBoughtFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void initAudioList() {
        // Two columns; tapping an item opens AudioDetailFragment with the item's resource id.
        binding.rvAudio.setLayoutManager(new GridLayoutManager(getContext(), 2));
        audioAdapter = new MultiAudioAdapter();
        binding.rvAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a stale position, so the click is ignored in that
                // case.
                MultiAudioBean audio = audioAdapter.getItem(position);
                if (audio == null) return;
                start(AudioDetailFragment.newInstance(audio.getResourceid()));
            }
        });

        binding.rvAudio.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(1.0F), DensityUtil.dp2px(1.0F), Color.parseColor("#DCE8FF"), DensityUtil.dp2px(24.0F)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page switches the status bar to the light style, and onResume switches it
        // back to the transparent-header style. Playback is paused before the player is released.
        ScreenUtils.setLightStatusBar(getActivity(), true);
        PlayerManager.getInstance().pause();
        PlayerManager.getInstance().release(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenUtils.setLightStatusBar(getActivity(), false);
        // Rebinds the player that onPause released, so each resume is paired with the release from
        // the previous pause.
        PlayerManager.getInstance().bind(getContext());
    }

    private void initEbookList() {
        // Three-column grid of e-books.
        binding.rvEbook.setLayoutManager(new GridLayoutManager(getContext(), 3));

        ebookAdapter = new MultiEBookAdapter();

        ebookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EbookBean ebookBean = ebookAdapter.getItem(position);
                if (ebookBean == null) return;

                String bookid = ebookBean.getBookid();
                // A book with no id cannot open a detail page, so the tap does nothing.
                if (TextUtils.isEmpty(bookid)) return;

                start(EBookDetailFragment.newInstance(bookid));
            }
        });

        binding.rvEbook.setAdapter(ebookAdapter);

        binding.rvEbook.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 8dp on the left and right of every cell and none on top or bottom. Neighbouring
                // books are therefore 16dp apart, with 8dp at the outer edges.
                int hor = DensityUtil.dp2px(8.0F);
                int ver = 0;
                outRect.set(hor, ver, hor, ver);
            }
        });
    }

    private void initImageList() {
        // Vertical list; tapping an item opens ImageDetailFragment by resource id.
        binding.rvImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imageAdapter = new MultiImageAdapter();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiImageBean image = imageAdapter.getItem(position);
                if (image == null) return;
                start(ImageDetailFragment.newInstance(image.getResourceid()));
            }
        });
        binding.rvImage.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request runs on the io scheduler and delivers on the main thread, because
        // bindPackage touches views. It is issued here, after onCreateView, so every adapter
        // exists before the response can arrive.
        ApiClient.getInstance().getMultiMedia(packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<MultiMediaPackage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView and onDestroy cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(MultiMediaPackage multiMediaPackage) {
                        bindPackage(multiMediaPackage);
                    }

                    // On failure nothing is changed, so each section keeps whatever the layout
                    // showed at inflation.
                    @Override
                    public void onFailure(String msg, boolean isNetworkError) {
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists, because onActivityCreated adds to it.
        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            packageId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_* attributes are not resolved against the
        // container. The views are built here, ahead of the request in onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_media_have_bought, null, false);
        initViews();
        initOptional();
        return binding.getRoot();
    }

    private void initPdfList() {
        // Vertical PDF list; tapping an item opens PDFDetailFragment by resource id.
        binding.rvPdf.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        pdfAdapter = new MultiPdfAdapter();
        pdfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiMediaBean pdf = pdfAdapter.getItem(position);
                if (pdf == null) return;
                start(PDFDetailFragment.newInstance(pdf.getResourceid()));
            }
        });
        binding.rvPdf.setAdapter(pdfAdapter);
    }

    private void initOptional() {
    }

    /**
     * Scroll offset in pixels past which the collapsed top bar appears. It is 0 until the posted
     * runnable in initToolbar has run.
     */
    private int scrollThreshold;
    /**
     * Remembers which header state is showing, so the view changes happen only when the offset
     * crosses the threshold, not on every scroll event.
     */
    private boolean scrolled;

    private void initToolbar() {
        // Both the full header and the collapsed top bar get back buttons that go through the
        // activity's back handling, which includes onBackPressedSupport.
        binding.headerBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });

        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });

        // Posted so the sizes are read once the view is attached. The threshold is status bar
        // height plus action bar height; for example, 60 and 168 px give 228.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
                int actionBarHeight = ScreenUtils.getActionBarHeight(getContext());
                scrollThreshold = statusBarHeight + actionBarHeight;
            }
        });

        binding.scrollView.setListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // With a threshold of 228, scrolling to t=229 shows the top bar on a white
                // background, and scrolling back to t=228 hides it again. The two branches cannot
                // both run in one call, because the first needs t above the threshold and the
                // second needs t at or below it.
                if (!scrolled && t > scrollThreshold) {
                    binding.topBar.setVisibility(View.VISIBLE);
                    scrolled = true;
                    binding.layoutTitleBar.setBackgroundColor(getResources().getColor(R.color.qmui_config_color_white));
                    // The dark-text status bar matches the white title bar; the transparent state
                    // below uses the other style.
                    ScreenUtils.setLightStatusBar(getActivity(), true);
                }
                if (scrolled && t <= scrollThreshold) {
                    binding.topBar.setVisibility(View.INVISIBLE);
                    scrolled = false;
                    binding.layoutTitleBar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
                    ScreenUtils.setLightStatusBar(getActivity(), false);
                }
            }
        });
    }

    private void initVideoList() {
        // Vertical video list with 12dp above and below each item, so neighbouring items are 24dp
        // apart. No click listener is set here.
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvVideo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int hor = 0;
                int ver = DensityUtil.dp2px(12.0F);
                outRect.set(hor, ver, hor, ver);
            }
        });
        // The adapter receives the screen's real width in pixels.
        videoAdapter = new VideoAdapter(ScreenUtils.getScreenRealWidth());
        binding.rvVideo.setAdapter(videoAdapter);
    }

    private void initViews() {
        // Every adapter assigned here must exist before bindPackage calls the show methods.
        initToolbar();
        initEbookList();
        initVideoList();
        initAudioList();
        initPdfList();
        initImageList();
    }

    /**
     * Fills the header name and each section from one response. Each section is shown or hidden on
     * its own, so one empty list never affects the others.
     */
    private void bindPackage(MultiMediaPackage multiMediaPackage) {
        // Drops the response when it arrives after the view is gone; one that comes while another
        // fragment is on top still fills the sections.
        if (getView() == null) return;
        if (multiMediaPackage == null) return;

        String packageName = multiMediaPackage.getResourceName();
        // An empty name leaves the inflated text and top bar title as they were.
        if (!TextUtils.isEmpty(packageName)) {
            binding.tvName.setText(packageName);

            binding.topBar.setTitle(packageName);
        }

        showEbooks(multiMediaPackage.getEbookList());

        showAudios(multiMediaPackage.getAudioList());

        showImages(multiMediaPackage.getImgList());

        showPdfs(multiMediaPackage.getPdfList());

        showVideos(multiMediaPackage.getVideoList());

    }

    private void showEbooks(List<EbookBean> ebookBeans) {
        // A null or empty list hides the whole section, heading included. Otherwise replaceData
        // swaps in the new list, so a repeated response does not append duplicates. The other show
        // methods follow the same rule.
        if (ebookBeans == null || ebookBeans.isEmpty()) {
            binding.layoutEbook.setVisibility(View.GONE);
        } else {
            binding.layoutEbook.setVisibility(View.VISIBLE);
            ebookAdapter.replaceData(ebookBeans);
        }
    }

    private void showVideos(List<MultiVideoBean> videoBeans) {
        if (videoBeans == null || videoBeans.isEmpty()) {
            binding.layoutVideo.setVisibility(View.GONE);
        } else {
            binding.layoutVideo.setVisibility(View.VISIBLE);
            // The video adapter takes its data through setVideoList rather than replaceData.
            videoAdapter.setVideoList(videoBeans);
        }
    }

    private void showPdfs(List<MultiMediaBean> pdfBeans) {
        if (pdfBeans == null || pdfBeans.isEmpty()) {
            binding.layoutPdf.setVisibility(View.GONE);
        } else {
            binding.layoutPdf.setVisibility(View.VISIBLE);
            pdfAdapter.replaceData(pdfBeans);
        }
    }

    private void showAudios(List<MultiAudioBean> audioBeans) {
        if (audioBeans == null || audioBeans.isEmpty()) {
            binding.layoutAudio.setVisibility(View.GONE);
        } else {
            binding.layoutAudio.setVisibility(View.VISIBLE);
            audioAdapter.replaceData(audioBeans);
        }
    }

    private void showImages(List<MultiImageBean> imageBeans) {
        if (imageBeans == null || imageBeans.isEmpty()) {
            binding.layoutImage.setVisibility(View.GONE);
        } else {
            binding.layoutImage.setVisibility(View.VISIBLE);
            imageAdapter.replaceData(imageBeans);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // A true result from the player means it used up the back press, so the fragment stays.
        if (PlayerManager.getInstance().onBackPressed()) {
            return true;
        } else {
            // unbind video player
            if (binding.rvVideo.getVisibility() == View.VISIBLE) {
                PlayerManager.getInstance().unbind(getContext());
                binding.rvVideo.setVisibility(View.GONE);
            }
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        // dispose, unlike clear, also rejects anything added later; it runs last, once no new
        // request can start.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending request when the view goes, so bindPackage is not called with a
        // binding whose views are gone. The container stays usable for a rebuilt view.
        disposables.clear();
        super.onDestroyView();
    }
}
