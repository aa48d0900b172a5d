/*
 * Shows a form that gathers a learner's real name, age bracket and workplace into a
 * LearnMemberBean and hands it to a SubmitListener. The constructor inflates the data-bound layout
 * and wires every click, and setData must then supply the member, the department list and the
 * listener. The pickers write each choice both into the bound views and into the dialog's member
 * copy. The member's isSuper flag decides, through updateVisibility, whether the workplace comes
 * from the department wheel or from a region picker plus a typed unit name. submit validates in
 * order and, on success, reports the member and dismisses.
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
import com.vellavex.cloudreader.model.bean.partQuestion.NameCodeBean;
import com.vellavex.cloudreader.ui.dialog.WheelDialog;
import com.vellavex.cloudreader.ui.dialog.learn.CityChooseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LearnInfoDialog extends Dialog {
    /**
     * onSubmit gets the dialog's copy of the member after all checks pass; onCancel runs after the
     * cancel button has dismissed the dialog.
     */
    public interface SubmitListener {
        void onSubmit(LearnMemberBean bean);

        void onCancel();
    }

    public final CompletionLearnInfoBinding binding;

    /**
     * Built in setData from the caller's bean; pickers and submit write into this object, and it
     * is the one passed to onSubmit.
     */
    public LearnMemberBean member;
    public SubmitListener listener;
    /**
     * Only the provinces constructor assigns this; showCityPicker copies it with addAll, which
     * throws NullPointerException while it is still null.
     */
    public List<ProvinceBean> provinces;
    /**
     * Sorted in place by setData, so the caller's list is reordered too, and read by
     * showUnitPicker in that order.
     */
    public List<DepartmentBean> departments;



    public LearnInfoDialog(Context context, List<ProvinceBean> provinces) {
        this(context, R.style.Theme_AppCompat_Light_Dialog);

        this.provinces = provinces;
    }

    /**
     * The layout is inflated with no parent and not attached, then set as the whole content view;
     * handlers are bound once here and read whatever state setData later supplies.
     */
    public LearnInfoDialog(Context context, int themeResId) {
        super(context, themeResId);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_completion_learn_info, null, false);
        setContentView(binding.getRoot());

        bindClickListeners();

        // Touches outside the dialog leave it open.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Must run before the user touches any control, since every handler reads member and the
     * cancel and submit handlers call listener.
     */
    public void setData(LearnMemberBean member, List<DepartmentBean> departments, SubmitListener l) {
        listener = l;
        this.member = new LearnMemberBean(member);
        this.departments = departments;

        // Orders departments ascending by getSort, so sort values 3, 1, 2 become 1, 2, 3 on the
        // unit wheel; a null list skips sorting.
        if (departments != null)
            Collections.sort(departments, new Comparator<DepartmentBean>() {
                @Override
                public int compare(DepartmentBean o1, DepartmentBean o2) {
                    return o1.getSort() - o2.getSort();
                }
            });

        // Runs after member is assigned because it reads member.isSuper to choose the visible half
        // of the form.
        updateVisibility();
        fillRealName();
    }

    public final void bindClickListeners() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
            }
        });

        binding.ageChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgePicker();
            }
        });

        binding.areaChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPicker();
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Sets the member's flag, then updateVisibility reselects both options from it, so the
        // other option is deselected and its fields hidden.
        binding.superUnitOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                member.setIsSuper(true);
                updateVisibility();
            }
        });

        binding.localUnitOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                member.setIsSuper(false);
                updateVisibility();
            }
        });

        binding.unitChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitPicker();
            }
        });
    }

    /**
     * Checks run in a fixed order: name, age bracket, then the workplace fields of the selected
     * option. The first failure shows a toast and returns with the dialog still open, and values
     * already checked, such as the real name, stay written into member.
     */
    public final void submit() {
        if (member == null || listener == null)
            throw new IllegalStateException("must set submit listener for dialog");

        String realName = binding.realNameInput.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show("请填入真实姓名");
            return;
        }
        member.setRealName(realName);

        // Age bracket 0 means nothing was picked; showAgePicker only stores codes 1 to 4.
        boolean valid = member.getAgeArea() != 0;
        if (!valid) {
            ToastUtils.show("请选择年龄段");
            return;
        }

        // This branch reads the shown unit text rather than member, rejecting both an empty text
        // and one fixed prompt string.
        if (binding.superUnitOption.isSelected()) {
            String name = binding.unitText.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请选择单位名称");
                return;
            } else if ("请选择部属单位".equals(name)) {
                ToastUtils.show("请选择单位名称");
                return;
            }
            member.setUnitName(name);
        } else {
            // The region branch only checks that the area text is non-empty; province, city and
            // area were stored on member by the city picker.
            String city = binding.areaText.getText().toString();
            if (TextUtils.isEmpty(city)) {
                ToastUtils.show("请选择所在地区");
                return;
            }

            String unitName = binding.unitNameInput.getText().toString();
            if (TextUtils.isEmpty(unitName)) {
                ToastUtils.show("请填入单位名称");
                return;
            } else {
                member.setUnitName(unitName);
            }
        }

        listener.onSubmit(member);
        dismiss();
    }

    /**
     * Builds the three parallel lists the city picker takes: cities.get(i) holds the city names of
     * province i, and districts.get(i).get(c) holds the areas of city c in that province.
     */
    public final void showCityPicker() {
        List<ProvinceBean> provinceList = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();

        provinceList.clear();
        cities.clear();
        districts.clear();
        provinceList.addAll(provinces);

        for (int i = 0; i < provinceList.size(); i++) {
            List<String> city = new ArrayList<>();
            List<List<String>> district = new ArrayList<>();

            for (int c = 0; c < provinceList.get(i).getCity().size(); c++) {
                city.add(provinceList.get(i).getCity().get(c).getName());

                ArrayList<String> areas = new ArrayList<>();

                // A city with a null or empty area list gets one empty-string entry, so every city
                // still has a district row; cities X (areas a, b) and Y (none) give districts [[a,
                // b], [""]].
                if (provinceList.get(i).getCity().get(c).getArea() == null || provinceList.get(i).getCity().get(c).getArea().size() == 0) {
                    areas.add("");
                    district.add(areas);
                } else {
                    areas.addAll(provinceList.get(i).getCity().get(c).getArea());
                    district.add(areas);
                }
            }
            cities.add(city);
            districts.add(district);
        }

        CityChooseDialog dialog = new CityChooseDialog(getContext());
        dialog.setConfirmListener(new CityChooseDialog.OnConfirmListener<ProvinceBean>() {
            @Override
            public void onConfirm(ProvinceBean province, String city, String area) {
                // Shown as "province city area" joined by single spaces, for example "A B " when
                // the area is the empty placeholder; stored as three fields, like CompanyInfoDialog.
                String sb = province.getName() +
                    " " +
                    city +
                    " " +
                    area;
                binding.areaText.setText(sb);
                member.setProvince(province.getName());
                member.setCity(city);
                member.setArea(area);
                member.setIsSuper(false);
            }
        });
        dialog.setData(provinceList, cities, districts);
        dialog.show();
    }

    /**
     * Does nothing without departments; otherwise lists their names in the order left by setData,
     * and a pick sets the unit text, the member's unit name and its department flag.
     */
    public final void showUnitPicker() {
        if (departments == null || departments.isEmpty()) return;

        int size = departments.size();
        String[] units = new String[size];
        for (int i = 0; i != size; i++) {
            units[i] = departments.get(i).getName();
        }

        WheelDialog dialog = new WheelDialog(getContext(), units, new WheelDialog.WheelSelectListener() {
            @Override
            public void onSelected(int position, String data) {
                binding.unitText.setText(data);
                member.setUnitName(data);
                member.setIsSuper(true);
            }
        });
        dialog.show();
    }

    public final void showAgePicker() {
        final List<NameCodeBean> ages = new ArrayList<>();
        ages.add(new NameCodeBean("25岁以下", 1));
        ages.add(new NameCodeBean("26-35岁", 2));
        ages.add(new NameCodeBean("36-45岁", 3));
        ages.add(new NameCodeBean("46-60岁", 4));

        int size = ages.size();
        String[] des = new String[size];
        for (int i = 0; i != size; i++) {
            des[i] = ages.get(i).getName();
        }

        WheelDialog dialog = new WheelDialog(getContext(), des, new WheelDialog.WheelSelectListener() {
            @Override
            public void onSelected(int position, String data) {
                binding.ageText.setText(data);
                // The wheel position indexes the same list, so picking the third row stores code
                // 3.
                int age = ages.get(position).getCode();
                member.setAgeArea(age);
            }
        });
        dialog.show();
    }

    /**
     * isSuper true shows the department unit row and hides the region and typed unit-name rows,
     * and false does the reverse; submit then validates whichever option this leaves selected.
     */
    public final void updateVisibility() {
        if (binding == null) return;
        boolean isUnitCompletion = member.isSuper();

        binding.superUnitOption.setSelected(isUnitCompletion);
        binding.localUnitOption.setSelected(!isUnitCompletion);

        int unitCompletionVisibility = isUnitCompletion ? View.VISIBLE : View.GONE;
        int unitVisibility = isUnitCompletion ? View.GONE : View.VISIBLE;

        binding.areaLabel.setVisibility(unitVisibility);
        binding.areaText.setVisibility(unitVisibility);
        binding.areaChooser.setVisibility(unitVisibility);
        binding.unitNameLabel.setVisibility(unitVisibility);
        binding.unitNameInput.setVisibility(unitVisibility);

        binding.unitLabel.setVisibility(unitCompletionVisibility);
        binding.unitHint.setVisibility(unitCompletionVisibility);
        binding.unitChooser.setVisibility(unitCompletionVisibility);
        binding.unitText.setVisibility(unitCompletionVisibility);
    }

    /**
     * Fills the name field only when the member already has a non-empty name, leaving the input as
     * it is otherwise.
     */
    public final void fillRealName() {
        String realName = member.getRealName();
        if (!TextUtils.isEmpty(realName))
            binding.realNameInput.setText(realName);
    }
}
