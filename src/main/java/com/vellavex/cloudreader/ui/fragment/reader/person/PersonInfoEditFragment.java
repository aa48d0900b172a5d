/*
 * Lets a reader with a member id edit profile fields and an avatar, then upload them. Each row's
 * click opens a dialog, wheel or action sheet. The choice is shown in that row and recorded in
 * infoMap under the server field name, while a picked avatar's local path lands in headerPath. The
 * save button runs submitInfo, which fills still-empty keys from the stored member and uploads the
 * map and image off the main thread. On start the member is fetched, stored and rendered by
 * fillViews, and every subscription goes into disposables, which onDestroyView clears.
 */
package com.vellavex.cloudreader.ui.fragment.reader.person;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultUpdatePersonInfo;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.dialog.WheelDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.QuestionApiClient;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CompressOptions;
import unnamed.CropOptions;
import android.databinding.DataBindingUtil;
import unnamed.DialogActions;
import unnamed.ActionSheetDialog;
import unnamed.ApiClient;
import unnamed.ActivityProvider;
import unnamed.FragmentPersonInfoEditBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.InputDialog;
import com.jph.takephoto.model.TImage;
import unnamed.UserInfoManager;
import unnamed.MethodInvocation;
import unnamed.OnTimeSelectListener;
import unnamed.PermissionUtils;
import unnamed.PickOptions;
import unnamed.PickResult;
import unnamed.PickerConfig;
import unnamed.PickerFactory;
import unnamed.PickerListener;
import unnamed.PickerOptions;
import io.reactivex.Observer;
import unnamed.SheetItem;
import unnamed.SheetItemListener;
import unnamed.DateUtils;
import unnamed.ImagePicker;
import unnamed.LogUtil;
import unnamed.StorageUtils;
import unnamed.TimePickerBuilder;

/**
 * 个人信息编辑
 */

public class PersonInfoEditFragment extends BaseBackFragment implements ImagePicker.Callback, PickerListener {
    public static final String TAG = LogUtil.getTag(PersonInfoEditFragment.class);
    public FragmentPersonInfoEditBinding binding;

    /**
     * Edits made since the fragment was created, keyed by the server field names: nickName, name,
     * sex, birthday, occupation, obligate1 for education and obligate2 for industry. submitInfo
     * adds memberid and fallback values to this same map before uploading it.
     */
    public HashMap<String, String> infoMap;
    /**
     * Holds the fetch and save subscriptions so onDestroyView can cancel them together; it is
     * created in onCreate, so it exists before any subscribe.
     */
    public CompositeDisposable disposables;

    /**
     * The sheet currently shown; the gender and avatar sheets both overwrite it, and their item
     * listeners dismiss whatever this field holds at click time.
     */
    public ActionSheetDialog sheetDialog;
    /**
     * Invocation that was waiting on a permission grant when onInvoke got WAIT;
     * onRequestPermissionsResult hands it to PermissionUtils.
     */
    public MethodInvocation pendingRequest;

    /**
     * Created lazily by getImagePicker; onCreate calls that first, so openAlbum and openCamera can
     * use the field directly afterwards.
     */
    public ImagePicker imagePicker;

    /**
     * Local file of the last picked avatar. When non-empty, submitInfo sends it as the image, and
     * it alone is enough to make a save reach the server.
     */
    public String headerPath;


    /**
     * Builds the picker once through PickerFactory, with this fragment as both pick callback and
     * permission listener, then returns the same instance on every later call.
     */
    public ImagePicker getImagePicker() {
        if (imagePicker == null) {
            imagePicker = (ImagePicker) PickerFactory.of(this).bind(new PickerConfig(this, this));
        }
        return imagePicker;
    }


    /**
     * Every editable row shares clickListener, which routes by view id; this must run after
     * binding is inflated.
     */
    public void bindClickListeners() {
        binding.tvGenderInput.setOnClickListener(clickListener);//性别
        binding.ivHeader.setOnClickListener(clickListener);//头像
        binding.tvBirthInput.setOnClickListener(clickListener);//生日
        binding.tvNickname.setOnClickListener(clickListener);//昵称
        binding.tvEdu.setOnClickListener(clickListener);//学历
        binding.tvJob.setOnClickListener(clickListener);//职业
        binding.tvIndustry.setOnClickListener(clickListener);//行业
        binding.tvRealNameInput.setOnClickListener(clickListener);//真实姓名

    }

    /**
     * Maps each row's id to its editor; ids not listed fall through to the empty default.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.tv_nickname://昵称
                    showNicknameInput();
                    break;

                case R.id.tv_birth_input://生日
                    showBirthPicker();
                    break;

                case R.id.tv_edu://教育
                    showEducationPicker();
                    break;

                case R.id.tv_job://职业
                    showOccupationInput();
                    break;

                case R.id.tv_industry://行业
                    showIndustryPicker();
                    break;

                case R.id.tv_real_name_input://真实姓名
                    showRealNameInput();
                    break;

                case R.id.tv_gender_input://性别
                    showSexPicker();
                    break;

                case R.id.iv_header://头像
                    showAvatarPicker();
                    break;

                default:

                    break;

            }


        }
    };


    /**
     * The left arrow behaves like the system back key, and the right text button saves through
     * submitInfo. generateViewId gives each added button a fresh id that will not collide with the
     * layout's own ids.
     */
    public final void initTopBar() {
        binding.topBar.setTitle(R.string.info_edit_title)
                .setTextColor(ContextCompat.getColor(_mActivity, R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
        Button btnTopRight = binding.topBar.addRightTextButton("保存", View.generateViewId());
        btnTopRight.setTextColor(getResources().getColor(R.color.color_primary_blue));
        btnTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitInfo();
            }
        });

    }

    public final void initViews() {

        initTopBar();

    }


    /**
     * Uploads the edited profile. The work runs inside Observable.create on an io thread, and the
     * outcome is shown on the main thread. A missing member id, or any exception thrown while
     * uploading, reading the body or parsing JSON, reaches onError and shows the failure message.
     */
    public final void submitInfo() {
        Observable
                .create(new ObservableOnSubscribe<ResultUpdatePersonInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<ResultUpdatePersonInfo> emitter) throws Exception {
                        //如果infomap里没有的，就用这个保存的member里有就发
                        MemberBean memberBean = UserInfoManager.getInstance().getCurrentMember();
                        String memberId = memberBean.getMemberid();
                        if (TextUtils.isEmpty(memberId)) {
                            emitter.onError(new Throwable("memberId can not be null"));
                            return;
                        }
                        if (infoMap == null) {
                            infoMap = new HashMap<>();
                            return;
                        } else {

                            // When nothing was edited and no avatar was picked, a result of 1 is
                            // built locally and emitted, so the user sees success without any
                            // request being made.
                            if (infoMap.isEmpty() && TextUtils.isEmpty(headerPath)) {
                                ResultUpdatePersonInfo res1 = new ResultUpdatePersonInfo();
                                res1.setResult(1);
                                emitter.onNext(res1);
                                return;
                            }
                            // memberid is written into the same map, so it stays there for later
                            // saves in this fragment.
                            infoMap.put("memberid", memberId);
                            //之前保存过了就用保存的值
                            //未保存的时候就从memberbean里拿
                            if (TextUtils.isEmpty(infoMap.get("birthday"))) {

                                String birth = memberBean.getBirthday();
                                if (birth != null) {
                                    infoMap.put("birthday", birth);
                                }
                            }

                            if (TextUtils.isEmpty(infoMap.get("nickName"))) {
                                String nickName = memberBean.getNickName();
                                if (nickName != null) {
                                    infoMap.put("nickName", nickName);
                                }
                            }
                            if (TextUtils.isEmpty(infoMap.get("name"))) {
                                String name = memberBean.getName();
                                if (name != null) {
                                    infoMap.put("name", name);
                                }
                            }
                            if (TextUtils.isEmpty(infoMap.get("obligate1"))) {
                                String obligate1 = memberBean.getObligate1();
                                if (obligate1 != null) {
                                    infoMap.put("obligate1", obligate1);
                                }
                            }
                            if (TextUtils.isEmpty(infoMap.get("obligate2"))) {
                                String obligate2 = memberBean.getObligate2();
                                if (obligate2 != null) {
                                    infoMap.put("obligate2", obligate2);
                                }
                            }
                            if (TextUtils.isEmpty(infoMap.get("occupation"))) {
                                String occupation = memberBean.getOccupation();
                                if (occupation != null) {
                                    infoMap.put("occupation", occupation);
                                }
                            }
                            if (TextUtils.isEmpty(infoMap.get("sex"))) {
                                String sex = memberBean.getSex();
                                if (sex != null) {
                                    infoMap.put("sex", sex);
                                }
                            }
                        }
                        // headerFile stays null when no avatar was picked, and uploadProfile then
                        // receives null for the image.
                        File headerFile = null;
                        if (!TextUtils.isEmpty(headerPath)) {
                            headerFile = new File(headerPath);
                        }


                        // This is a blocking call, which is acceptable here because subscribeOn
                        // moves the whole block to the io scheduler. The raw body text is read
                        // once and parsed below.
                        String resultStr = ApiClient.uploadProfile(infoMap, headerFile).body().string();


                        Gson gson = new Gson();

                        ResultUpdatePersonInfo personInfoResult =
                                gson.fromJson(resultStr, ResultUpdatePersonInfo.class);

                        // In onNext, a result of 1 counts as success; any other value shows the
                        // failure message.
                        emitter.onNext(personInfoResult);


                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultUpdatePersonInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        showWarningMessage("保存失败");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroyView cancel a save that is still in
                        // flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultUpdatePersonInfo resultUpdatePersonInfo) {
                        if (resultUpdatePersonInfo.getResult() == 1) {
                            showSuccessMessage("保存成功");
                        } else {
                            showWarningMessage("保存失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Refreshes the form from the server; without a member id nothing is requested. On success the
     * fresh member is saved before it is drawn, so a later submitInfo falls back to these values.
     */
    public final void loadPersonInfo() {
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getMemberId())) {
            return;
        }
        UserInfoManager.getInstance().fetchPersonInfo(new BaseRubbishObserver<PersonInfoPackage>() {

            @Override
            public void onSuccess(PersonInfoPackage personInfoPackage) {
                MemberBean memberBean = personInfoPackage.getMember();
                UserInfoManager.getInstance().saveMember(memberBean);
                fillViews(memberBean);
            }

            @Override
            public void onFailure(String error, boolean isNetError) {
                // Empty error text is ignored; anything else is shown as a warning.
                if (!TextUtils.isEmpty(error)) {
                    showWarningMessage(error);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }


        });
    }

    /**
     * Writes a member into the views. It is skipped when the fragment is not visible, since the
     * response can arrive after the user has left.
     */
    public final void fillViews(MemberBean memberBean) {

        if (!isVisible()) {
            return;
        }

        binding.tvNickname.setText(textOrPlaceholder(memberBean.getNickName()));
        binding.tvRealNameInput.setText(textOrPlaceholder(memberBean.getName()));

        binding.tvGenderInput.setText(textOrPlaceholder(memberBean.getSex()));
        // A birthday is cut at its first space, so a value holding a date followed by a time shows
        // only the date part. A value without a space shows as is, and an empty value shows the
        // placeholder.
        String birth = memberBean.getBirthday();
        if (TextUtils.isEmpty(birth)) {
            birth = textOrPlaceholder(birth);
        } else {

            int spaceIndex = birth.indexOf(" ");

            if (spaceIndex >= 0) {
                birth = birth.substring(0, spaceIndex);
            }
        }
        binding.tvBirthInput.setText(birth);

        binding.tvEdu.setText(textOrPlaceholder(memberBean.getObligate1()));

        binding.tvIndustry.setText(textOrPlaceholder(memberBean.getObligate2()));
        binding.tvJob.setText(textOrPlaceholder(memberBean.getOccupation()));

        // The avatar path is relative: the base url, then "yyRes/", then the stored name. Skipping
        // the memory cache makes each fill request the image again instead of reusing an in-memory
        // copy. The default head image covers both loading and failure, and an empty path leaves
        // the view's current image in place.
        String headPortrait = memberBean.getHeadPortrait();
        if (!TextUtils.isEmpty(headPortrait)) {
            String avatarUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + headPortrait;
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(avatarUrl);
            requestBuilder.apply(RequestOptions.skipMemoryCacheOf(true));
            requestBuilder.apply(RequestOptions.placeholderOf(R.mipmap.img_head_default_info));
            requestBuilder.apply(RequestOptions.errorOf(R.mipmap.img_head_default_info));
            requestBuilder.into(binding.ivHeader);

        }

    }

    /**
     * Null or empty text is replaced with the prompt "点击设置", so every row shows something to tap.
     */
    public final String textOrPlaceholder(String text) {
        if (TextUtils.isEmpty(text)) {
            return "点击设置";
        }

        return text;
    }

    /**
     * The picker sees the result before the base class does, so a finished crop or capture is
     * delivered to onPickResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getImagePicker().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The picker is created and given the saved state before super.onCreate. The map and
     * disposables are new on every creation, and infoMap is not saved in onSaveInstanceState, so
     * unsaved edits are not carried across recreation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getImagePicker().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        infoMap = new HashMap<>();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets the picker store its own state in the same bundle as the fragment's.
        getImagePicker().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, and attachToSwipeBack wraps the root. initViews and
        // bindClickListeners both read binding, so they must come after this line.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_info_edit, null, false);
        initViews();
        bindClickListeners();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts once the view exists, so fillViews has a binding to write to.
        loadPersonInfo();


    }

    @Override
    public void onDestroyView() {
        // Disposes the fetch and save subscriptions before the views are torn down, so their
        // callbacks are not delivered to a discarded binding.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant arrays into a result and passes it, together with pendingRequest, to
        // PermissionUtils.
        PermissionUtils.Result result = PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.handlePermissionsResult(getActivity(), result, pendingRequest, this);
    }

    /**
     * The hint is the row's current text, or the fixed prompt when that is empty. The confirm
     * action accepts only non-empty text; empty input shows a toast and leaves the dialog open. A
     * valid entry updates the row and the nickName key that submitInfo reads.
     */
    public final void showNicknameInput() {

        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        builder.setPlaceholder(TextUtils.isEmpty(this.binding.tvNickname.getText().toString()) ? "在此输入您的昵称" : this.binding.tvNickname.getText().toString());
        builder.setInputType(1);
        builder.addAction("取消", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                if (text != null && text.length() > 0) {
                    binding.tvNickname.setText(text);
                    infoMap.put("nickName",text.toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "请填入您的昵称", Toast.LENGTH_SHORT).show();
                }

            }
        });
        builder.create(R.style.QMUI_Dialog).show();
    }

    public final void showBirthPicker() {

        // The chosen date is formatted as yyyy-MM-dd and stored under birthday. The same string
        // goes into the row, which matches what fillViews shows after trimming a time part.
        TimePickerBuilder builder = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String dateSelected = DateUtils.format(date, new SimpleDateFormat("yyyy-MM-dd"));
                infoMap.put("birthday",dateSelected);
                binding.tvBirthInput.setText(dateSelected);


            }
        });
        builder.setCancelText(getString(R.string.str_cancel));
        builder.setSubmitText(getString(R.string.str_confirm));
        builder.build().show();


    }

    /**
     * The wheel's index selects the label, and the label text itself is both shown and stored
     * under obligate1.
     */
    public final void showEducationPicker() {

        String[] itemsArray = {"高中及以下", "专科", "本科", "硕士", "博士及以上"};

        WheelDialog dialog = new WheelDialog(_mActivity, itemsArray, (index, text) -> {
            binding.tvEdu.setText(itemsArray[index]);
            infoMap.put("obligate1",itemsArray[index]);
        });

        dialog.show();
    }


    /**
     * Needs an attached activity to build the sheet. Each option writes its label to both the row
     * and the sex key, then dismisses the sheet held in sheetDialog. Items are passed to show in
     * the order cancel, 保密, 女, 男.
     */
    public final void showSexPicker() {
        if (getActivity() == null) {
            return;
        }
        sheetDialog = new ActionSheetDialog(getActivity());
        SheetItem cancelItem = new SheetItem("取消", new SheetItemListener() {
            @Override
            public void onClick(SheetItem item) {
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }

            }
        });
        SheetItem secretItem = new SheetItem("保密", new SheetItemListener() {
            @Override
            public void onClick(SheetItem item) {
                binding.tvGenderInput.setText("保密");
                infoMap.put("sex","保密");
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }

            }
        });
        SheetItem femaleItem = new SheetItem("女", new SheetItemListener() {
            @Override
            public void onClick(SheetItem item) {
                binding.tvGenderInput.setText("女");
                infoMap.put("sex","女");
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }

            }
        });
        SheetItem maleItem = new SheetItem("男", new SheetItemListener() {
            @Override
            public void onClick(SheetItem item) {
                binding.tvGenderInput.setText("男");
                infoMap.put("sex","男");
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }

            }
        });
        cancelItem.setTextColor(Color.parseColor("#0076ff"));
        secretItem.setTextColor(Color.parseColor("#0076ff"));
        femaleItem.setTextColor(Color.parseColor("#0076ff"));
        maleItem.setTextColor(Color.parseColor("#0076ff"));
        sheetDialog.show("", true, cancelItem, secretItem, femaleItem, maleItem);
    }

    /**
     * Uses the same sheet pattern as showSexPicker; the album and camera items start their pick
     * and then dismiss the sheet. Items are listed as cancel, camera, album, which differs from
     * the order they are built in.
     */
    public final void showAvatarPicker() {
        if (getActivity() == null) {
            return;
        }
        sheetDialog = new ActionSheetDialog(getActivity());
        SheetItem cancelItem = new SheetItem("取消", new SheetItemListener() {
            @Override
            public void onClick(SheetItem i) {
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }

            }
        });
        SheetItem albumItem = new SheetItem("从相册选择", new SheetItemListener() {
            @Override
            public void onClick(SheetItem i) {
                openAlbum();
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }


            }
        });
        SheetItem cameraItem = new SheetItem("拍照", new SheetItemListener() {
            @Override
            public void onClick(SheetItem i) {
                openCamera();
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }


            }
        });

        cancelItem.setTextColor(Color.parseColor("#0076ff"));
        albumItem.setTextColor(Color.parseColor("#0076ff"));
        cameraItem.setTextColor(Color.parseColor("#0076ff"));
        sheetDialog.show("", true, cancelItem, cameraItem, albumItem);
    }

    /**
     * The last entry, index 4 of 5, opens free-text input instead of being stored. Any other index
     * stores its label under obligate2.
     */
    public final void showIndustryPicker() {
        String[] itemsArray = {"学生", "创业者", "程序员", "工程师", "我自己填"};

        WheelDialog dialog = new WheelDialog(_mActivity, itemsArray, (index, text) -> {
            if (index != itemsArray.length - 1) {
                binding.tvIndustry.setText(itemsArray[index]);
                infoMap.put("obligate2",itemsArray[index]);
            } else {
                showIndustryInput();
            }
        });

        dialog.show();
    }

    /**
     * Free-text path for industry; it writes obligate2 just as the wheel does, and empty text
     * keeps the dialog open with a toast.
     */
    public final void showIndustryInput() {
        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        builder.setPlaceholder(TextUtils.isEmpty(this.binding.tvIndustry.getText().toString()) ? "在此输入您的行业" : this.binding.tvIndustry.getText().toString());
        builder.setInputType(1);
        builder.addAction("取消", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                if (text != null && text.length() > 0) {
                    binding.tvIndustry.setText(text);
                    infoMap.put("obligate2",text.toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "请填入行业", Toast.LENGTH_SHORT).show();
                }

            }
        });
        builder.create(R.style.QMUI_Dialog).show();
    }

    /**
     * Occupation has no preset list; a non-empty entry updates the job row and the occupation key.
     */
    public final void showOccupationInput() {

        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        builder.setPlaceholder(TextUtils.isEmpty(this.binding.tvJob.getText().toString()) ? "在此输入您的职业" : this.binding.tvJob.getText().toString());
        builder.setInputType(1);
        builder.addAction("取消", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                if (text != null && text.length() > 0) {
                    binding.tvJob.setText(text);
                    infoMap.put("occupation",text.toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "请填入职业", Toast.LENGTH_SHORT).show();
                }

            }
        });
        builder.create(R.style.QMUI_Dialog).show();
    }

    /**
     * The real name is stored under name, the same key that submitInfo backfills from the member.
     */
    public final void showRealNameInput() {

        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        builder.setPlaceholder(TextUtils.isEmpty(this.binding.tvRealNameInput.getText().toString()) ? "在此输入您的真实姓名" : this.binding.tvRealNameInput.getText().toString());
        builder.setInputType(1);
        builder.addAction("取消", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new DialogActions.Listener() {
            @Override
            public void onClick(InputDialog dialog, int index) {
                CharSequence text = builder.getEditText().getText();
                if (text != null && text.length() > 0) {
                    binding.tvRealNameInput.setText(text);
                    infoMap.put("name",text.toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "请填入真实姓名", Toast.LENGTH_SHORT).show();
                }

            }
        });
        builder.create(R.style.QMUI_Dialog).show();
    }


    /**
     * The target file is cacheDir/headerImage/ followed by the current milliseconds and .jpg, so
     * each pick writes a new file, and the folder is created on first use. The crop passes 800 and
     * 800 as aspect values, which requests a square result.
     */
    public final void openAlbum() {

        File imgFile = new File(StorageUtils.cacheDir(),
                "/headerImage/" + System.currentTimeMillis() + ".jpg");
        if (!imgFile.getParentFile().exists()) {
            imgFile.getParentFile().mkdirs();
        }

        Uri destUri = Uri.fromFile(imgFile);
        imagePicker.pickFromAlbumWithCrop(destUri, buildCropOptions(true, 800, 800, false, true));

    }

    public final void openCamera() {
        // Uses the same naming scheme as openAlbum, so camera and album results share one folder.
        File imgFile = new File(StorageUtils.cacheDir(),
                "/headerImage/" + System.currentTimeMillis() + ".jpg");
        if (!imgFile.getParentFile().exists()) {
            imgFile.getParentFile().mkdirs();
        }

        Uri destUri = Uri.fromFile(imgFile);

        // The arguments are: picking enabled, size limit 200 * 1024 = 204800, target and max pixel
        // both 800, compression on, no original result, aspectX off. Because 800 is not below 800,
        // startImagePick uses targetPixel, 800, as the max pixel.
        startImagePick(
                imagePicker, true,
                200 * 1024, 800, 800, true,
                false, false);
        // Enables cropping on the picker and leaves square checking off.
        applyPickOptions(imagePicker, false, true);
        imagePicker.captureWithCrop(destUri, buildCropOptions(true, 800, 800, false, true));


    }


    /**
     * Only flags passed as true are set on the builder; false leaves the builder's default in
     * place.
     */
    public final void applyPickOptions(ImagePicker picker,
                                  boolean checkSquare, boolean enableCrop) {
        final PickerOptions.Builder builder = new PickerOptions.Builder();
        if (checkSquare) {
            builder.setCheckSquare(true);
        }
        if (enableCrop) {
            builder.setEnableCrop(true);
        }
        picker.setPickerOptions(builder.build());
    }


    /**
     * Returns null when disabled. With fixAspectX, the two sizes become an aspect ratio, so 800
     * and 800 mean 1:1; otherwise they are the exact output size. aspectX is passed through
     * unchanged in both cases.
     */
    public final CropOptions buildCropOptions(final boolean enabled, int outWidth, int outHeight,
                                         boolean aspectX, boolean fixAspectX) {
        if (!enabled) {
            return null;
        }
        CropOptions.Builder builder = new CropOptions.Builder();

        // a fixed aspect ratio uses the size as ratio, otherwise as output size
        if (fixAspectX) {
            builder.setAspectHeight(outHeight);
            builder.setAspectWidth(outWidth);
        } else {
            builder.setOutputHeight(outHeight);
            builder.setOutputWidth(outWidth);
        }
        builder.setAspectX(aspectX);

        return builder.build();
    }

    /**
     * When disabled, the pick options are set to null. With enableCompress, a PickOptions gets the
     * size limit and the larger of targetPixel and maxPixel as its max pixel: 600 and 800 give
     * 800, while 1000 and 800 give 1000. Otherwise a CompressOptions keeps both pixel values
     * separately and is wrapped by PickOptions.of. originalResult is passed through in both
     * branches.
     */
    public final void startImagePick(ImagePicker picker,
                                final boolean enabled,
                                final int sizeLimit,
                                final int targetPixel,
                                final int maxPixel,
                                final boolean enableCompress,
                                final boolean originalResult,
                                final boolean aspectX) {
        if (!enabled) {
            picker.setPickOptions(null, false);
            return;
        }
        if (enableCompress) {
            PickOptions.Builder builder = new PickOptions.Builder();
            builder.setSizeLimit(sizeLimit);
            if (targetPixel < maxPixel) {
                builder.setMaxPixel(maxPixel);
            } else {
                builder.setMaxPixel(targetPixel);
            }
            builder.setAspectX(aspectX);
            picker.setPickOptions(builder.build(), originalResult);
        } else {
            CompressOptions.Builder builder = new CompressOptions.Builder();
            builder.setMaxPixel(maxPixel);
            builder.setTargetPixel(targetPixel);
            builder.setSizeLimit(sizeLimit);
            final PickOptions options = PickOptions.of(builder.build());
            options.setAspectX(aspectX);
            picker.setPickOptions(options, originalResult);
        }
    }

    /**
     * Camera captures keep the original path, while other sources use the compressed path.
     * headerPath is set even when the fragment is hidden, so a later save still uploads it; only
     * the preview is skipped.
     */
    @Override
    public void onPickResult(@NonNull PickResult result) {
        TImage item = result.getImage();
        if (item.getFromType() == TImage.FromType.CAMERA) {
            headerPath = item.getOriginalPath();
        } else {
            headerPath = item.getCompressPath();
        }
        if (!isVisible()) {
            return;
        }


        Glide.with(this).load(headerPath).into(binding.ivHeader);
    }

    /**
     * A failed pick leaves headerPath and the preview as they were.
     */
    @Override
    public void onPickFailed(@NonNull PickResult result, String err) {
    }

    /**
     * Checks the permission needed by the invoked method. On WAIT, the invocation is kept so
     * onRequestPermissionsResult can pass it on once the user answers. The result is returned in
     * every case.
     */
    @Override
    public PermissionUtils.Result onInvoke(@NonNull MethodInvocation invocation) {
        PermissionUtils.Result result = PermissionUtils.checkPermission(ActivityProvider.of(this), invocation.getMethod());
        if (PermissionUtils.Result.WAIT.equals(result)) {
            pendingRequest = invocation;
        }
        return result;
    }

    /**
     * Cancelling changes nothing, and headerPath keeps any earlier pick.
     */
    @Override
    public void onCancel() {
    }
}
