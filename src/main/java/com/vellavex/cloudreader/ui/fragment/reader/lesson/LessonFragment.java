/*
 * Shows a paged list of lessons that can be filtered by a category picked from a drop-down popup,
 * with an optional cover banner as the list header. The first page loads in onActivityCreated.
 * Scrolling to the end increments page and loads more, and choosing a category resets page to 1
 * and reloads. showTeachers and the failure handler both use page != 1 to tell a load-more from a
 * fresh list, and choose between replacing, appending, ending paging or showing an empty view.
 * Tapping a row opens LessonDetailFragment with that row's id. Requests share one
 * CompositeDisposable that is cleared, along with the popup, when the view is destroyed.
 */
package com.vellavex.cloudreader.ui.fragment.reader.lesson;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.LessonBean;
import com.vellavex.cloudreader.model.bean.partReader.LessonCoverBean;
import com.vellavex.cloudreader.model.bean.partReader.ProductBean;
import com.vellavex.cloudreader.model.bean.pkgReader.TeachSpeakPackage;
import com.vellavex.cloudreader.ui.adapter.reader.PopupEbookCategoryAdapter;
import com.vellavex.cloudreader.ui.adapter.reader.product.ProductTeachAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.QuestionApiClient;
import unnamed.ApiClient;
import unnamed.CategoryDataProvider;
import unnamed.CustomLoadMoreView;
import unnamed.DensityUtil;
import unnamed.FragmentTeacherSpeakBinding;
import unnamed.LogUtil;
import unnamed.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.disposables.CompositeDisposable;

public class LessonFragment extends BaseBackFragment
{
    private static final String TAG = LogUtil.getTag(LessonFragment.class);

    /**
     * Holds the fragment only weakly, so queued messages do not keep a destroyed fragment alive;
     * handleMessage returns at once when the fragment has been collected.
     */
    private static class WeakHandler extends Handler
    {
        private WeakReference<LessonFragment> fragmentRef;

        public WeakHandler(LessonFragment fragment)
        {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            LessonFragment fragment = fragmentRef.get();
            if (fragment == null)
            {
                return;
            }
        }
    }

    private Button categoryButton;

    /**
     * Elapsed-realtime of the last popup dismissal, which toggleCategoryPopup uses to ignore a
     * reopen within 300 ms.
     */
    private long lastDismissTime;

    private PopupWindow categoryPopup;

    private FragmentTeacherSpeakBinding binding;
    private CompositeDisposable disposables;

    private ProductTeachAdapter teacherAdapter;
    private View noNetworkView;
    private PopupEbookCategoryAdapter categoryAdapter;
    /**
     * Null until a category is chosen, and passed to the request as it is.
     */
    private String categoryId;
    /**
     * One-based page number. Throughout the class, page != 1 means the current request is a
     * load-more.
     */
    private int page = 1;

    private Handler handler;

    /**
     * Ensures the cover header is added to the adapter only once. Later first-page replies replace
     * cover, but the header keeps the first image.
     */
    private boolean coverAdded;
    private LessonCoverBean cover;

    public LessonFragment()
    {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_speak, null, false);

        initViews();

        // onViewReady has an empty body, so the first load comes from onActivityCreated instead.
        onViewReady();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        handler = new WeakHandler(this);
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroyView()
    {
        disposables.clear();
        dismissCategoryPopup();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Drops any queued messages so none is delivered after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initViews()
    {
        initToolbar();
        initRecyclerView();
        initCategoryPopup();

        // Inflated once and reused as the adapter's empty view after a failed first load. A tap
        // retries with the current page and category.
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);

        noNetworkView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                loadTeachers();
            }
        });
    }

    private void onViewReady()
    {
    }

    private void initToolbar()
    {
        binding.topBar.setTitle(R.string.str_teacher_speak).setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getHostActivity().onBackPressed();
            }
        });

        // The label switches between two texts, one while the popup is open and the other after it
        // is dismissed.
        categoryButton = binding.topBar.addRightTextButton("分类", View.generateViewId());

        categoryButton.setTextSize(15F);
        categoryButton.setTextColor(getResources().getColor(R.color.color_primary_blue));

        categoryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleCategoryPopup();
            }
        });
    }

    private void initCategoryPopup()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.popup_ebook_lesson_category, null);

        View vOutside = contentView.findViewById(R.id.v_outside);

        RecyclerView rvSourceCate = contentView.findViewById(R.id.rv_source_category);
        // A grid of four columns; GridLayoutManager is a LinearLayoutManager, so the declared type
        // still accepts it.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        categoryAdapter = new PopupEbookCategoryAdapter();
        rvSourceCate.setLayoutManager(layoutManager);
        rvSourceCate.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // The selection is stored in the adapter before it is read back, so
                // getSelectedItem returns the tapped item.
                categoryAdapter.setSelectedPosition(position);
                ProductBean selectedItem = categoryAdapter.getSelectedItem();
                categoryId = selectedItem.getId();

                // Resetting to page 1 makes the reply replace the list instead of being appended
                // to it.
                page = 1;
                loadTeachers();
                dismissCategoryPopup();
            }
        });

        // Categories come from a local provider and are added once, when the popup is built.
        List<ProductBean> productBeans = CategoryDataProvider.getCategories();

        categoryAdapter.addData(productBeans);

        categoryPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Touches outside the popup dismiss it, which the dismiss listener records.
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        categoryPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        categoryPopup.setAnimationStyle(0);

        vOutside.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissCategoryPopup();
            }
        });

        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // A tap on the category button first dismisses the popup as an outside touch. The
                // time recorded here lets the following click see a recent dismissal and not
                // reopen the popup.
                lastDismissTime = SystemClock.elapsedRealtime();
                categoryButton.setText("分类");
            }
        });
    }

    private void dismissCategoryPopup()
    {
        if (categoryPopup != null && categoryPopup.isShowing())
            categoryPopup.dismiss();
    }

    private void toggleCategoryPopup()
    {
        if (categoryPopup == null)
        {
            return;
        }

        long now = SystemClock.elapsedRealtime();

        // For example, after a dismissal at 1000 ms, a click at 1200 ms is ignored and a click at
        // 1400 ms opens the popup.
        if (categoryPopup.isShowing())
        {
            categoryPopup.dismiss();
        }
        else if (now - lastDismissTime > 300)
        {
            // Anchored under the top bar and spanning the full width, as set in initCategoryPopup.
            categoryPopup.showAsDropDown(binding.topBar);
            categoryButton.setText("取消");
        }
    }

    private void initRecyclerView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvLessons.setLayoutManager(layoutManager);

        teacherAdapter = new ProductTeachAdapter();
        teacherAdapter.setLoadMoreView(new CustomLoadMoreView());
        teacherAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                // The page is incremented before the request; a failed load-more steps it back in
                // onFailure.
                ++page;
                loadTeachers();
            }
        }, binding.rvLessons);

        binding.rvLessons.setAdapter(teacherAdapter);

        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // A null item does nothing. Otherwise the row's id becomes the "param" argument of
                // the detail fragment.
                LessonBean teacher = teacherAdapter.getItem(position);

                if (teacher == null)
                {
                    return;
                }

                String teacherId = teacher.getId();
                LessonDetailFragment fragment = LessonDetailFragment.newInstance(teacherId);
                LessonFragment.this.start(fragment);
            }
        });
    }

    private ProductTeachAdapter getTeacherAdapter()
    {
        return teacherAdapter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The first page is loaded after the view exists, so the adapter and the empty views are
        // ready for the reply.
        loadTeachers();
    }

    private FragmentActivity getHostActivity()
    {
        return _mActivity;
    }

    private CompositeDisposable getDisposables()
    {
        return disposables;
    }

    private void loadTeachers()
    {
        // page and categoryId are read when the call is built, so a category change before a reply
        // arrives makes the next request use the new values.
        ApiClient.getInstance()
                .getTeachSpeak(page, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<TeachSpeakPackage>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(TeachSpeakPackage pack)
                    {
                        showTeachers(pack);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError)
                    {
                        // A failed load-more steps page back so a retry asks for the same page.
                        // A failure while the page is not visible is dropped. Otherwise a failed
                        // load-more marks the footer failed, and any other failure makes the
                        // no-network view the adapter's empty view.
                        boolean isLoadMore = page != 1;
                        if (isLoadMore)
                            --page;

                        if (!isVisible())
                            return;

                        if (isLoadMore)
                        {
                            getTeacherAdapter().loadMoreFail();
                            return;
                        }

                        getTeacherAdapter().setEmptyView(getNoNetworkView());
                    }
                });
    }

    private View getNoNetworkView()
    {
        return noNetworkView;
    }

    private void showTeachers(TeachSpeakPackage pack)
    {
        // A reply arriving while the fragment is not visible is dropped, and the list is left
        // unchanged.
        if (!isVisible())
            return;

        List<LessonBean> teachers = pack.getTeacher();
        List<LessonCoverBean> covers = pack.getTeacherCover();

        boolean coverEmpty = covers == null || covers.isEmpty();
        boolean isLoadMore = page != 1;

        boolean dataEmpty = teachers == null || teachers.isEmpty();

        // Four cases: an empty load-more ends paging, an empty first page clears the list and
        // shows the no-result layout, a filled load-more appends, and a filled first page replaces
        // the list.
        if (dataEmpty)
        {
            if (isLoadMore)
            {
                getTeacherAdapter().loadMoreEnd(true);
            }
            else
            {
                // The old rows are cleared first, so a category with no lessons does not keep the
                // previous category's list.
                getTeacherAdapter().replaceData(Collections.<LessonBean>emptyList());
                getTeacherAdapter().setEmptyView(R.layout.layout_no_result, binding.rvLessons);
            }
        }
        else
        {
            if (isLoadMore)
            {
                getTeacherAdapter().addData(teachers);
                getTeacherAdapter().loadMoreComplete();
            }
            else
            {
                // Covers are considered only on a first page, and only the first cover in the list
                // is used.
                if (!coverEmpty)
                {
                    cover = covers.get(0);
                    addCoverHeader();
                }

                getTeacherAdapter().replaceData(teachers);
            }
        }
    }

    private void addCoverHeader()
    {
        // Returns early once a header exists or when no cover is known, so the header is never
        // added twice.
        if (coverAdded || cover == null)
        {
            return;
        }

        ImageView ivCover = new ImageView(getContext());

        ivCover.setScaleType(ImageView.ScaleType.FIT_XY);

        // Banner keeps the 750 x 272 proportion of the design across the screen's width
        int screenWidth = ScreenUtils.getScreenRealWidth();
        // For example, with a screen width of 1080 px: 1080 / 750 × 272 = 391.68, which is cast
        // to 391 px.
        float height = screenWidth / 750.0F * 272f;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(7F));
        ivCover.setLayoutParams(layoutParams);

        String coverUrl = cover.getCover();
        // Only a non-empty path gets the base URL and "yyRes/" prefix; an empty value is passed to
        // Glide unchanged.
        if (!TextUtils.isEmpty(coverUrl))
        {
            coverUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + coverUrl;
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(ivCover).load(coverUrl);
        requestBuilder.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        requestBuilder.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        requestBuilder.into(ivCover);

        // Added as an adapter header, so it scrolls with the list above the first lesson row.
        getTeacherAdapter().addHeaderView(ivCover);

        coverAdded = true;
    }


}
