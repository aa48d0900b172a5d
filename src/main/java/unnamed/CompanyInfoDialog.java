/*
 * Collects a learner's unit details in one of two modes, chosen by the member's isSuper flag: a
 * super-unit mode where a unit is picked from a department list, and a local mode where the user
 * picks province, city and area and types a unit name. The themed constructor inflates the layout
 * and wires the buttons. setData then supplies the member, the departments and the listener, and
 * it must run before the tabs, the pickers or refreshVisibility are used, because they read member
 * without a null check. submit validates the fields of the active mode, writes the unit name into
 * member, hands member to the listener and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.ProvinceBean;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.ui.dialog.WheelDialog;
import com.vellavex.cloudreader.ui.dialog.learn.CityChooseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CompanyInfoDialog extends Dialog {

    public SubmitListener listener;
    /**
     * Built in setData with new LearnMemberBean(data); the tabs and pickers edit this instance,
     * and it is the object passed to onSubmit.
     */
    public LearnMemberBean member;
    /**
     * Region tree for showCityPicker; only the two-argument constructor sets it, and
     * showCityPicker needs it non-null.
     */
    public List<ProvinceBean> provinces;
    /**
     * Holds the caller's own list, sorted in place by setData, so the caller sees the new order
     * too.
     */
    public List<DepartmentBean> departments;
    public final CompanyInfoDialogBinding binding;

    /**
     * Chains to the themed constructor first, so the binding and click handlers exist before
     * provinces is stored.
     */
    public CompanyInfoDialog(Context context, List<ProvinceBean> provinces) {
        this(context, R.style.Theme_AppCompat_Light_Dialog);
        this.provinces = provinces;
    }

    /**
     * @param data 包含单位信息的用于提交的数据实体，此对象不能为null
     */
    public void setData(LearnMemberBean data, List<DepartmentBean> departments, SubmitListener l) {
        listener = l;
        member = new LearnMemberBean(data);
        this.departments = departments;
        if (this.departments != null) {
            // Sorts ascending by getSort; for example, sort values 3, 1, 2 come out as 1, 2, 3,
            // which becomes the order of the wheel in showUnitPicker.
            Collections.sort(this.departments, new Comparator<DepartmentBean>() {
                @Override
                public int compare(DepartmentBean departmentBean,
                                   DepartmentBean t1) {
                    return departmentBean.getSort() - t1.getSort();
                }
            });
        }
        // Visibility must be set from member.isSuper before the texts are filled, since
        // refreshAddressText writes only into the field of the active mode.
        refreshVisibility();
        refreshAddressText();
    }

    public final void refreshAddressText() {

        // Does nothing until setData has created member.
        if (member == null) return;

        String province = member.getProvince();
        String city = member.getCity();
        String area = member.getArea();

        // The region label is written only when all three parts are non-empty; with province "A",
        // city "B" and an empty area it keeps its old text, so a blank label still fails submit's
        // region check.
        if (!TextUtils.isEmpty(province)
                && !TextUtils.isEmpty(city)
                && !TextUtils.isEmpty(area)) {
            String sb = province
                    + ' '
                    + city
                    + ' '
                    + area;
            binding.regionText.setText(sb);
        }
        String unitName = member.getUnitName();
        // Puts the unit name only into the field of the current mode, leaving the other mode's
        // field unchanged.
        if (member.isSuper()) {
            binding.superUnitNameText.setText(unitName);
        } else {
            binding.unitNameInput.setText(unitName);
        }
    }

    public final void bindClicks() {
        binding.submitButton.setOnClickListener(v -> submit());
        binding.closeButton.setOnClickListener(v -> dismiss());
        // Each tab handler flips member.isSuper, and refreshVisibility then sets both tabs'
        // selected states and swaps the visible field groups.
        binding.superUnitTab.setOnClickListener(v -> {
            v.setSelected(true);
            member.setIsSuper(true);
            refreshVisibility();
        });
        binding.localUnitTab.setOnClickListener(v -> {
            v.setSelected(true);
            member.setIsSuper(false);
            refreshVisibility();
        });
        binding.chooseUnitButton.setOnClickListener(v -> showUnitPicker());
        binding.chooseRegionButton.setOnClickListener(v -> showCityPicker());
    }

    public final void submit() {
        // Thrown when setData has not run or was given a null listener.
        if (member == null || listener == null)
            throw new IllegalStateException("must set submit listener for dialog");

        // 如果不是单位人
        if (binding.superUnitTab.isSelected()) {
            String unitName = binding.superUnitNameText.getText().toString();
            if (TextUtils.isEmpty(unitName)) {
                ToastUtils.show("请选择单位名称");
                return;
            }
            member.setUnitName(unitName);
        } else { // 如果是单位人
            // 判断地址是否选中
            if (TextUtils.isEmpty(binding.regionText.getText().toString())) {
                ToastUtils.show("请选择所在地区");
                return;
            }
            String unitName = binding.unitNameInput.getText().toString();
            if (TextUtils.isEmpty(unitName)) {
                ToastUtils.show("请填入单位名称");
                return;
            }
            member.setUnitName(unitName);
        }
        // The listener receives member before the dialog is dismissed.
        listener.onSubmit(member);
        binding.superUnitNameText.setText(member.getUnitName());
        dismiss();
    }

    public final void showCityPicker() {

        // Builds three parallel lists for the picker, indexed by province i and city c:
        // cityBeenList[i] holds city names and districtBeenList[i][c] holds area names.
        List<ProvinceBean> provinceBeenList = new ArrayList<>();
        List<List<String>> cityBeenList = new ArrayList<>();
        List<List<List<String>>> districtBeenList = new ArrayList<>();

        provinceBeenList.clear();
        cityBeenList.clear();
        districtBeenList.clear();

        provinceBeenList.addAll(provinces);

        for (int i = 0; i < provinceBeenList.size(); i++) {//遍历省份

            List<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> districtList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < provinceBeenList.get(i).getCity().size(); c++) {
                cityList.add(provinceBeenList.get(i).getCity().get(c).getName());//添加城市

                ArrayList<String> districtList_AREA = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串

                if (provinceBeenList.get(i).getCity().get(c).getArea() == null
                        || provinceBeenList.get(i).getCity().get(c).getArea().size() == 0) {
                    // Each city gets at least one area entry, so a province with city X (areas a,
                    // b) and city Y (no areas) yields [[a, b], [""]], one inner list per city.
                    districtList_AREA.add("");
                } else {
                    districtList_AREA.addAll(provinceBeenList.get(i).getCity().get(c).getArea());//添加该城市所有地区数据
                }
                districtList.add(districtList_AREA);//添加该省所有地区数据
            }

            /*
             * 添加城市数据
             */
            cityBeenList.add(cityList);

            /*
             * 添加地区数据
             */
            districtBeenList.add(districtList);
        }

        CityChooseDialog dialog = new CityChooseDialog<ProvinceBean>(getContext());
        dialog.setConfirmListener(new CityChooseDialog.OnConfirmListener<ProvinceBean>() {
            @Override
            public void onConfirm(ProvinceBean province,
                                  String city, String district) {

                String provinceName = province.getName();
                String address = provinceName + ' ' + city + ' ' + district;

                // The label, the three location fields and the local-mode flag are all updated
                // together on confirm.
                binding.regionText.setText(address);
                member.setCity(city);
                member.setProvince(provinceName);
                member.setArea(district);
                member.setIsSuper(false);
            }
        });

        dialog.setData(provinceBeenList, cityBeenList, districtBeenList);
        dialog.show();
    }

    public final void showUnitPicker() {
        // No picker opens without departments.
        if (departments == null || departments.isEmpty()) return;

        int count = departments.size();
        String nameArr[] = new String[count];
        // Names keep the sorted order, so wheel index i matches departments.get(i).
        for (int i = 0; i != count; ++i) {
            nameArr[i] = departments.get(i).getName();
        }

        WheelDialog dialog = new WheelDialog(getContext(), nameArr,
                new WheelDialog.WheelSelectListener() {
                    @Override
                    public void onSelected(int i, String s) {
                        binding.superUnitNameText.setText(s);
                        member.setUnitName(s);
                        member.setIsSuper(true);
                    }
                });

        // 设置为单位人
        member.setIsSuper(true);

        dialog.show();
    }

    public interface SubmitListener {
        void onSubmit(LearnMemberBean memberData);
    }

    public CompanyInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_completion_company_info, null, false);
        setContentView(binding.getRoot());
        // The super-unit tab starts out selected, so until refreshVisibility runs, submit takes
        // the super-unit branch.
        binding.superUnitTab.setSelected(true);
        bindClicks();
        // Outside taps do not close the dialog; only the close button or a successful submit
        // dismisses it.
        setCanceledOnTouchOutside(false);
    }

    public final void refreshVisibility() {
        if (binding == null) return;

        // Requires member, so setData must have run.
        boolean isSuper = member.isSuper();

        binding.localUnitTab.setSelected(!isSuper);
        binding.superUnitTab.setSelected(isSuper);

        // For example, isSuper true shows the unit label, line, button and name text, and hides
        // the region and unit-name input views; false does the opposite.
        int unitViewsVisibility = isSuper ? View.VISIBLE : View.GONE;
        int addressViewsVisibility = isSuper ? View.GONE : View.VISIBLE;

        // 设置是否是所属单位人
        binding.regionLabel.setVisibility(addressViewsVisibility);
        binding.regionText.setVisibility(addressViewsVisibility);
        binding.chooseRegionButton.setVisibility(addressViewsVisibility);
        binding.unitNameLabel.setVisibility(addressViewsVisibility);
        binding.unitNameInput.setVisibility(addressViewsVisibility);

        binding.superUnitLabel.setVisibility(unitViewsVisibility);
        binding.superUnitLine.setVisibility(unitViewsVisibility);
        binding.chooseUnitButton.setVisibility(unitViewsVisibility);
        binding.superUnitNameText.setVisibility(unitViewsVisibility);
    }
}
