/*
 * Runs a paged question-answering screen. Questions are fetched through ExamPresenter, which calls
 * back into this activity through the ExamView methods; they are shown one at a time, answered by
 * type (1 single choice, 2 multiple choice, 3 true/false, 4 fill-in, 5 short answer, 6 case) and
 * compared with each question's right answer. In mode 1, loadData first asks the presenter for a
 * study record, onStudyRecordChecked may open a confirm dialog, and requestPage then fetches pages
 * that onQuestionsLoaded appends to questions; outside mode 1 requestPage fetches nothing.
 * Navigation moves currentIndex through the loaded list and asks for the next page when it runs
 * past the end, while navigable blocks the buttons until that page arrives. The position is stored
 * under userId + paperId + type on pause, on state saving and on destroy, and in mode 1 the
 * session's minutes are added to the stored study time on destroy.
 */
package com.vellavex.cloudreader.ui.activity.learn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.ConfirmDialog;
import android.databinding.DataBindingUtil;
import unnamed.ExamBinding;
import unnamed.ExamView;
import unnamed.UserInfoManager;
import unnamed.OptionAdapter;
import unnamed.OptionItem;
import unnamed.ExamPresenter;
import unnamed.ColorResolver;
import unnamed.ScreenUtils;
import unnamed.TextFormatter;
import unnamed.ToastUtils;

/**
 * 在线答题界面
 */
public class OnLineExamActivity extends SupportActivity implements ExamView, View.OnClickListener {


    // 当前请求页码
    public int pageNum = FIRST_PAGE;
    /**
     * Static, so pageNum can use it in its initializer above even though it is declared later.
     */
    private static final int FIRST_PAGE = 1;//首页
    /**
     * Normally 10; setPageIndexPage enlarges it for the first request of a resumed session, and
     * goForward sets it back to 10.
     */
    public int pageSize=10;//每页显示数量
    /**
     * Number of 10-question pages covered by the first request of a resumed session; 0 when
     * starting below index 10 or after restarting from the dialog.
     */
    public int pageIndex;//分组
    /**
     * Read when the activity object is constructed, before onCreate; it is part of the key that
     * saveRecord writes.
     */
    public String userId = UserInfoManager.getInstance().getMemberId();
    public String input = "";//答案
    /**
     * -1 means no option picked; the single-choice click handler uses it to uncheck the previous
     * pick, and fillOptions resets it for each new question.
     */
    public int selectedIndex = -1;//选中选项
    /**
     * Zero-based index into questions; it may briefly equal questions.size() while goForward waits
     * for the next page.
     */
    public int currentIndex;//当前题目位置
    public int questionId = -1;//题id
    /**
     * Set by showQuestionState from whether the question has a stored student answer; while true,
     * confirm and option clicks are ignored.
     */
    public boolean questionAnswered = false;//是否已回答当前问题
    public int correctAmount = 0;// 正确题目数量统计
    public int wrongAmount = 0;// 错误题目数量统计
    /**
     * Total number of questions in the paper, taken from the intent; used to tell the last loaded
     * page from the end of the paper.
     */
    public int totalCount;//总题量
    public List<QuestionBean> questions;//题目
    public ExamBinding binding;
    public ExamPresenter presenter;
    public OptionAdapter optionAdapter;
    public List<OptionItem> optionItems;
    public String paperId;//所选试卷
    /**
     * Mode 1 turns on study-time tracking, the study-record check and question loading.
     */
    public int mode;//答题模式
    public int type;//题类型
    /**
     * Passed to loadQuestions; set by onStudyRecordChecked and by the dialog buttons.
     */
    public boolean isReview;//是否继续答随机题

    public int questionGroup = 0;
    public boolean isFirstRequest = true;//是否首次请求数据
    // 学习时间
    public long beginStudyTime = 1;
    public long finishStudyTime = 1;
    public long duration = 0;


    //是否允许请求题目
    public boolean writeStudyTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarColor(this, Color.TRANSPARENT);
        ScreenUtils.setLightStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_line_exam);
        Intent intent = getIntent();
        mode = intent.getIntExtra("param2", -1);
        isReview = intent.getBooleanExtra("param5", false);
        paperId = intent.getStringExtra("param3");
        type = intent.getIntExtra("param1", -1);
        // The value of param4 is read but not kept.
        intent.getIntExtra("param4", 0);
        currentIndex = intent.getIntExtra("num", 0);
        totalCount = intent.getIntExtra("param7", 0);
        // Only mode 1 enables page requests; in other modes loadData ends at requestPage and
        // nothing is fetched.
        writeStudyTime = (1 == mode);
        presenter = new ExamPresenter();
        // The view is attached before loadData so that the presenter's callbacks reach this
        // activity.
        presenter.attachView(this);
        if (mode == 1) {
            beginStudyTime = System.currentTimeMillis();
        }

        // Clamps a saved position past the end; onQuestionsLoaded then steps it back once, so with
        // totalCount 25 and num 30 the first question shown is index 24.
        if (currentIndex >= totalCount) {
            currentIndex = totalCount;
        }
        binding.tvType.setText(getTypeName(type));
        bindClick();
        loadData();

    }

    @Override
    public void onDestroy() {
        // Study time is added before the position is saved, and userId is cleared only after
        // saveRecord has built its key from it.
        accumulateStudyTime();
        saveRecord();
        if (presenter != null) {
            presenter.detachView();
        }
        if (binding != null) {
            binding.unbind();
        }
        userId=null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving here as well as in onDestroy keeps the stored position current if the process is
        // killed while paused.
        saveRecord();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveRecord();
    }

    //设置点击事件
    public final void bindClick() {
        binding.ivBack.setOnClickListener(this);
        binding.ivCollection.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvPre.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    public final void loadData() {
        // From index 10 on, the first request must cover the saved position, so a larger page size
        // is computed.
        if (currentIndex >= 10) {
            setPageIndexPage();
        }
        if (mode == 1) {
            presenter.checkStudyRecord();
        } else {
            requestPage();
        }
    }

    //更新页码
    public final void setPageIndexPage() {
        // Rounds the position up to whole pages of 10: currentIndex 23 gives pageIndex 2, then 3,
        // and pageSize 30, so page 1 of size 30 holds questions 0 to 29.
        pageIndex = currentIndex / 10;
        pageIndex++;
        pageSize = pageIndex * 10;
    }

    public final void accumulateStudyTime() {
        if (mode == 1) {
            finishStudyTime = System.currentTimeMillis();
            // 记录学习时间
            if (finishStudyTime > beginStudyTime) {
                duration = finishStudyTime - beginStudyTime;
                String sessionMinutes = formatDuration(duration);
                String storedMinutes = UserInfoManager.getInstance().getStudyTime();
                if (TextUtils.isEmpty(storedMinutes)) {
                    UserInfoManager.getInstance().setStudyTime(sessionMinutes);
                } else {
                    int totalMinutes = Integer.parseInt(storedMinutes);
                    totalMinutes += Integer.parseInt(sessionMinutes);
                    UserInfoManager.getInstance().setStudyTime(String.valueOf(totalMinutes));
                }
            }
        }
    }

    //读取填空答案
    public final void readInputAnswer() {
        // Fill-in answers are taken as typed, with no trimming, and compared exactly in
        // showQuestionState and onAnswerSaved.
        input = binding.etFillAnswer.getText().toString();
        if (TextUtils.isEmpty(input)) {
            input = "";
        }
    }

    //读取简答和案例答案
    public final void readTextAnswer() {
        input = binding.etTextAnswer.getText().toString();
        if (TextUtils.isEmpty(input)) {
            input = "";
        }
    }

    //读取选项答案
    public final void readOptionAnswer() {
        if (optionItems == null || optionItems.isEmpty()) {
            return;
        }
        // 多选
        if (2 == type) {
            // Checked option letters are joined with commas in A to F order, so a multiple-choice
            // answer matches getRightanswer only when that uses the same order and separator.
            // input is cleared first, so a repeated submission does not append the letters again.
            input = "";
            for (int i = 0; i < optionItems.size(); i++) {
                if (optionItems.get(i).isChecked()) {
                    // With B and D checked this builds ",B,D"; the leading comma is then removed
                    // to give "B,D".
                    input = input + "," + optionItems.get(i).getLabel();
                }
            }

            if (input.trim().startsWith(",")) {
                input = input.substring(1, input.length());
            }
        } else if (1 == type || type == 3) {//单选判断
            // For single choice and true/false, input becomes the label of the last checked
            // option; the click handler keeps at most one checked, and with none checked input
            // keeps its previous value.
            for (int i = 0; i < optionItems.size(); i++) {
                if (optionItems.get(i).isChecked()) {
                    input = optionItems.get(i).getLabel();
                }
            }
        }
    }

    //统计对错题目数量
    public final void countScores() {
        // Counts are rebuilt from all loaded questions; unanswered questions and those without a
        // right answer count as neither.
        correctAmount = 0;
        wrongAmount = 0;
        for (int i = 0; i < questions.size(); i++) {
            QuestionBean question = questions.get(i);
            // Exact string comparison, so a multiple-choice answer is right only if its letters
            // and commas match the stored right answer exactly.
            if (!TextUtils.isEmpty(question.getStuanswer()) && !TextUtils.isEmpty(question.getRightanswer()) && question.getRightanswer().equals(question.getStuanswer())) {
                correctAmount++;
            } else if (!TextUtils.isEmpty(question.getStuanswer()) && !TextUtils.isEmpty(question.getRightanswer()) && !question.getRightanswer()
                    .equals(question.getStuanswer())) {
                wrongAmount++;
            }
        }
    }

    // 不同题型，并得到答案
    public final void submitAnswer() {

        // Pulls the index back inside the paper before it is used to pick the question being
        // answered.
        if (currentIndex >= totalCount) {
            currentIndex = totalCount - 1;
        }
        if (isFirstQuestionCurrent()) {
            currentIndex = 0;
        }
        // No answer can be submitted before any page has loaded or while the index points past the
        // loaded questions.
        if (questions == null || currentIndex >= questions.size()) {
            return;
        }
        //单选多选判断
        if (type == 1 || type == 2 || type == 3) {
            readOptionAnswer();
        } else if (type == 4) {//填空
            readInputAnswer();
        } else if (type == 5 || type == 6) {//简答
            readTextAnswer();
        }
        questionId = questions.get(currentIndex).getId();
        // Nothing is sent for an empty answer; on success the presenter calls onAnswerSaved, which
        // records input on the question.
        if (!TextUtils.isEmpty(input) && questionId != -1) {
            presenter.saveAnswerRecord(questionId, input);
        } else {
            ToastUtils.show("请先做答再提交答案");
        }
    }

    public final boolean isFirstQuestionCurrent() {
        return currentIndex == 0;
    }

    //跳转上一题
    public final void goBack() {
        // Stops at index 0 instead of going negative.
        if (isFirstQuestionCurrent()) {
            ToastUtils.show("已经到第一题");
            return;
        }
        currentIndex--;
        refreshProgress();
        showQuestion(currentIndex);
    }

    //题目进度
    public final void refreshProgress() {
        // Shows the one-based position, so index 0 reads as "1/".
        binding.tvCurrent.setText((currentIndex + 1) + "/");
        binding.tvTotal.setText(String.valueOf(totalCount));
    }

    //对错数量
    public final void refreshScore() {
        binding.tvRightCount.setText(correctAmount + "");
        binding.tvWrongCount.setText(wrongAmount + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_pre:

                // While a page is pending, currentIndex equals questions.size(); going back then
                // restores the last loaded index and steps once more, so with 10 loaded it shows
                // index 8.
                if (navigable) {
                    goBack();
                } else if (questions != null && currentIndex == questions.size()) {
                    navigable = true;
                    currentIndex = questions.size() - 1;
                    goBack();
                }
                break;
            case R.id.tv_next:
                // Forward and collect are ignored until questions have loaded and while the next
                // page is pending.
                if (navigable) {
                    goForward();
                }
                break;
            case R.id.tv_confirm:
                if (!questionAnswered) {
                    submitAnswer();
                }
                break;
            case R.id.iv_collection:
                if (navigable) {
                    presenter.toggleCollect(questions.get(currentIndex));
                }
                break;

        }
    }

    /**
     * False until the first page arrives and again while goForward waits for a page;
     * onQuestionsLoaded and onLoadError set it back to true.
     */
    public boolean navigable = false;


    public final void saveRecord() {
        // Positive types only, since onCreate uses -1 when no type was passed; the key joins
        // userId, paperId and type as strings.
        if (type > 0) {
            UserInfoManager.getInstance().setIntPref(userId + paperId + type, currentIndex);
        }
    }

    //点下一题
    public final void goForward() {
        currentIndex++;
        // At the end of the paper: with 30 loaded and totalCount 30, index 29 becomes 30, is set
        // back to 29, and a toast says it is the last question.
        if (currentIndex == questions.size() && currentIndex == totalCount) {
            currentIndex = totalCount - 1;
            navigable = true;
            ToastUtils.show("已经到最后一题");
        } else if (currentIndex == questions.size()) {
            // Reset to 10 because pageNum counts pages of 10; after a resumed first page of 30,
            // pageNum 4 and size 10 give questions 30 to 39.
            pageSize = 10;
            navigable = false;
            requestPage();
        } else {
            refreshProgress();
            showQuestion(currentIndex);
        }
    }

    public final void requestPage() {
        if (writeStudyTime) {
            presenter.loadQuestions(paperId, type, pageNum, pageSize, isReview, userId);
        }

    }

    public final void showQuestion(int position) {
        // Guards against the pending-page position, which has no question yet.
        if (position == questions.size()) return;
        QuestionBean question = questions.get(position);
        if (question == null) {
            return;
        }
        updateView();
        binding.tvContent.setText(TextFormatter.format(question.getContent().trim()));
        // showQuestionState must run before bindOptionAdapter, because it sets questionAnswered,
        // which decides the adapter's review mode and selected answer.
        showQuestionState(position);
        fillOptions(question);
        updateCollectIcon(question);

        if (type == 1 || type == 2 || type == 3) {
            // The adapter is created once around the optionItems list; later questions refill that
            // same list in fillOptions and only notify the adapter.
            if (optionAdapter == null) {
                optionAdapter = new OptionAdapter(this, optionItems, type);
                bindOptionAdapter(question);
                binding.lvOptions.setAdapter(optionAdapter);
            } else {
                bindOptionAdapter(question);
                optionAdapter.notifyDataSetChanged();
            }
        }
    }

    //改变收藏状态
    public final void updateCollectIcon(QuestionBean question) {
        if (question.getIsCollect() == 1) {
            binding.ivCollection.setBackground(getDrawable(R.mipmap.icon_soucang_pre));
        } else {
            binding.ivCollection.setBackground(getDrawable(R.mipmap.icon_soucang_nor));
        }
    }


    //选项
    public final void fillOptions(QuestionBean question) {
        // Requires optionItems to be non-null, which onQuestionsLoaded makes sure of before the
        // first question is shown.
        optionItems.clear();
        // 新选项均未选中
        selectedIndex = -1;
        // Labels belong to the answer slots, not to list positions: if only answers 1 and 3 are
        // filled, the options are A and C.
        if (!TextUtils.isEmpty(question.getAnswer1())) {
            optionItems.add(new OptionItem("A", question.getAnswer1(), false));
        }
        if (!TextUtils.isEmpty(question.getAnswer2())) {
            optionItems.add(new OptionItem("B", question.getAnswer2(), false));
        }
        if (!TextUtils.isEmpty(question.getAnswer3())) {
            optionItems.add(new OptionItem("C", question.getAnswer3(), false));
        }
        if (!TextUtils.isEmpty(question.getAnswer4())) {
            optionItems.add(new OptionItem("D", question.getAnswer4(), false));
        }
        if (!TextUtils.isEmpty(question.getAnswer5())) {
            optionItems.add(new OptionItem("E", question.getAnswer5(), false));
        }
        if (!TextUtils.isEmpty(question.getAnswer6())) {
            optionItems.add(new OptionItem("F", question.getAnswer6(), false));
        }
    }

    //绑定选项adapter
    public final void bindOptionAdapter(QuestionBean question) {
        // After answering, the adapter gets the student's answer and the right answer; before that
        // it gets the literal string "null" as the selected answer.
        optionAdapter.setReviewMode(questionAnswered);
        if (questionAnswered) {
            if (!TextUtils.isEmpty(question.getStuanswer())) {
                optionAdapter.setSelectedAnswer(question.getStuanswer());
            }
        } else {
            optionAdapter.setSelectedAnswer("null");
        }
        optionAdapter.setRightAnswer(question.getRightanswer());
    }


    //更新布局
    public final void updateView() {
        binding.tvConfirm.setVisibility(View.VISIBLE);
        // Choice types show the option list, type 4 the fill-in field, and types 5 and 6 the
        // free-text field; any other type leaves visibility unchanged.
        if (type == 1 || type == 2 || type == 3) {
            binding.lvOptions.setVisibility(View.VISIBLE);
            binding.layoutAnswer.setVisibility(View.VISIBLE);
            binding.layoutFill.setVisibility(View.GONE);
            binding.etTextAnswer.setVisibility(View.GONE);
        } else if (type == 4) {
            binding.layoutFill.setVisibility(View.VISIBLE);
            binding.layoutAnswer.setVisibility(View.VISIBLE);
            binding.lvOptions.setVisibility(View.GONE);
            binding.etTextAnswer.setVisibility(View.GONE);
        } else if (type == 5 || type == 6) {
            binding.etTextAnswer.setVisibility(View.VISIBLE);
            binding.layoutAnswer.setVisibility(View.GONE);
            binding.lvOptions.setVisibility(View.GONE);
            binding.layoutFill.setVisibility(View.GONE);
        }

    }


    //显示题目状态（做过，没做过）
    public final void showQuestionState(int index) {
        QuestionBean question = questions.get(index);
        // A non-empty stored student answer marks the question as done; it comes from the server
        // data or from onAnswerSaved.
        if (!TextUtils.isEmpty(question.getStuanswer())) {
            questionAnswered = true;
            binding.tvRightAnswer.setText(question.getRightanswer());//正确答案
            String analysis = question.getAnalysis();
            // An empty analysis is shown as "(略)".
            analysis = TextUtils.isEmpty(analysis) ? "(略)" : analysis;
            analysis = TextFormatter.format(analysis);
            SpannableString spannableString = new SpannableString("解析:" + analysis);
            // Colours the first 3 characters, which are exactly the "解析:" prefix.
            spannableString.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)), 0, 3, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvAnalysis.setText(spannableString);//解析
            binding.layoutAnalysis.setVisibility(View.VISIBLE);
            binding.tvConfirm.setBackground(getDrawable(R.mipmap.but_queren_pre));
            //设置填空答案
            if (type == 4) {
                binding.ivFillResult.setVisibility(View.VISIBLE);
                binding.etFillAnswer.setText(question.getStuanswer());
                setInputEnabled(type, false);
                // Exact, case-sensitive comparison decides which result icon is shown.
                if (question.getStuanswer().equals(question.getRightanswer())) {
                    binding.ivFillResult.setBackground(getDrawable(R.mipmap.icon_daan_tiankong_right));//对
                } else {
                    binding.ivFillResult.setBackground(getDrawable(R.mipmap.icon_daan_tiankong_wrong));//错
                }
            } else if (type == 5 || type == 6) {
                // 简答和案例回答
                setInputEnabled(type, false);
                binding.etTextAnswer.setText(question.getStuanswer());
            }

        } else {
            // Cleared again for each unanswered question, so confirm and option clicks work once
            // more.
            questionAnswered = false;//对没答过的题，标识没做过
            binding.layoutAnalysis.setVisibility(View.GONE);
            binding.tvConfirm.setBackground(getDrawable(R.mipmap.but_queren_nor));
            //清空答案，允许输入
            if (type == 4) {
                binding.ivFillResult.setVisibility(View.GONE);
                binding.etFillAnswer.setText("");
                setInputEnabled(type, true);
            } else if (type == 5 || type == 6) {
                binding.etTextAnswer.setText("");
                setInputEnabled(type, true);
            }
        }

    }

    public final void setInputEnabled(int type, boolean flag) {
        if (type == 4) {
            // Turning focus off stops the field from being edited once the question is answered.
            binding.etFillAnswer.setFocusableInTouchMode(flag);
            binding.etFillAnswer.setFocusable(flag);
        } else if (type == 5 || type == 6) {
            binding.etTextAnswer.setFocusableInTouchMode(flag);
            binding.etTextAnswer.setFocusable(flag);
        }
    }


    @Override
    public void onQuestionsLoaded(List<QuestionBean> qs) {
        if (questions == null) {
            questions = new ArrayList<>();
        }
        // Pages are appended in request order, so list positions match question indexes across
        // pages.
        questions.addAll(qs);
        if (optionItems == null) {
            optionItems = new ArrayList<>();
        }
        // On the first response of a resumed session, which held pages 1..pageIndex, pageNum jumps
        // to the page after them. Every later response advances it by one.
        if (isFirstRequest && pageIndex != 0) {
            pageNum = pageIndex + 1;
            isFirstRequest = false;
        } else {
            pageNum++;
        }
        navigable = true;
        // The clamp from onCreate is undone here, so the position lands on the last question.
        if (currentIndex == totalCount) {
            currentIndex = currentIndex - 1;
        }
        countScores();
        refreshScore();
        refreshProgress();
        showQuestion(currentIndex);

        // The listener is set again after every page and replaces the previous one; it reads state
        // through the static accessors below.
        binding.lvOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Answered questions keep their selection fixed.
                if (!isAnswered(OnLineExamActivity.this)) {

                    // Multiple choice toggles each tapped option on or off independently.
                    if (getQuestionType(OnLineExamActivity.this) == 2) {
                        if (optionItems.get(position).isChecked()) {
                            optionItems.get(position).setChecked(false);
                        } else {
                            optionItems.get(position).setChecked(true);
                        }

                    } else if (getQuestionType(OnLineExamActivity.this) == 1 || getQuestionType(OnLineExamActivity.this) == 3) {

                        // Single choice and true/false uncheck the previously picked option,
                        // record the new position, then check it, so at most one stays checked.
                        if (getSelectedIndex(OnLineExamActivity.this) != position) {
                            if (getSelectedIndex(OnLineExamActivity.this) != -1) {
                                optionItems.get(getSelectedIndex(OnLineExamActivity.this)).setChecked(false);
                            }
                            OnLineExamActivity.setSelectedIndex(OnLineExamActivity.this, position);
                        }
                        optionItems.get(position).setChecked(true);

                    }
                    getOptionAdapter(OnLineExamActivity.this).notifyDataSetChanged();
                }
            }


        });
    }


    /**
     * Static setters and getters that write or read fields of the given activity; the listener and
     * dialog callbacks in this class call them with OnLineExamActivity.this.
     */
    public static int setCurrentIndex(OnLineExamActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    public static int setSelectedIndex(OnLineExamActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static boolean setReviewMode(OnLineExamActivity activity, boolean bool) {
        activity.isReview = bool;
        return bool;
    }

    public static int setQuestionGroup(OnLineExamActivity activity, int index) {
        activity.questionGroup = index;
        return index;
    }


    public static int setPageNum(OnLineExamActivity activity, int index) {
        activity.pageNum = index;
        return index;
    }

    public static int setPageSize(OnLineExamActivity activity, int i) {
        activity.pageSize = i;
        return i;
    }

    public static void requestQuestions(OnLineExamActivity activity) {
        activity.requestPage();
    }


    public static void refreshProgress(OnLineExamActivity activity) {
        activity.refreshProgress();
    }

    public static void refreshScore(OnLineExamActivity activity) {
        activity.refreshScore();
    }

    public static List getOptions(OnLineExamActivity activity) {
        return activity.optionItems;
    }

    public static int getSelectedIndex(OnLineExamActivity activity) {
        return activity.selectedIndex;
    }

    public static int getQuestionType(OnLineExamActivity activity) {
        return activity.type;
    }

    public static boolean isAnswered(OnLineExamActivity activity) {
        return activity.questionAnswered;
    }

    public static String getUserId(OnLineExamActivity activity) {
        return activity.userId;
    }

    public static OptionAdapter getOptionAdapter(OnLineExamActivity activity) {
        return activity.optionAdapter;
    }


    @Override
    public void onAnswerSaved() {
        // Runs after the presenter has saved the answer; storing input on the question lets
        // showQuestionState switch the screen to its answered state.
        questions.get(currentIndex).setStuanswer(input);
        showQuestionState(currentIndex);
        if (type == 1 || type == 2 || type == 3) {
            bindOptionAdapter(questions.get(currentIndex));
            if (optionAdapter != null) {
                optionAdapter.notifyDataSetChanged();
            }
        } else if (type == 4) {
            hideKeyboard(binding.etFillAnswer);
        } else if (type == 5 || type == 6) {
            hideKeyboard(binding.etTextAnswer);
        }

        // Counts are adjusted by one here instead of being rebuilt with countScores; the
        // comparison is the same exact string match.
        if (questions.get(currentIndex).getStuanswer().equals(questions.get(currentIndex).getRightanswer())) {
            correctAmount++;
        } else {
            wrongAmount++;
        }
        refreshScore();
        // Cleared so the next question starts with no answer and no question id.
        input = "";
        questionId = -1;
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoadError() {//pageNum advances only on success: the failed page is asked again
        // When a next-page request fails, the pending index is moved back to the last loaded
        // question and navigation is allowed again, so with 20 loaded index 20 becomes 19.
        if (questions != null && !questions.isEmpty() && currentIndex == questions.size()) {
            currentIndex = questions.size() - 1;
            navigable = true;
        }
    }




    @Override
    public void hideLoading() {

    }

    public final void hideKeyboard(EditText target) {
        // The keyboard is hidden through the field's window token; if the service is missing,
        // nothing happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }


    /**
     * 开始考试
     *
     * @param isRandom 是否是随机抽题
     */
    @Override
    public void onStudyRecordChecked(boolean hasRecord) {
        // With a study record the user is asked first. Otherwise review mode is switched on and
        // the next page is requested directly.
        isReview = hasRecord;
        // isReview is true only when a record exists; the dialog then decides how loading
        // continues.
        if (this.isReview) {
            showExitDialogOfRandom();
        } else {
            isReview = true;
            requestPage();
        }

    }

    /**
     * 跳出确认框
     */
    public final void showExitDialogOfRandom() {
        ConfirmDialog cd = new ConfirmDialog(this);
        cd.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Confirming keeps the resumed position and loads with isReview off.
                setReviewMode(OnLineExamActivity.this, false);
                requestQuestions(OnLineExamActivity.this);
            }

            @Override
            public void onCancel() {
                // Cancelling starts this paper and type over from question 0, undoing
                // setPageIndexPage so the next request is page 1 with 10 questions.
                setCurrentIndex(OnLineExamActivity.this, 0);
                setQuestionGroup(OnLineExamActivity.this, 0);
                setPageNum(OnLineExamActivity.this, FIRST_PAGE);
                setPageSize(OnLineExamActivity.this, 10);
                OnLineExamActivity.this.pageIndex = 0;
                setReviewMode(OnLineExamActivity.this, true);
                // The study time and member are read and written back unchanged around resetting
                // the saved position.
                String time = UserInfoManager.getInstance().getStudyTime();
                MemberBean memberBean = UserInfoManager.getInstance().getMember(getUserId(OnLineExamActivity.this));
                // Only this paper and type start again: its saved position goes back to the first
                // question; the other positions, the study time and the member stay.
                UserInfoManager.getInstance().setIntPref(getUserId(OnLineExamActivity.this) + paperId + type, 0);
                UserInfoManager.getInstance().setStudyTime(time);
                UserInfoManager.getInstance().saveMember(memberBean);
                // The progress and score labels are refreshed before the first page of the restart
                // is requested.
                refreshProgress(OnLineExamActivity.this);
                refreshScore(OnLineExamActivity.this);
                requestQuestions(OnLineExamActivity.this);
            }
        });
        cd.setCancelable(false);
        cd.show();
    }

    @Override
    public void onCollectChanged(QuestionBean question, int collected) {
        // collected 1 means added and 0 means removed. The value is stored as isCollect, which
        // updateCollectIcon treats as collected only when it is 1.
        if (collected == 1) {
            ToastUtils.show("收藏添加成功");
        } else if (collected == 0) {
            ToastUtils.show("已成功删除收藏");
        }
        question.setIsCollect(collected);
        updateCollectIcon(question);
    }

    // 时长换算为分钟，不足一分钟的部分按一分钟计
    public String formatDuration(long duration) {
        // Rounds up to whole minutes once the remainder reaches half a second: 90000 ms gives 1
        // minute and 30 s, so "2"; 60400 ms rounds 0.4 s to 0, so "1".
        long min = duration / (60 * 1000);
        float ms = duration % (60 * 1000);
        long sec = Math.round(ms / 1000);
        String ret = "" + min;
        if (sec > 0) {
            int i = Integer.parseInt(ret);
            i++;
            ret = String.valueOf(i);
        }
        return ret;
    }

    public final String getTypeName(int type) {
        // Types outside 1 to 6 give an empty string, which leaves the title blank.
        String result = "";
        if (type == 1) {
            result = "单选题";
        } else if (type == 2) {
            result = "多选题";
        } else if (type == 3) {
            result = "判断题";
        } else if (type == 4) {
            result = "填空题";
        } else if (type == 5) {
            result = "简答题";
        } else if (type == 6) {
            result = "案例题";
        }
        return result;
    }


}
