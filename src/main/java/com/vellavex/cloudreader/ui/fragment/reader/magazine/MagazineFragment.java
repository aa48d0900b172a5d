/*
 * Shows magazines in a two-column grid with a year filter. onCreateView runs initRecyclerView,
 * which first builds the toolbar and its filter button, then the popup holding a year wheel, then
 * the grid and its adapter. The filter button switches between opening the popup below the top bar
 * and closing the filter, when it reads the wheel's index against the years array. Tapping the
 * popup's outside area deselects the button and dismisses the popup, and any dismissal restores
 * the button label. Tapping a grid item opens a PdfReadFragment, and onDestroyView dismisses a
 * popup that is still showing.
 */
package com.vellavex.cloudreader.ui.fragment.reader.magazine;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.home.MagazineAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.widget.WheelView;

import android.databinding.DataBindingUtil;
import unnamed.DensityUtil;
import unnamed.MagazineBinding;

public class MagazineFragment extends BaseBackFragment {

    private MagazineBinding binding;
    /**
     * Created in initRecyclerView and loaded with four sample items; its item clicks push a
     * PdfReadFragment.
     */
    private MagazineAdapter adapter;

    /**
     * Both are built in initYearPopup; the filter button's handler and showPopup depend on that
     * call having run first.
     */
    private WheelView yearWheel;
    private PopupWindow popupWindow;

    private Button filterButton;

    /**
     * The wheel's selected position is used as an index into this array, so the wheel items and
     * this list must stay in the same order.
     */
    private String[] years = {"2014", "2015", "2016", "2017", "2018", "2019"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_magazine, null, false);
        initRecyclerView();
        setupListeners();
        return attachToSwipeBack(this.binding.getRoot());
    }

    private void setupListeners() {

    }

    private void initToolbar() {
        this.binding.topBar.setTitle(R.string.magazine_title).setTextColor(
                ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));

        this.binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });

        // Kept as a field because the popup's dismiss and outside-click handlers reset its label
        // and selected state.
        this.filterButton = this.binding.topBar.addRightTextButton("筛选", View.generateViewId());
        this.filterButton.setTextColor(getResources().getColor(R.color.color_primary_blue));
        this.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state tracks whether the filter is open: becoming selected shows
                // the popup with the done label, and becoming unselected restores the filter label
                // and reads the wheel.
                boolean oldFilterState = filterButton.isSelected();
                boolean filterButtonSelected = !oldFilterState;
                filterButton.setSelected(filterButtonSelected);
                if (filterButtonSelected) {
                    filterButton.setText("完成");
                    showPopup();
                } else {
                    filterButton.setText("筛选");
                    int selectedIndex = yearWheel.getSelectedIndex();
                    // Skips the lookup for any index outside the six entries, so a value such as
                    // -1 or 6 is ignored.
                    if(selectedIndex >= 0 && selectedIndex < years.length){
                        String selectedItem = years[selectedIndex]; //选中年份
                    }

                }
            }
        });
    }

    private void initYearPopup() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_magazine_year_wheel, null);

        Resources resources = getResources();

        this.yearWheel = contentView.findViewById(R.id.wheel);
        this.yearWheel.setUseWeight(true);
        // Loads the same years array that the filter handler indexes into.
        this.yearWheel.setItems(years, 5);
        this.yearWheel.setTextColor(resources.getColor(R.color.color_text_normal));
        this.yearWheel.setTextSize(23.0F);

        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setRatio(1.0F);
        dividerConfig.setColor(resources.getColor(R.color.color_text_light));
        dividerConfig.setAlpha(100);
        // One dp converted to pixels, so the divider keeps the same physical thickness across
        // screen densities.
        dividerConfig.setThickness(DensityUtil.dp2px(1.0F));
        this.yearWheel.setDividerConfig(dividerConfig);

        this.yearWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int position) {

            }
        });

        View outsideView = contentView.findViewById(R.id.v_outside);

        // Full width and content height; showPopup later anchors it under the top bar.
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // INPUT_METHOD_NOT_NEEDED keeps the popup from interacting with the soft keyboard, since
        // it holds only the wheel.
        this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets only the label; the outside-view handler below also clears the selected
                // state before it dismisses.
                filterButton.setText("筛选");
            }
        });

        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the button's selection before dismissing, so the next filter tap takes
                // the opening branch and reopens the popup.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        filterButton.setSelected(false);
                        popupWindow.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Dismisses a popup that is still open before the view goes away, because the popup is
        // anchored to this layout's top bar.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        super.onDestroyView();
    }

    private void showPopup() {
        // Returns without showing anything if initYearPopup has not built the window yet.
        if (this.popupWindow == null) {
            return;
        }
        this.popupWindow.showAsDropDown(this.binding.topBar);
    }

    private void initRecyclerView() {
        // Builds the toolbar and the popup first, so filterButton, yearWheel and popupWindow exist
        // before any click can reach their handlers.
        initToolbar();
        initYearPopup();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        this.binding.editText.setLayoutManager(layoutManager);
        this.binding.editText.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets 2.5dp on every side, so neighbouring cells sit 5dp apart while
                // the grid's outer edges get 2.5dp.
                int space = DensityUtil.dp2px(2.5f);
                outRect.set(space, space, space, space);
            }
        });
        this.adapter = new MagazineAdapter();
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item opens the same new PdfReadFragment; the clicked position is not
                // passed on.
                start(PdfReadFragment.newInstance());
            }
        });
        this.binding.editText.setAdapter(adapter);
        adapter.loadSampleList(4);
    }
}
