/*
 * Edits the learner's profile (real name, age bracket and unit) and displays the avatar and phone.
 * Both presenters are created in onCreate and attached in onCreateView, where provinces are also
 * requested. The member is loaded in onActivityCreated, and both presenters are detached in
 * onDestroyView. MemberPresenter pushes data back through the MemberView callbacks, including
 * setLearnMember. ProvincePresenter fills the province list through onProvincesLoaded. User edits
 * write into the shared member object, and the toolbar's save button hands off to
 * MemberPresenter.saveProfile.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionMine.info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.ProvinceBean;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.NameCodeBean;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.dialog.WheelDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompanyInfoDialog;
import android.databinding.DataBindingUtil;
import unnamed.FragmentLearnMyInfoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.LogUtil;
import unnamed.MemberPresenter;
import unnamed.MemberView;
import unnamed.ProvincePresenter;
import unnamed.ProvinceCallback;

public class LearnMyInfoFragment extends BaseBackFragment implements MemberView, ProvinceCallback {

    static {
        // Runs once, when the class is first loaded, and registers this class with LogUtil.
        LogUtil.register(LearnMyInfoFragment.class);
    }

    public FragmentLearnMyInfoBinding binding;
    public MemberPresenter memberPresenter;
    public ProvincePresenter provincePresenter;
    /**
     * Starts empty, never null. It is filled only once, by onProvincesLoaded().
     */
    public List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * Null until setLearnMember runs. The name watcher, the age wheel and the unit dialog all
     * read or write it, so they rely on it being set first.
     */
    public LearnMemberBean member;
    /**
     * Copies the whole field text into the member after every change. It is attached only between
     * onResume and onPause, so text set while the fragment is not resumed does not reach the
     * member through it.
     */
    public TextWatcher realNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            member.setRealName(editable.toString());
        }
    };

    public static LearnMyInfoFragment newInstance() {
        LearnMyInfoFragment fragment = new LearnMyInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberPresenter = new MemberPresenter();
        provincePresenter = new ProvincePresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The load starts here, after onCreateView has attached this view and inflated the
        // binding, so the presenter's callbacks can reach both.
        memberPresenter.loadData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attached before any request starts, so callbacks arriving from either presenter have a
        // view to call.
        memberPresenter.attachView(this);
        provincePresenter.attachView(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_my_info, null, false);
        // Requested early so that the list is usually ready by the time the unit field is tapped.
        provincePresenter.loadProvinces();
        initViews();

        return attachToSwipeBack(binding.getRoot());

    }

    @Override
    public void onDestroyView() {
        // Both presenters are detached before the binding is released. The null check covers a view
        // that was never inflated.
        memberPresenter.detachView();
        provincePresenter.detachView();
        if(binding != null) binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume, so the watcher is registered at most once while the
        // fragment is resumed.
        binding.etRealName.removeTextChangedListener(realNameWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.etRealName.addTextChangedListener(realNameWatcher);
    }

    @Override
    public void showSuccess(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showAgeArea(String age) {
        // TextUtils.isEmpty covers both null and "", so either one keeps the age text that is
        // already shown.
        if (!TextUtils.isEmpty(age)) {
            binding.tvAge.setText(age);
        }
    }

    @Override
    public void showHeadPortrait(String imgUrl) {
        RequestBuilder<Drawable> imageRequest = Glide.with(this).load(imgUrl);
        // The default avatar drawable is requested both as the error image and as the placeholder
        // while loading.
        imageRequest.apply(RequestOptions.errorOf(R.mipmap.bianji_icon_touxiang_default));
        imageRequest.apply(RequestOptions.placeholderOf(R.mipmap.bianji_icon_touxiang_default));
        imageRequest.into(binding.ivAvatar);
    }

    @Override
    public void showRealName(String realname) {
        binding.etRealName.setText(realname);
    }

    @Override
    public void showMessage(String message) {
        showWarningMessage(message);
    }

    @Override
    public void showPhone(String text) {
        binding.tvPhone.setText(text);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public LearnMemberBean getLearnMember() {
        return member;
    }

    @Override
    public void setLearnMember(LearnMemberBean member) {
        // Stores the member that the name watcher, the age wheel and the unit dialog all read or
        // change.
        this.member = member;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showDepartments(List<DepartmentBean> departments) {
        // With no provinces yet, the departments just received are dropped and provinces are
        // requested again; the dialog appears only on a later tap.
        if(provinces.isEmpty()){
            provincePresenter.loadProvinces();
            return;
        }
        CompanyInfoDialog dialog = new CompanyInfoDialog(_mActivity, provinces);
        // The dialog starts from the current member. On submit, a null result is ignored;
        // otherwise the returned object replaces the member as a whole and its unit name is shown.
        dialog.setData(member, departments, new CompanyInfoDialog.SubmitListener() {
            @Override
            public void onSubmit(LearnMemberBean newMember) {
                if(newMember == null) return;
                member = newMember;
                String unitName = newMember.getUnitName();
                binding.tvCompany.setText(unitName);
            }
        });
        dialog.show();
    }

    public final void initToolbar() {
        String title = getString(R.string.str_mine);
        setupTopBar(binding.topBar, title);
        // generateViewId gives the button an id that will not clash with others in the view
        // hierarchy.
        binding.topBar.addRightTextButton("保存", View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    public final void initViews() {
        initToolbar();

        binding.tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });

        binding.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The department result arrives later in showDepartments, which opens the unit
                // dialog.
                memberPresenter.loadDepartments();
                // If provinces has not arrived yet, it is requested again. showDepartments opens
                // the dialog only once provinces holds some.
                if(provinces.size() == 0){
                    provincePresenter.loadProvinces();
                }
            }
        });
    }

    @Override
    public void showUnitName(String unitName) {
        binding.tvCompany.setText(unitName);
    }

    public final void save() {
        memberPresenter.saveProfile();
    }

    @Override
    public void onProvincesLoaded(List<ProvinceBean> data) {
        // Fills the list only while it is still empty, so repeated province loads do not duplicate
        // entries; an empty response leaves it open for the next one.
        if(provinces.size() == 0){
            provinces.addAll(data);
        }
    }

    public final void showAgeDialog() {
        // Four brackets with codes 1 to 4; items copies their names in the same order, so wheel
        // position i maps to ageList.get(i).
        final List<NameCodeBean> ageList = new ArrayList<>();
        ageList.add(new NameCodeBean("25岁以下", 1));
        ageList.add(new NameCodeBean("26-35岁", 2));
        ageList.add(new NameCodeBean("36-45岁", 3));
        ageList.add(new NameCodeBean("46-60岁", 4));
        int size = ageList.size();
        String[] items = new String[size];
        for(int i = 0; i != size; ++i) {
            items[i] = ageList.get(i).getName();
        }
        WheelDialog dialog = new WheelDialog(_mActivity, items, new WheelDialog.WheelSelectListener() {
            @Override
            public void onSelected(int position, String item) {
                // Position 2, for example, stores code 3 and shows "36-45岁".
                int ageArea = ageList.get(position).getCode();
                member.setAgeArea(ageArea);
                binding.tvAge.setText(item);
            }
        });
        dialog.show();
    }

}
