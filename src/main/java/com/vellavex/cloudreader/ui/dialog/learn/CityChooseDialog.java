/*
 * A bottom sheet with up to three linked wheels; the field comments label them province, city and
 * county. setData loads nested lists: secondLevelItems.get(i) holds the entries under first entry
 * i, and thirdLevelItems.get(i).get(j) holds those under second entry j. It also installs cascade
 * listeners, so turning an upper wheel reloads the wheels below it, resets them to 0 and reports
 * the index triple to optionsSelectListener. Confirm dismisses the sheet, clamps the indexes
 * through getSelectedIndexes and passes the three selected items to confirmListener. setData must
 * run before confirm is tapped, since confirm indexes into all three lists.
 */
package com.vellavex.cloudreader.ui.dialog.learn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.widget.WheelView;

import java.util.List;

import unnamed.OptionsSelectListener;
import unnamed.DensityUtil;
import unnamed.ColorResolver;

public class CityChooseDialog<T> extends BottomSheetDialog {

    public WheelView firstWheel;            //省
    public WheelView secondWheel;           //市
    public WheelView thirdWheel;            //县

    public List<T> firstLevelItems;
    public List<List<String>> secondLevelItems;
    public List<List<List<String>>> thirdLevelItems;

    public OptionsSelectListener optionsSelectListener;
    /**
     * Kept as a field so the first wheel's listener can call it to cascade a first-level change
     * down to the third wheel. It is assigned later in setData than that listener is built, but
     * before any listener is registered.
     */
    public WheelView.OnItemSelectListener secondWheelListener;
    public OnConfirmListener<T> confirmListener;

    public interface OnConfirmListener<T> {
        void onConfirm(T first, String second, String third);
    }

    public CityChooseDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public void setConfirmListener(OnConfirmListener<T> confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOptionsSelectChangeListener(OptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    /**
     * Gives every wheel the same look: weighted layout, no wrap-around, text size 23 and a 1dp
     * divider at alpha 100.
     */
    public final void styleWheel(WheelView wheel) {
        wheel.setUseWeight(true);
        wheel.setTextColor(ColorResolver.getColor(R.color.color_text_normal));
        wheel.setTextSize(23);
        wheel.setCycleDisable(true);

        WheelView.DividerConfig style = new WheelView.DividerConfig();
        style.setRatio(1f);
        style.setColor(ColorResolver.getColor(R.color.app_line_color));
        style.setAlpha(100);
        style.setThickness(DensityUtil.dp2px(1.0F));
        wheel.setDividerConfig(style);
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_city, null);
        setContentView(view);

        firstWheel = view.findViewById(R.id.wv_wheel1);
        secondWheel = view.findViewById(R.id.wv_wheel2);
        thirdWheel = view.findViewById(R.id.wv_wheel3);

        styleWheel(firstWheel);
        styleWheel(secondWheel);
        styleWheel(thirdWheel);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityChooseDialog.this.dismiss();
            }
        });

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityChooseDialog.this.dismiss();

                // The sheet is already dismissed at this point, so without a confirm listener
                // tapping confirm just closes it.
                if (confirmListener == null) {
                    return;
                }

                // These indexes are already clamped to the current child lists, so the nested get
                // calls below stay in range even if a lower wheel still holds a stale position.
                int[] selectedIndexes = getSelectedIndexes();
                int firstIndex = selectedIndexes[0];
                int secondIndex = selectedIndexes[1];
                int thirdIndex = selectedIndexes[2];

                T firstItem = firstLevelItems.get(firstIndex);
                String secondItem = secondLevelItems.get(firstIndex).get(secondIndex);
                String thirdItem = thirdLevelItems.get(firstIndex).get(secondIndex).get(thirdIndex);

                confirmListener.onConfirm(firstItem, secondItem, thirdItem);
            }
        });
    }

    /**
     * Call this after construction, because the wheels only exist once initView has run.
     */
    public void setData(List<T> firstLevelItems, List<List<String>> secondLevelItems, List<List<List<String>>> thirdLevelItems) {
        this.firstLevelItems = firstLevelItems;
        this.secondLevelItems = secondLevelItems;
        this.thirdLevelItems = thirdLevelItems;

        // Items are loaded only into non-empty levels. A non-null but empty list leaves its wheel
        // visible and unchanged, because visibility below checks only for null.
        if (this.firstLevelItems != null && this.firstLevelItems.size() > 0) {
            firstWheel.setItems(this.firstLevelItems, 0);
        }

        if (this.secondLevelItems != null && this.secondLevelItems.size() > 0) {
            secondWheel.setItems(this.secondLevelItems.get(0));
        }
        secondWheel.setSelectedIndex(secondWheel.getSelectedIndex());


        if (this.thirdLevelItems != null && this.thirdLevelItems.size() > 0) {
            // The third wheel first shows the children of first entry 0 and second entry 0, which
            // matches the two upper wheels' starting positions.
            thirdWheel.setItems(this.thirdLevelItems.get(0).get(0));
        }
        thirdWheel.setSelectedIndex(thirdWheel.getSelectedIndex());

        if (secondLevelItems == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            secondWheel.setVisibility(View.VISIBLE);
        }

        if (thirdLevelItems == null) {
            thirdWheel.setVisibility(View.GONE);
        } else {
            thirdWheel.setVisibility(View.VISIBLE);
        }

        // When the first wheel moves, the second wheel is reloaded with the children of the new
        // first entry and reset to 0. The second-level logic is then run for index 0 so the third
        // wheel follows. With no second level, only the triple (first, 0, 0) is reported.
        final WheelView.OnItemSelectListener firstWheelListener = new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index1) {
                if (CityChooseDialog.this.secondLevelItems == null) {
                    if (optionsSelectListener != null) {
                        optionsSelectListener.onOptionsSelect(firstWheel.getSelectedIndex(), 0, 0);
                    }
                } else {
                    secondWheel.setItems(CityChooseDialog.this.secondLevelItems.get(index1));
                    secondWheel.setSelectedIndex(0);
                    if (CityChooseDialog.this.thirdLevelItems != null) {
                        secondWheelListener.onSelected(0);
                    } else {
                        if (optionsSelectListener != null) {
                            optionsSelectListener.onOptionsSelect(index1, 0, 0);
                        }
                    }
                }
            }
        };

        // Both indexes are clamped to the last valid position. For example, with 3 third-level
        // groups and a first index of 5, index1 becomes 2; if secondItems.get(2) has 4 entries, an
        // index2 of 7 becomes 3. The clamped index1 only bounds index2; the lookup two lines down
        // reads the first wheel's index directly.
        this.secondWheelListener = new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index2) {
                List<List<String>> secondItems = CityChooseDialog.this.secondLevelItems;
                List<List<List<String>>> thirdItems = CityChooseDialog.this.thirdLevelItems;
                if (thirdItems != null) {
                    int index1 = firstWheel.getSelectedIndex();
                    index1 = index1 >= thirdItems.size() - 1 ? thirdItems.size() - 1 : index1;
                    index2 = index2 >= secondItems.get(index1).size() - 1 ? secondItems.get(index1).size() - 1 : index2;
                    thirdWheel.setItems(thirdItems.get(firstWheel.getSelectedIndex()).get(index2));
                    // The third wheel is reset to 0 after reloading, which is why 0 is reported as
                    // the third index.
                    thirdWheel.setSelectedIndex(0);

                    if (optionsSelectListener != null) {
                        optionsSelectListener.onOptionsSelect(firstWheel.getSelectedIndex(), index2, 0);
                    }
                } else {
                    if (optionsSelectListener != null) {
                        optionsSelectListener.onOptionsSelect(firstWheel.getSelectedIndex(), index2, 0);
                    }
                }
            }
        };

        if (firstLevelItems != null) {
            firstWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {

                }
            });
            firstWheel.setOnItemSelectListener(firstWheelListener);
        }

        if (secondLevelItems != null) {
            secondWheel.setOnItemSelectListener(secondWheelListener);
        }

        // This registration is decided when setData runs. setOptionsSelectChangeListener must
        // therefore be called before setData, or third-wheel changes are never reported. The other
        // listeners check optionsSelectListener only when an event fires.
        if (thirdLevelItems != null && optionsSelectListener != null) {
            thirdWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    optionsSelectListener.onOptionsSelect(firstWheel.getSelectedIndex(), secondWheel.getSelectedIndex(), index);
                }
            });
        }
    }

    /**
     * A lower wheel whose index is past the end of its current child list falls back to 0. For
     * example, if the second wheel sits at 4 but the group under the chosen first entry has 3
     * items, indexes[1] becomes 0. The third index is checked against the group picked by the
     * already corrected indexes[1]. If a level is null or empty, the wheel's raw index is returned
     * unchanged.
     */
    public int[] getSelectedIndexes() {
        int[] indexes = new int[3];
        indexes[0] = firstWheel.getSelectedIndex();

        if (secondLevelItems != null && secondLevelItems.size() > 0) {
            indexes[1] = secondWheel.getSelectedIndex() > secondLevelItems.get(indexes[0]).size() - 1 ? 0 :
                    secondWheel.getSelectedIndex();
        } else {
            indexes[1] = secondWheel.getSelectedIndex();
        }

        if (thirdLevelItems != null && thirdLevelItems.size() > 0) {
            indexes[2] = thirdWheel.getSelectedIndex() > thirdLevelItems.get(indexes[0]).get(indexes[1]).size() - 1 ? 0 :
                    thirdWheel.getSelectedIndex();
        } else {
            indexes[2] = thirdWheel.getSelectedIndex();
        }

        return indexes;
    }
}
