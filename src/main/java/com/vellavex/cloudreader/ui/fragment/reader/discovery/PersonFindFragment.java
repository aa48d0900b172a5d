/*
 * Shows the signed-in member's name and reading statistics on the discovery screen. On lazy init
 * it asks UserInfoManager to fetch person info, but only when a member id is present. It keeps the
 * subscription in disposables and passes the result to showPersonInfo, which formats reading time,
 * word count and book count into the bound text views. onDestroyView clears disposables so that a
 * late response is dropped.
 */
package com.vellavex.cloudreader.ui.fragment.reader.discovery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;

import me.yokeyword.fragmentation.SupportFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.databinding.DataBindingUtil;
import unnamed.FragmentFindPersonBinding;
import unnamed.LogUtil;
import unnamed.UserInfoManager;

public class PersonFindFragment extends SupportFragment  {

    private static final String TAG = LogUtil.getTag(PersonFindFragment.class);

    /**
     * Holds the fetch subscription; it is created in onCreate and cleared in onDestroyView.
     */
    public CompositeDisposable disposables;

    public FragmentFindPersonBinding binding;

    public PersonFindFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_person, null, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public final void initView() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadPersonInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    public final void loadPersonInfo() {
        // With no member id there is nothing to fetch, so the card keeps its layout defaults.
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getMemberId()))  return;
        UserInfoManager.getInstance().fetchPersonInfo(new BaseRubbishObserver<PersonInfoPackage>() {

            @Override
            public void onSuccess(PersonInfoPackage legacy) {
                showPersonInfo(legacy);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription here lets onDestroyView cancel a pending fetch.
                disposables.add(d);
            }

            @Override
            public void onFailure(String msg, boolean flag) {}
        });
    }

    public final void showPersonInfo(PersonInfoPackage pip) {
        // A response that arrives while the fragment is not visible is dropped; nothing stores it
        // for later display.
        if (!isVisible())   return;
        MemberBean member = pip.getMember();
        if (member == null)     return;

        binding.nameText.setText(member.getMemberName());

        // readingTime is divided by 60 into minute and again into hour; for example 3725 gives
        // minute 62 and hour 1, which shows as 1 hour and 62 % 60 = 2 minutes, while 125 gives
        // hour 0 and shows 2 minutes.
        long time = member.getReadingTime();
        long minute = time / 60;
        long hour = minute / 60;
        String timeStr;
        if (hour == 0) {
            // Values under 60 get the fixed less-than-one-minute text rather than zero minutes.
            if (time < 60) {
                timeStr = "不足1分钟";
            } else {
                timeStr = minute + "分钟";
            }
        } else {
            if (time < 60) {
                timeStr = "不足1分钟";
            } else {
                timeStr = hour + "小时" + (minute % 60) + "分钟";
            }
        }
        binding.readingTimeText.setText(timeStr);

        // The word and book counts are shown as raw numbers joined to fixed unit text.
        String wordStr = member.getReadingWords() + "字";
        binding.readingWordsText.setText(wordStr);

        String bookStr = "读过" + member.getReadingBook() + "本书";
        binding.readBookText.setText(bookStr);
    }
}
