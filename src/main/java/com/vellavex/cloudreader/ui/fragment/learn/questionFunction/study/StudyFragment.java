/*
 * Lists how many questions of each type exist under the selected tab, and starts an exam of a type
 * when its row is tapped. Each tab view carries a string tag. A tab click or a resume sends the
 * tag to the presenter's loadStats, and the presenter's answer comes back through
 * showQuestionTypeCounts into the adapter. A row click combines the row's counts with progress
 * stored under the member id, tag and type, and passes them as extras to OnLineExamActivity. The
 * presenter is attached with each view and detached in onDestroyView, while the presenter, the
 * adapter and selectedIndex stay with the fragment instance.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionFunction.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionTypeCountBean;
import com.vellavex.cloudreader.ui.activity.learn.OnLineExamActivity;
import com.vellavex.cloudreader.ui.adapter.learn.QuestionTypeAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionSearch.search.QuestionSearchFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentStudyBinding;
import unnamed.UserInfoManager;
import unnamed.QuestionTypeCountView;
import unnamed.StatPresenter;
import android.databinding.DataBindingUtil;

public class StudyFragment extends BaseBackFragment implements QuestionTypeCountView {
    public FragmentStudyBinding binding;
    public QuestionTypeAdapter adapter;
    /**
     * Tab views in display order. selectedIndex indexes this list, not the order in which the tags
     * are set, so index 3 is tab97.
     */
    public List<View> tabViews;
    /**
     * Survives view recreation, so a rebuilt view highlights the same tab again.
     */
    public int selectedIndex;
    public StatPresenter presenter;
    /**
     * Holds whatever the presenter last passed to setLoading. The row click uses it to choose
     * sequential mode and the starting question index.
     */
    public boolean visibleToUser;

    public StudyFragment() {
    }

    public static StudyFragment newInstance() {
        StudyFragment fragment = new StudyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, while it is attached to and detached from each new
        // view.
        presenter = new StatPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter.attachView(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study, null, false);
        initViews();
        return attachToSwipeBack(binding.getRoot());
    }

    public final void initViews() {
        setupTopBar(binding.topBar, getString(R.string.str_title_study));
        binding.topBar.addRightImageButton(R.drawable.ic_search_white_24dp, View.generateViewId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(QuestionSearchFragment.newInstance(true));
            }
        });
        initAdapter();
        initTabs();
    }

    public final void initTabs() {
        if (null == tabViews) {
            tabViews = new ArrayList<>();
        }
        // Cleared because each new binding brings new views; without it a recreated view would add
        // a second set.
        tabViews.clear();
        // The all tab carries an empty tag, so loadStats receives "" for it, the same value
        // getSelectedTag returns before the tabs exist.
        binding.tabAll.setTag("");
        binding.tab0107.setTag("0107");
        binding.tab94.setTag("94");
        binding.tab95.setTag("95");
        binding.tab96.setTag("96");
        binding.tab97.setTag("97");
        binding.tab98.setTag("98");
        tabViews.add(binding.tabAll);
        tabViews.add(binding.tab0107);
        tabViews.add(binding.tab94);
        tabViews.add(binding.tab97);
        tabViews.add(binding.tab96);
        tabViews.add(binding.tab95);
        tabViews.add(binding.tab98);
        bindTabClicks();
        updateTabSelection();
    }

    public final void bindTabClicks() {
        if (tabViews == null) return;
        int size = tabViews.size();
        for (int i = 0; i != size; ++i) {
            // Copied into a final local so each listener keeps its own position.
            final int index = i;
            tabViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    updateTabSelection();
                    // The tag is taken from the clicked view, which is the view at selectedIndex.
                    String questionTag = (String) v.getTag();
                    presenter.loadStats(questionTag);
                }
            });
        }
    }

    public final void updateTabSelection() {
        if (tabViews == null) return;
        int size = tabViews.size();
        for (int i = 0; i != size; ++i) {
            // Only the tab at selectedIndex is marked selected; all the others are cleared.
            tabViews.get(i).setSelected(i == selectedIndex);
        }
    }

    public final String getSelectedTag() {
        // Returns "" until initTabs has built the list; otherwise selectedIndex must lie in 0 to 6
        // for the seven tabs.
        return tabViews == null ? "" : (String) tabViews.get(selectedIndex).getTag();
    }

    public final void initAdapter() {
        if (null == adapter) {
            adapter = new QuestionTypeAdapter();
        }
        // Each new view gets the layout manager and the adapter, which shows the counts it kept.
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL,
                false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionTypeCountBean item = StudyFragment.this.adapter.getItem(position);
                if (null == item) {
                    return;
                }
                int questionAmount = item.getQuestionNum();
                // Types with no questions only show a message.
                if (questionAmount <= 0) {
                    showNormalMessage("该类型暂无试题！");
                    return;
                }
                String questionTag = getSelectedTag();
                int typeCode = item.getQuestionType();
                int exerciseIndex = item.getFinishSum();
                boolean isSequential = visibleToUser;
                // questionIndex uses finishSum before the stored progress below can replace
                // exerciseIndex: finishSum 10 in sequential mode gives 9, otherwise 0.
                int questionIndex = visibleToUser ? exerciseIndex - 1 : 0;
                String accountId = UserInfoManager.getInstance().getMemberId();
                // For a signed-in member, the stored progress replaces finishSum. A saved 9 gives
                // num 10, and -1, treated as no saved value, gives 0.
                if (!TextUtils.isEmpty(accountId)) {
                    int queryResult = queryProgress(accountId, questionTag, String.valueOf(typeCode));
                    if (queryResult != -1) {
                        exerciseIndex = queryResult + 1;
                    } else {
                        exerciseIndex = 0;
                    }
                }
                // OnLineExamActivity reads these extras by key; this screen always sends 1 under
                // param2.
                Intent intent = new Intent(_mActivity, OnLineExamActivity.class);
                intent.putExtra("param2", 1);
                intent.putExtra("param5", isSequential);
                intent.putExtra("param3", questionTag);
                intent.putExtra("param1", typeCode);
                intent.putExtra("param4", questionIndex);
                intent.putExtra("num", exerciseIndex);
                intent.putExtra("param7", questionAmount);
                _mActivity.startActivity(intent);
            }
        });
    }

    public final int queryProgress(String accountId, String questionTag, String typeCodeString) {
        // The key is the plain concatenation of the three strings with no separator: member m1,
        // tag 94 and type 3 give m1943.
        return UserInfoManager.getInstance().getIntPref(accountId + questionTag + typeCodeString);
    }

    @Override
    public void onDestroyView() {
        // The presenter is attached with the view, in onCreateView, and is detached here with it.
        presenter.detachView();
        // Emptied so the old views are released; initTabs refills the list for the next view.
        if (null != tabViews) {
            tabViews.clear();
        }
        if (binding != null) {
            binding.unbind();
        }
        // super runs last, after the presenter is detached and the binding is unbound.
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        // onSupportVisible also requests stats for the current tab, so becoming visible can start
        // more than one load.
        presenter.loadStats(getSelectedTag());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        presenter.loadStats(getSelectedTag());
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.visibleToUser = isLoading;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showQuestionTypeCounts(List<QuestionTypeCountBean> list) {
        // Results that arrive while the fragment is hidden are dropped; the next onResume or
        // onSupportVisible loads them again.
        if (!isVisible()) {
            return;
        }
        if (null == adapter) {
            return;
        }
        // replaceData swaps in the whole list instead of appending to it.
        adapter.replaceData(list);
    }

    public void release() {

    }
}
