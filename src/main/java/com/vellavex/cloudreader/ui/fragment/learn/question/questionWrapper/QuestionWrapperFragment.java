/*
 * Runs one question session, with the mode picked by the funType argument: a timed exam, paged
 * practice, wrong-question or collected-question review, or result and record review. It drives
 * navigation, answer saving and submission around three child fragments for choice, fill-in and
 * written-answer questions. onCreate reads the arguments into mode flags and a starting position.
 * onActivityCreated then starts statPresenter in practice mode and otherwise calls loadData, and
 * setQuestionList takes the loaded list, shows the current question and, in an exam, starts the
 * countdown. questionPos is an absolute position; in practice and wrong mode, questions holds only
 * one page of ten, so crossing a page boundary reloads a page instead of showing the question
 * directly.
 */
package com.vellavex.cloudreader.ui.fragment.learn.question.questionWrapper;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionTypeCountBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestResultBean;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.BaseQuestionFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionContent.AnswerFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionContent.ChoiceFragment;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionContent.FillInFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.TestScoreFragment;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ConfirmDialog;
import android.databinding.DataBindingUtil;
import unnamed.DateUtils;
import unnamed.FragmentQuestionBinding;
import unnamed.QuestionCallback;
import unnamed.QuestionCardsDialog;
import unnamed.QuestionDataListener;
import unnamed.QuestionPresenter;
import unnamed.QuestionTypeCountView;
import unnamed.StatPresenter;
import unnamed.ToastUtils;
import unnamed.UnansweredDialog;
import unnamed.UserInfoManager;

public class QuestionWrapperFragment extends BaseBackFragment implements
        QuestionCallback,
        QuestionDataListener,
        QuestionTypeCountView {

    /**
     * Set only when funType is 2; it enables the countdown, the unsure button, the answer sheet
     * and submission.
     */
    public boolean isExam;

    public FragmentQuestionBinding binding;
    /**
     * Starts as the param1 argument and is overwritten by each shown question's own type; it picks
     * the title and which child tab is shown.
     */
    public int questionType;

    /**
     * The whole list in exam, collect, unit and record modes, but only the current page of ten in
     * practice and wrong mode, as getCurrentIndex assumes.
     */
    public List<QuestionBean> questions;
    /**
     * Absolute 0-based position across all pages; getCurrentIndex maps it to an index into
     * questions.
     */
    public int questionPos;
    /**
     * 1-based page of ten that holds questionPos, as computed by getAnsweredCount; refreshQuestion
     * compares it with the freshly computed page to decide whether a reload is needed.
     */
    public int pageNumber;
    /**
     * Total across all pages in the paged modes; it is the bound for isLastQuestion and the
     * counter there, and it is decremented on each removal.
     */
    public int totalCount;
    /**
     * Holds the param4 start position; the cancel branch of the resume dialog resets it to 0 along
     * with questionPos.
     */
    public int num;

    /**
     * Mode code: 1 practice, 2 exam, 3 unit, 4 record, 5 collect, 6 wrong; -1 (argument missing)
     * is rejected in onCreate.
     */
    public int funType;
    public int tabIndex;
    /**
     * False until the first switchFragment call, which only records the tab because loading the
     * children already shows the chosen one.
     */
    public boolean tabSwitched;
    /**
     * Three slots indexed by tab: 0 choice, 1 fill-in, 2 written answer; filled by showFragment.
     */
    public BaseQuestionFragment[] questionFragments;

    public boolean finishOnExit;
    public QuestionPresenter presenter;
    public StatPresenter statPresenter;

    public boolean isPractice;
    public boolean isWrongMode;
    public boolean isContinue;
    public String bizType;

    public Timer timer;

    /**
     * Exam countdown in milliseconds, written by the Timer thread and read on the UI thread for
     * display and for the result.
     */
    public long remainTime;


    /**
     * Accumulator that countAnswers adds to without resetting, so each caller zeroes it around its
     * use.
     */
    public int answeredCount;
    public boolean isCollectMode;
    public boolean isUnitMode;
    public boolean isRecordMode;

    /**
     * startTime and endTime start at 1 and stay there unless the session is practice, so
     * onDestroyView's endTime > startTime guard only passes for a real start stamp.
     */
    public long startTime;
    public long endTime;
    public long durationTime;

    public String userId;


    /**
     * Takes the member id once, at construction, and passes it to every practice page request.
     */
    public QuestionWrapperFragment() {
        userId=UserInfoManager.getInstance().getMemberId();


        startTime = 1;
        endTime = 1;
        durationTime = 0;
        answeredCount = 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Practice mode hands the start to statPresenter; the other modes request their data
        // directly.
        if (funType == 1) {
            statPresenter.start();
        } else {
            loadData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateSupper(savedInstanceState);
    }

    private void onCreateSupper(Bundle savedInstanceState) {
        // Created before any view exists, so getCurrentAnswer and submitAnswers can index it once
        // showFragment has filled the slots.
        questionFragments = new BaseQuestionFragment[3];

        presenter = new QuestionPresenter();
        presenter.attachView(this);

        statPresenter = new StatPresenter();
        statPresenter.attachView(this);

        // 处理参数
        Bundle args = getArguments();
        if (args != null) {
            funType = args.getInt("param2", -1);
            bizType = args.getString("param3");
            questionPos = args.getInt("param4", 0);
            // Derives the starting page from the param4 position read just above; this order
            // matters because getAnsweredCount reads questionPos.
            pageNumber = getAnsweredCount();
            questionType = args.getInt("param1", -1);
            totalCount = args.getInt("param7", 0);
            num = args.getInt("param4",0);
            isContinue = args.getBoolean("param5", false);
            remainTime = args.getLong("param6", 0L);
            // A missing "finish" key gives false; it is only passed on to the fill-in child.
            finishOnExit = args.getBoolean("finish");
        }

        // questionPos is taken again from the param4 position, which also fed pageNumber above.
        questionPos = num;

        // Only a missing param2 yields -1; any other unknown code passes through with every mode
        // flag false.
        if (-1 == funType) {
            throw new IllegalArgumentException("funType wrong!!!");
        }

        isExam = 2 == funType;
        isPractice = 1 == funType;
        isWrongMode = 6 == funType;
        isCollectMode = 5 == funType;
        isUnitMode = 3 == funType;
        isRecordMode = 4 == funType;



        // Only practice sessions are timed for study time; see onDestroyView.
        if (funType == 1) {
            startTime = System.currentTimeMillis();
        }


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is then wrapped by attachToSwipeBack so the screen
        // can be swiped away.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, null, false);
        onCreateViewSupper();

        return attachToSwipeBack(binding.getRoot());
    }

    private void onCreateViewSupper() {
        initViews();

        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.btnPrevious.setOnClickListener(v -> previousQuestion());
        binding.btnNext.setOnClickListener(v -> nextQuestion());
        // Passes the button's current selected state so the presenter can flip it; the button is
        // only updated later through onCollectChanged.
        binding.btnCollect.setOnClickListener(v -> {
            QuestionBean question = getCurrentQuestion();
            if (question == null) {
                return;
            }

            boolean selected = binding.btnCollect.isSelected();
            presenter.toggleFavorite(selected,question);
        });

        binding.btnRemove.setOnClickListener(v -> {
            QuestionBean question = getCurrentQuestion();
            if (question == null) {
                return;
            }

            // Mode 5 calls removeQuestion and mode 6 calls removeFavorite; onQuestionRemoved then
            // reloads the list.
            if (5 == funType) {
                presenter.removeQuestion(question);
            } else if (6 == funType) {
                presenter.removeFavorite(question);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> checkAndSubmit());

        // The button is visible only in exam mode, and the click also checks isExam.
        binding.btnAnswerSheet.setOnClickListener(v -> {
            if (isExam) {
                showAnswerSheet();
            }
        });

        binding.btnUnsure.setOnClickListener(v -> {
            QuestionBean question = getCurrentQuestion();
            if (question == null) {
                return;
            }

            // The new flag is the opposite of the button's shown state, and the question is saved
            // at once so the mark persists.
            question.setUnsure(!v.isSelected());
            refreshUnsureState();

            presenter.saveQuestion(question);
        });
    }

    /**
     * Requires at least 15 answered questions before submitting, then asks for confirmation if any
     * remain empty. For example, 20 answered out of 50 shows the dialog with 30; 50 out of 50
     * submits at once.
     */
    public final void checkAndSubmit() {
        // Adds onto answeredCount; its value on entry is counted too, which is why both branches
        // set it back to 0.
        countAnswers();
        if (answeredCount >= 15) {
            answeredCount = 0;

            int n = countUnanswered();
            if (n > 0) {
                showUnansweredDialog(n);
            } else {
                submitAnswers();
            }

        } else {
            answeredCount = 0;
            ToastUtils.show("请至少做15道题，再提交试卷");
        }
    }

    public final void bindBackListener() {
        binding.btnBack.setOnClickListener(v -> _mActivity.onBackPressed());
    }

    public final int getQuestionCount() {
        return questions == null ? 0 : questions.size();
    }

    /**
     * Called from onCreateView, after the binding exists and the mode flags are set in onCreate.
     */
    public final void initViews() {
        bindBackListener();

        updateButtonVisibility();
    }

    /**
     * Visibility depends only on funType and the starting questionType. Exam tools show only in
     * mode 2. The right/wrong counts show in practice unless the type is 5 or 6, and always in
     * unit mode. The collect button shows in modes 1, 3 and 4, and the remove button in modes 5
     * and 6.
     */
    public final void updateButtonVisibility() {
        int collectBtnVisibility = 2 == funType ? View.VISIBLE : View.GONE;
        boolean showRightWrong = isPractice && questionType != 6 && questionType != 5;
        int btnUnitVisibility = !showRightWrong && !isUnitMode ? View.GONE : View.VISIBLE;
        int btnBookMarkVisibility = 4 == funType || 3 == funType || 1 == funType ? View.VISIBLE : View.GONE;
        int btnCloseVisibility = 5 == funType || 6 == funType ? View.VISIBLE : View.GONE;

        binding.examToolsLayout.setVisibility(collectBtnVisibility);
        binding.examActionsLayout.setVisibility(collectBtnVisibility);
        binding.layoutRightWrong.setVisibility(btnUnitVisibility);
        binding.btnCollect.setVisibility(btnBookMarkVisibility);
        binding.btnRemove.setVisibility(btnCloseVisibility);
    }

    /**
     * Despite the name, returns the 1-based page of ten that holds questionPos. With questionPos 0
     * it gives 0 then adds 1, so 1; 9 gives 10/10 = 1 with no remainder, so 1; 10 gives 11/10 = 1
     * with remainder 1, so 2; 19 gives 2 with no remainder, so 2.
     */
    public final int getAnsweredCount() {
        int count = (questionPos + 1) / 10;
        if (0 == questionPos || (questionPos + 1) % 10 > 0) {
            ++count;
        }

        return count;
    }

    /**
     * Clamps a negative questionPos to 0 as a side effect, so later reads of the field also see 0.
     */
    public final int getCurrentIndex(){
        if(questionPos < 0){
            questionPos = 0;
        }

        // 模拟考试及其他整表加载的模式
        if (!isPractice && !isWrongMode) {
            return questionPos;
        }

        // 第一页直接使用题目位置，其他页取页内下标
        boolean flag = 1 == pageNumber;
        if (flag) {
            return questionPos;
        } else {
            int i = (questionPos + 1)%10;
            return i==0?9:i-1;
        }
    }

    public final boolean isFirstQuestion() {
        return questionPos == 0;
    }

    /**
     * Paged modes compare against totalCount because questions holds only one page; the other
     * modes compare against the list size. An empty or missing list counts as last, so next is
     * refused.
     */
    public final boolean isLastQuestion() {
        if (isPractice || isWrongMode) {
            return questionPos == totalCount - 1;
        }

        return getQuestionCount() == 0 || questionPos == getQuestionCount() - 1;
    }

    public final void nextQuestion() {
        // Saves before the last-question check, so the answer is stored even when the move is
        // refused; previousQuestion checks first and saves only when it can move.
        if (isPractice || isExam) {
            saveCurrentAnswer();
        }

        if (isLastQuestion()) {

            showNormalMessage("已经到最后一题");


            return;
        }

        questionPos = ++questionPos;
        refreshQuestion();
    }

    public final void refreshQuestion() {
        // When the new position falls on another page, only the page request is made here; the
        // question is shown when setQuestionList receives the new list. A page of 10 means 9 to 10
        // reloads, while 8 to 9 just redraws.
        if ((isPractice || isWrongMode) && getAnsweredCount() != pageNumber) {
            pageNumber = getAnsweredCount();
            if (isPractice) {
                presenter.loadPage(bizType, questionType, pageNumber, true,userId);
            } else if (isWrongMode) {
                presenter.loadWrongQuestionsPage(bizType, pageNumber);
            }

            return;
        }

        showCurrentQuestion();
    }

    public final void previousQuestion() {
        if (isFirstQuestion()) {

            showNormalMessage("已经到第一题");

            return;
        }

        if (isPractice || isExam) {
            saveCurrentAnswer();
        }

        --questionPos;
        refreshQuestion();
    }

    public final void submitExam() {
        submitAnswers();
    }

    /**
     * Exam loads the whole paper at once and keeps the countdown in the title, so showTitle is
     * skipped; the other modes set a title and request either a page (practice, wrong) or a full
     * list.
     */
    public final void loadData() {
        if (isExam) {
            presenter.loadQuestions(bizType, isContinue);
        } else {
            showTitle(funType, questionType);

            // Recomputed from the current questionPos, so a reset to 0 by the resume dialog
            // reloads the first page.
            pageNumber = getAnsweredCount();
            if (isPractice) {
                presenter.loadPage(bizType, questionType, pageNumber, isContinue,userId);
            } else {
                if (5 == funType) {
                    presenter.loadSearchedQuestions(bizType);
                } else if (6 == funType) {
                    presenter.loadWrongQuestionsPage(bizType, pageNumber);
                } else if (3 == funType) {
                    presenter.loadTestResult();
                } else if (isRecordMode) {
                    presenter.loadAnsweredQuestions();
                }
            }
        }
    }

    public final void updateCounter() {
        // Shows a 1-based position; in the paged modes the total is totalCount rather than the
        // size of the loaded page.
        String text = (questionPos + 1) + "/";
        binding.tvCurrentPos.setText(text);

        int total = !isPractice && !isWrongMode ? getQuestionCount() : totalCount;
        binding.tvTotalCount.setText(String.valueOf(total));
    }

    /**
     * Delegates to the presenter, which collects the answer through getCurrentAnswer from the
     * visible child.
     */
    public final void saveCurrentAnswer() {
        presenter.submitAnswer();
    }

    public final void showAnswerSheet() {
        if (questions == null) {
            return;
        }

        // Shows every loaded question so the user can jump to any of them; a jump sets questionPos
        // and redraws without a page check, which works because exam mode uses questionPos as the
        // list index.
        QuestionCardsDialog dialog = new QuestionCardsDialog(_mActivity);
        dialog.updateCount(questions, questionPos);
        dialog.setCommitListener(new QuestionCardsDialog
                .OnCardsActionListener() {
            @Override
            public void onCommit() {
                checkAndSubmit();
            }

            @Override
            public void onCardClick(int index) {
                questionPos = index;
                showCurrentQuestion();
            }
        });

        dialog.show();
    }

    /**
     * A missing question (empty list or out-of-range index) leaves the screen. Otherwise it adopts
     * the question's own type, refreshes the unsure mark in an exam or the collect mark elsewhere,
     * updates the counter, switches to the matching child tab and records progress.
     */
    public final void showCurrentQuestion() {
        QuestionBean question = getCurrentQuestion();
        if (question == null) {
            _mActivity.onBackPressed();
            return;
        }

        questionType = question.getQuestionType();

        if (isExam) {
            refreshUnsureState();
        } else {
            refreshCollectState();
        }

        updateCounter();
        selectTabForType(questionType);

        presenter.saveProgress(question);
    }

    public final void refreshUnsureState() {
        QuestionBean question = getCurrentQuestion();
        if (question == null) {
            return;
        }

        // Picks the label for unmarked or marked and keeps the button's selected state in step,
        // since the click handler reads that state to toggle.
        int textId = R.string.str_unsure;
        boolean selected = question.getUnsure();
        if (selected) {
            textId = R.string.str_has_unsure;
        }

        binding.btnUnsure.setText(getString(textId));
        binding.btnUnsure.setSelected(selected);
    }

    public final void refreshCollectState() {
        QuestionBean question = getCurrentQuestion();
        if (question == null) {
            return;
        }

        // The collect flag is stored as an int; only 1 means collected.
        boolean selected = 1 == question.getIsCollect();
        binding.btnCollect.setSelected(selected);
    }

    @Override
    public QuestionBean getCurrentQuestion() {
        if (questions == null || questions.isEmpty()) {
            return null;
        }

        int index = getCurrentIndex();
        if (index < 0) {
            return null;
        }

        if (index > questions.size() - 1) {
            return null;
        }
        return questions.get(index);
    }

    @Override
    public QuestionBean getQuestionForDisplay() {
        if (questions == null || questions.isEmpty()) {
            return null;
        }

        if (questionPos < 0) {
            return null;
        }

        int size = questions.size();
        int index = getCurrentIndex();
        if (index > size - 1) {
            return null;
        }

        QuestionBean question = questions.get(index);
        if (question != null && (isUnitMode || isRecordMode)) {
            question.setIsResultMode(true);
        }
        return question;
    }

    @Override
    public int getQuestionPos() {
        return questionPos;
    }

    @Override
    public String getCurrentAnswer() {
        // Reads from the child at tabIndex, so it needs showFragment to have filled that slot.
        return questionFragments[tabIndex].getStudentAnswer();
    }

    @Override
    public void onQuestionRemoved() {
        totalCount--;
        if (questions == null) {
            return;
        }

        if (questionPos == totalCount) {
            questionPos--;
        }

        showMessageWithCallback("移除成功", new BaseBackFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Leaves when nothing remains; otherwise it reloads the page or list for the
                // possibly adjusted position, since the removed item is still in questions.
                if (totalCount == 0) {
                    _mActivity.onBackPressed();
                } else {
                    pageNumber = getAnsweredCount();
                    if (isPractice) {
                        presenter.loadPage(bizType, questionType, pageNumber, true, userId);
                    } else if (isWrongMode) {
                        presenter.loadWrongQuestionsPage(bizType, pageNumber);
                    } else if (isCollectMode) {
                        presenter.loadSearchedQuestions(bizType);
                    }
                }
            }
        });
    }

    public final void showConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(_mActivity);
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            // Confirm starts afresh with isContinue false.
            @Override
            public void onConfirm() {
                isContinue = false;
                loadData();
            }

            @Override
            public void onCancel() {
                questionPos = 0;
                num = 0;

                updateCounter();

                if (isExam) {
                    isContinue = false;
                    presenter.loadQuestions(bizType, isContinue);
                } else {
                    isContinue = true;
                    loadData();
                }
            }
        });

        dialog.show();
    }

    /**
     * A fresh exam gets 45 minutes (45 × 60 × 1000 = 2,700,000 ms), while a continued exam keeps
     * the remainTime passed in as param6.
     */
    public final void startTimer() {
        if (!isContinue) {
            remainTime = 45 * 60 * 1000;
        }

        // A reloaded list restarts the countdown on a new Timer rather than adding a second task.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        // The first tick runs at once with no delay, so the clock drops by a second as soon as it
        // starts, then every 1000 ms on the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                remainTime = remainTime - 1000;

                // Reaching zero submits the exam automatically, once, on the UI thread.
                if (remainTime <= 0) {
                    cancel();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            submitExam();
                        }
                    });
                } else {
                    // Drawing happens only while the fragment is visible; the countdown keeps
                    // running while hidden.
                    if (isVisible()) {
                        updateTimeText();
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Only exams submit. The visible child saves its answer first so the last edit is included,
     * then the presenter scores the whole list with the record id taken from the current question.
     */
    public final void submitAnswers() {
        if (!isExam) {
            return;
        }

        QuestionBean question = getCurrentQuestion();
        if (question == null) {
            return;
        }

        int recordId = question.getRecordid();
        questionFragments[tabIndex].saveAnswer();

        presenter.calculateScore(recordId, questions);
    }

    public final void showUnansweredDialog(int unanswered) {
        UnansweredDialog dialog = new UnansweredDialog(_mActivity);
        dialog.setListener(new UnansweredDialog.UnansweredListener() {
            @Override
            public void onSubmit() {
                submitAnswers();
            }

            @Override
            public void onCancel() {
            }
        });

        dialog.setUnansweredCount(unanswered);
        dialog.show();
    }

    /**
     * Counts questions with a non-empty stored answer; it reads stored answers only, so an edit
     * not yet saved from the visible child is not counted.
     */
    public final void countAnswers() {
        if (questions == null) {
            return;
        }

        for(int k = 0 ; k < questions.size() ; k ++){

            if(!TextUtils.isEmpty(questions.get(k).getStuanswer())){
                answeredCount ++;
            }
        }



    }

    public final int countUnanswered() {
        if (questions == null) {
            return 0;
        }

        // Saves the visible child's answer first so the current question is not wrongly counted as
        // empty.
        questionFragments[tabIndex].saveAnswer();
        int unanswered = 0;
        for (QuestionBean question : questions) {
            if (TextUtils.isEmpty(question.getStuanswer())) {
                ++unanswered;
            }
        }
        return unanswered;
    }

    public final void updateTimeText() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!isVisible()) {
                    return;
                }

                // Displayed in the title as minutes and seconds of the remaining time; it runs on
                // the UI thread because the Timer calls this from its own thread.
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                String text = DateUtils.format(remainTime, format);
                binding.tvTitle.setText(text);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);


    }

    @Override
    public void onMessage(String message) {
        showWarningMessage(message);
    }

    @Override
    public void onCommit() {
    }

    @Override
    public void onCancel2() {
    }

    /**
     * Steps the stored page back by one without reloading.
     */
    @Override
    public void onPageBack() {
        --pageNumber;
    }

    @Override
    public void onAnswerSaved(String answer) {
        // Ignores the passed answer; the presenter collects it from the visible child through
        // getCurrentAnswer.
        saveCurrentAnswer();
    }

    @Override
    public void onAnswerSelected(String answer) {
        getCurrentQuestion();
    }

    /**
     * Mode 2 and unknown modes leave the title untouched, and so does an unknown question type,
     * because getTypeName returns an empty string that the check below skips.
     */
    public final void showTitle(int funType, int questionType) {
        String title = null;
        switch (funType) {
            case 1:
                title = getTypeName(questionType);
                break;
            case 3:
                title = getString(R.string.str_check_paper);
                break;
            case 4:
                title = getString(R.string.str_check_wrong);
                break;
            case 5:
                title = getString(R.string.str_my_collection_questions);
                break;
            case 6:
                title = getString(R.string.str_my_wrong_questions);
                break;

        }

        if (TextUtils.isEmpty(title)) {
            return;
        }

        binding.tvTitle.setText(title);
    }

    public final String getTypeName(int questionType) {
        String title = "";
        switch (questionType) {
            case 1:
                title = getString(R.string.str_single_choice_question);
                break;
            case 2:
                title = getString(R.string.str_multi_choice_question);
                break;
            case 3:
                title = getString(R.string.str_determine_question);
                break;
            case 4:
                title = getString(R.string.str_fill_in_question);
                break;
            case 5:
                title = getString(R.string.str_short_answer_question);
                break;
            case 6:
                title = getString(R.string.str_case_question);
                break;
        }

        return title;
    }

    /**
     * Types 1–3 share the choice tab, 4 uses fill-in, and 5–6 use the written-answer tab; an
     * unknown type keeps the current tab.
     */
    public final void selectTabForType(int questionType) {
        int tab = -1;
        switch (questionType) {
            case 1:
            case 2:
            case 3:
                tab = 0;
                break;
            case 4:
                tab = 1;
                break;
            case 5:
            case 6:
                tab = 2;
                break;
        }

        if (-1 == tab) {
            return;
        }

        switchFragment(tab);
    }

    /**
     * The first call records the tab, which loading the children already shows. Later calls to the
     * same tab ask that child to redraw for the new question, and a different tab is swapped in
     * with the old one hidden.
     */
    public final void switchFragment(int index) {
        showFragment(index);
        if (!tabSwitched) {
            tabIndex = index;
            tabSwitched = true;
        } else if (tabIndex == index) {
            questionFragments[tabIndex].showQuestion();
        } else {
            BaseQuestionFragment target = questionFragments[index];
            BaseQuestionFragment current = questionFragments[tabIndex];
            showHideFragment(target, current);
            tabIndex = index;
        }
    }

    /**
     * Looks up existing children by class first, so a restored fragment reuses them instead of
     * adding duplicates; only when none exist are all three created and loaded with index as the
     * one shown.
     */
    public final void showFragment(int index) {
        BaseQuestionFragment fragment = findChildFragment(ChoiceFragment.class);
        if (fragment == null) {
            questionFragments[0] = ChoiceFragment.newInstance(funType);
            questionFragments[1] = FillInFragment.newInstance(funType, finishOnExit);
            questionFragments[2] = AnswerFragment.newInstance(funType);
            loadMultipleRootFragment(R.id.fl_container, index, questionFragments[0], questionFragments[1], questionFragments[2]);
        } else {
            questionFragments[0] = fragment;
            questionFragments[1] = findChildFragment(FillInFragment.class);
            questionFragments[2] = findChildFragment(AnswerFragment.class);

        }
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public boolean isPractice() {
        return isPractice;
    }

    @Override
    public boolean isExam() {
        return isExam;
    }


    /**
     * The single entry point for new data; it always redraws and then, depending on mode,
     * refreshes right/wrong counts or restarts the exam countdown.
     */
    @Override
    public void setQuestionList(List<QuestionBean> questionList) {
        this.questions = questionList;

        showCurrentQuestion();

        if (isPractice) {
            presenter.refreshRightWrongCount();
        }

        if (isExam) {
            startTimer();
        }

    }

    @Override
    public void onDestroyView() {
        // Adds this practice session's length, in minutes, to the stored study time. For example,
        // 90,500 ms is 1 minute plus 30.5 s, rounded to 31 s, which gives 2.
        if (funType == 1) {
            endTime = System.currentTimeMillis();
            if (endTime > startTime) {
                durationTime = endTime - startTime;
                String s = formatDuration(durationTime);
                String studyTime = UserInfoManager.getInstance().getStudyTime();
                if(TextUtils.isEmpty(studyTime)){
                    UserInfoManager.getInstance().setStudyTime(s);

                }else {
                    UserInfoManager.getInstance().setStudyTime(String.valueOf(Integer.parseInt(studyTime) + Integer.parseInt(s)));
                }
            }
        }
        // Stops the countdown so it cannot post a submission after the view is gone.
        if (timer != null) {
            timer.cancel();
        }
        presenter.detachView();

        if (binding != null) {
            binding.unbind();
        }

        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Stores the number of answered questions in the loaded list each time the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        answeredCount = 0;
        countAnswers();
        UserInfoManager.getInstance().setTestCount(answeredCount);
    }

    @Override
    public void setLoading(boolean isLoading) {
        isContinue = isLoading;
        if (isContinue) {
            showConfirmDialog();
        } else {
            isContinue = true;
            loadData();
        }
    }



    @Override
    public void onCollectChanged(boolean selected, QuestionBean question) {
        // The id of the changed question is compared with the current one. When they differ, the
        // first matching entry in the loaded list is updated and the button is left alone; when
        // they match, both the question and the button change.
        QuestionBean currentQuestion = getCurrentQuestion();
        if (currentQuestion == null) {
            return;
        }
        int id = question.getId();
        if (id != currentQuestion.getId()) {
            for (QuestionBean bean : questions) {
                if (bean.getId() != id) {
                    continue;
                }

                bean.setIsCollect(selected ? 1 : 0);
                break;
            }
            return;
        }
        currentQuestion.setIsCollect(selected ? 1 : 0);
        setCollectSelected(selected);
    }

    @Override
    public void showCounts(int right, int wrong) {
        binding.tvWrongCount.setText(String.valueOf(wrong));
        binding.tvRightCount.setText(String.valueOf(right));
    }

    @Override
    public void showQuestionTypeCounts(List<QuestionTypeCountBean> counts) {

    }

    public void setCollectSelected(boolean selected) {
        binding.btnCollect.setSelected(selected);
    }

    /**
     * Fails back out if the list or the computed result is missing; otherwise it stamps the finish
     * time and remaining countdown and replaces this screen with the score screen.
     */
    @Override
    public void submitResult() {
        if (questions == null) {
            ToastUtils.show("数据异常！");

            _mActivity.onBackPressed();
            return;
        }

        TestResultBean result = TestResultBean.calculateResult(questions);
        if (result == null) {
            ToastUtils.show("数据异常！");
            _mActivity.onBackPressed();
            return;
        }

        result.setOverTime(System.currentTimeMillis());
        result.setRemainTime(remainTime);
        startWithPop(TestScoreFragment.newInstance(result));
    }

    /**
     * Returns whole minutes as a string, adding one when the leftover seconds round to at least 1.
     * For example, 120,000 ms gives "2", 119,600 ms gives 1 min and 59.6 s rounded to 60, so "2",
     * and 400 ms gives "0".
     */
    public String formatDuration(long durTime){

        long min = durTime / (60L * 1000);
        float sec = (durTime % (60 * 1000)) / (float) 1000;
        String minStr = "" + min;
        String secStr = "" + Math.round(sec);
        if (Integer.parseInt(secStr) > 0) {
            minStr = String.valueOf(Integer.parseInt(minStr) + 1);
        }

        return minStr;


    }

    /**
     * Sets "finish" from its last argument rather than "param7". None of the three factories sets
     * param1, so questionType starts at -1.
     */
    public static QuestionWrapperFragment newInstance(int param2, boolean param5, String param3, int param4,boolean param7) {
        QuestionWrapperFragment fragment = new QuestionWrapperFragment();
        Bundle args = new Bundle();
        args.putInt("param2", param2);
        args.putString("param3", param3);
        args.putInt("param4", param4);
        args.putBoolean("param5", param5);
        args.putBoolean("finish", param7);


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that sets param7, the total used by the paged modes.
     */
    public static QuestionWrapperFragment newInstanceWithTotal(int param2, boolean param5, String param3, int param4,int param7) {
        QuestionWrapperFragment fragment = new QuestionWrapperFragment();
        Bundle args = new Bundle();
        args.putInt("param2", param2);
        args.putString("param3", param3);
        args.putInt("param4", param4);
        args.putInt("param7", param7);
        args.putBoolean("param5", param5);


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that passes param6, a remaining exam time that startTimer keeps when param5
     * is true.
     */
    public static QuestionWrapperFragment newInstanceWithRemainTime(int param2, boolean param5, String param3, int param4, long remainTime) {
        QuestionWrapperFragment fragment = new QuestionWrapperFragment();
        Bundle args = new Bundle();
        args.putInt("param2", param2);
        args.putString("param3", param3);
        args.putInt("param4", param4);
        args.putBoolean("param5", param5);
        args.putLong("param6", remainTime);


        fragment.setArguments(args);
        return fragment;
    }


}
