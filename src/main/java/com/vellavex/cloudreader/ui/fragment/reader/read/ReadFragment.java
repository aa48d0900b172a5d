/*
 * Bookshelf screen. It lists ShelfBean entries through a ShelfFolderAdapter, switches an edit mode
 * that slides a panel of batch buttons in place of the tab bar, and opens tapped items. A
 * ShelfPresenter is attached in onCreateView; it loads the shelf in onLazyInitView and again on
 * every onSupportVisible, and pushes the results into updateShelf. The edit button flips the
 * adapter's edit mode and saves the shelf. The adapter's listener callbacks then swap the button
 * label, the tab bar and the edit panel, and count selections to enable the batch buttons.
 */
package com.vellavex.cloudreader.ui.fragment.reader.read;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;
import com.vellavex.cloudreader.ui.activity.reader.ReadActivity;
import com.vellavex.cloudreader.ui.base.BaseSupportFragment;
import com.vellavex.cloudreader.ui.fragment.reader.MainFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginAccountFragment;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.CollectionItemRouter;
import android.databinding.DataBindingUtil;
import unnamed.FragmentReadBinding;
import unnamed.UserInfoManager;
import unnamed.ShelfFolderAdapter;
import unnamed.ShelfPresenter;
import unnamed.ShelfView;
import unnamed.LogUtil;

/***
 * 书架fragment
 */
public class ReadFragment extends BaseSupportFragment implements ShelfView {

    /**
     * Assigned before initViews runs, since every init method reads views from it.
     */
    public FragmentReadBinding binding;
    public ShelfFolderAdapter shelfAdapter;
    public ShelfPresenter presenter;
    /**
     * Added to the toolbar in initViews; bindClicks must run after that because it sets this
     * button's listener.
     */
    public Button editButton;

    public ReadFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no parameters, so the arguments Bundle is always empty.
     */
    public static ReadFragment newInstance() {
        ReadFragment fragment = new ReadFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化数据绑定
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_read, null, false);
        //初始化presenter
        presenter = new ShelfPresenter();
        // Attached before initViews, so the presenter has its view before the first loadShelf
        // call.
        presenter.attachView(this);
        //初始化视图
        initViews();
        return binding.getRoot();
    }

    /***
     * 绑定点击事件
     */
    public final void bindClicks() {
        //底部tab点击，切换到对应的page
        binding.tabFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(0);
            }
        });
        binding.tabSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(1);
            }
        });
        // tabThird gets no listener because it is this screen's own tab, marked selected in
        // initViews.
        binding.tabFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(3);
            }
        });
        binding.tabFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToMainTab(4);
            }
        });
        //点击编辑按钮
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shelf is saved on every press, both when entering and when leaving edit
                // mode; the label and panel change through onEditModeChanged.
                boolean editMode = shelfAdapter.isEditMode();
                shelfAdapter.setEditMode(!editMode);
                //保存书架
                presenter.saveShelf(shelfAdapter.getShelfBeans());
            }
        });

    }

    public final void switchToMainTab(int position) {
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof MainFragment){
            MainFragment mainFragment = (MainFragment)parentFragment;
            // Does nothing unless the parent is MainFragment; every call from this screen passes 2
            // as the second argument.
            mainFragment.switchFragment(position,2);
        }
    }

    //进入编辑状态
    public final void showEditState(){
        // Used when edit mode turns off: the button shows its edit label again, the tab bar
        // returns, and the panel is hidden and moved down by the root view's height.
        editButton.setText("编辑");
        binding.tabBar.setVisibility(View.VISIBLE);
        binding.editPanel.setVisibility(View.GONE);
        //向下退出
        binding.editPanel.animate().translationY(binding.getRoot().getHeight()).start();
    }

    //进入完成状态
    public final void showDoneState(){
        // Used when edit mode turns on: the tab bar is hidden and the panel is shown and animated
        // back to translation 0 from the offset set in initRecycler.
        editButton.setText("完成");
        binding.tabBar.setVisibility(View.GONE);
        binding.editPanel.setVisibility(View.VISIBLE);
        //向上移动
        binding.editPanel.animate().translationY(0).start();
    }

    /***
     * 初始化ShelfAdapter
     */
    public final void initShelfAdapter() {
        shelfAdapter = new ShelfFolderAdapter();
        //添加列表状态监听
        shelfAdapter.registerListener(new ShelfFolderAdapter.ShelfListener() {
            // Count kept inside the listener: +1 per selection, -1 per deselection, and never left
            // below zero. For example, two selections give 2 and one deselection gives 1, while a
            // deselection at 0 gives -1, which is reset to 0.
            private int select_count = 0;

            @Override
            public void onSelectionChanged(boolean select) {
                select_count = select ? ++select_count : --select_count;
                if(select_count <= 0){
                    select_count = 0;
                    binding.selectCountText.setVisibility(View.INVISIBLE);
                }else {
                    // The badge is only made visible again when it was INVISIBLE; its text is
                    // refreshed on every positive count.
                    if(binding.selectCountText.getVisibility() == View.INVISIBLE){
                        binding.selectCountText.setVisibility(View.VISIBLE);
                    }
                    binding.selectCountText.setText(String.valueOf(select_count));
                }
                // Batch buttons are enabled only while at least one item is selected.
                setButtonsEnabled(select_count > 0);
            }

            @Override
            public void onEditModeChanged(boolean editMode) {
                if(editMode){
                    showDoneState();
                }else {
                    showEditState();
                }
            }

            @Override
            public void onSelectionCleared() {
                // Resets the counter as well as the badge, so the next selection starts again from
                // 1.
                select_count = 0;
                binding.selectCountText.setVisibility(View.INVISIBLE);
                setButtonsEnabled(false);
            }

            @Override
            public void onItemsRemoved() {
                //刷新列表
                binding.shelfList.refresh();
            }
        });
        //设置点击事件
        shelfAdapter.setOnItemClickListener(new ShelfFolderAdapter.OnShelfItemClickListener() {
            @Override
            public void onItemClick(ShelfBean item, int position) {
                //判断类型
                int type = item.getObjectType();
                // Items with an empty id are ignored whatever their type.
                String id = item.getId();
                //点击事件
                if(TextUtils.isEmpty(id)){
                    return;
                }
                // Ebooks open in ReadActivity only for a logged-in user; otherwise the login page
                // is started. Any other type is passed to CollectionItemRouter.
                if(type == ResourceType.TYPE_EBOOK){
                    //打开电子书阅读
                    if(UserInfoManager.getInstance().isLoggedIn()){
                        //已登录
                        EbookBean book = new EbookBean();
                        book.setBookid(id);
                        book.setBookName(item.getTitle());
                        book.setCover(item.getCover());
                        book.setCover(item.getCover());
                        ReadActivity.launch(_mActivity, book);
                    }else {
                        //未登录
                        start(LoginAccountFragment.newInstance());
                    }
                    return;
                }
                // The parent fragment is cast to SupportFragment and handed to the router, which
                // receives the type and id.
                CollectionItemRouter.route(type, id, (SupportFragment) getParentFragment());
            }
        });
    }

    //根据选择情况设置按钮是否可用
    public final void setButtonsEnabled(boolean select_count ) {
        // The parameter is a flag despite its name; all five batch buttons share the same enabled
        // state.
        binding.deleteButton.setEnabled(select_count);
        binding.secondBatchButton.setEnabled(select_count);
        binding.thirdBatchButton.setEnabled(select_count);
        binding.fourthBatchButton.setEnabled(select_count);
        binding.fifthBatchButton.setEnabled(select_count);
    }

    /***
     * 初始化包含ShelfAdapter的RecyclerView
     */
    public final void initRecycler() {
        binding.shelfList.setAdapter(shelfAdapter);

        // Deletes the adapter's current selection; the adapter reports the removal through
        // onItemsRemoved, which refreshes the list.
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shelfAdapter.deleteSelected();
            }
        });
        //向下移出屏幕
        float density = getResources().getDisplayMetrics().density;
        // The panel starts pushed down by 155 dp converted to pixels; at density 3.0 that is 465
        // px. showDoneState later animates it back to 0.
        int heightDp = 155;
        //真正的height
        float realHeight = density * heightDp;
        binding.editPanel.setTranslationY(realHeight);
        binding.editPanel.setVisibility(View.GONE);
    }

    /***
     * 初始化视图
     */
    public final void initViews() {
        // Marks this screen's tab as selected. initShelfAdapter must run before initRecycler,
        // which attaches the adapter, and before bindClicks, which reads it.
        binding.tabThird.setSelected(true);
        //设置toolbar
        binding.topBar.setTitle("我的书架");
        //设置编辑按钮
        editButton = binding.topBar.addRightTextButton("编辑", View.generateViewId());
        editButton.setTextColor(getResources().getColor(R.color.color_primary_blue));
        //初始化ShelfAdapter
        initShelfAdapter();
        //初始化recycler
        initRecycler();
        bindClicks();
    }

    static {
        LogUtil.register(ReadFragment.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        // The shelf is reloaded each time the fragment becomes visible, so changes made on other
        // screens show up here.
        super.onSupportVisible();
        //获取最新的shelf
        presenter.loadShelf();
    }

    //fragment隐藏状态改变
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so late results do not reach a
        // destroyed binding.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
        // First load when the fragment is first shown; onSupportVisible also calls loadShelf.
        presenter.loadShelf();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updateShelf(List<ShelfBean> shelfBeans) {
        // Results that arrive while the fragment is not visible are dropped; the next
        // onSupportVisible loads the shelf again.
        if(!isVisible()) return;
        // A null result leaves the current shelf unchanged; an empty one empties it.
        if(shelfBeans == null)return;
        //设置新的List<ShelfBean>
        shelfAdapter.setShelfBeans(shelfBeans);
    }
}
