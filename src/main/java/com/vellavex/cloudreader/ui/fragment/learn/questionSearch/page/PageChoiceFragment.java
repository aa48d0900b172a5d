/*
 * Shows a stored single-choice, multiple-choice or true/false question, lets the user pick options
 * and then reveals the result. loadQuestion, run from onLazyInitView after the view exists,
 * derives the multi-choice flag, the zero-based correct indexes and the non-empty option texts.
 * bindQuestion then hands those lists to ChoiceAdapter. In result mode or with a saved student
 * answer, the saved letters are preselected and the analysis opens at once. Otherwise the options
 * appear unselected, and the check-answer text reveals the result only once at least one option is
 * chosen.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionSearch.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.ui.adapter.learn.ChoiceAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorResolver;
import unnamed.LetterIndex;
import unnamed.PageChoiceBinding;
import unnamed.TextFormatter;
import unnamed.ToastUtils;
import android.databinding.DataBindingUtil;

public class PageChoiceFragment
        extends BaseBackFragment
{

    private PageChoiceBinding binding;
    // region 变量
    /**
     * 是否多选
     */
    private boolean     multiChoice;
    private QuestionBean question;
    /**
     * 选项内容
     */
    private List<String> answerTexts;
    /**
     * 正确答案索引
     */
    private List<Integer> rightIndexes;
    /**
     * Created once in initView; the click listener and submitAnswer reach it through getAdapter.
     */
    private ChoiceAdapter adapter;

    public static PageChoiceFragment newInstance(QuestionBean question) {
        PageChoiceFragment fragment = new PageChoiceFragment();
        Bundle args = new Bundle();
        args.putParcelable("param_question", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lists are allocated before the argument checks so they are never null, even when no
        // question arrives; collectOptions and parseRightIndexes clear and refill them.
        rightIndexes = new ArrayList<>(7);
        answerTexts = new ArrayList<>(7);
        if (getArguments() == null) {
            return;
        }

        question = getArguments().getParcelable("param_question");
        if (null == question) {
            return;
        }
        // 判断选项类型
        multiChoice = question.getQuestionType() == 2;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState)
    {
        binding =
                (PageChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_page_choice, null, false);

        initView();
        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        if (null != binding) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadQuestion();
    }

    // region 界面初始化


    private void initAdapter() {
        adapter = new ChoiceAdapter(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        binding.rvChoice.setLayoutManager(layoutManager);
        binding.rvChoice.setAdapter(adapter);
        // 选项点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(
                    BaseQuickAdapter adapter, View view,
                    int position)
            {
                // The flag is read on each click rather than captured, so the value loadQuestion
                // sets later applies: type 2 toggles the tapped option, any other type replaces
                // the selection with it.
                if (isMultiChoice()) {
                    getAdapter().toggleSelection(position);
                }
                else {
                    getAdapter().selectSingle(position);
                }
            }
        });
    }

    private void initView() {
        initTopBar(binding.topBar);
        initAdapter();
        // The result section starts hidden until bindQuestion or a successful check opens it.
        hideAnswerList();

        // region 检查答案

        binding.tvCheckAnswer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                submitAnswer();
            }
        });

        // endregion

    }

    // endregion


    // region 公有方法

    public void loadQuestion() {
        if (null == question) {
            return;
        }

        // 多选题
        multiChoice = question.getQuestionType() == 2;
        // 解析正确答案索引
        parseRightIndexes(question);
        // 收集选项文字
        collectOptions(question);

        // Both lists must be filled before this call, because bindQuestion passes them to the
        // adapter through showStudentAnswer.
        bindQuestion(question);
    }

    // endregion

    // region 私有方法 biz

    private boolean isMultiChoice() {
        return multiChoice;
    }

    private ChoiceAdapter getAdapter() {
        return adapter;
    }

    private void submitAnswer() { // 提交答案 展示解析
        // Revealing needs at least one selected option; with none a toast appears and neither the
        // adapter nor the section changes.
        boolean hasSelection = getAdapter().hasSelection();
        if (hasSelection) { // 有选择答案
            showAnswerList();
            binding.tvCheckAnswer.setSelected(true);
        }
        else { // 没有选择答案
            ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u7b54\u6848");
        }
    }

    /**
     * 收集选项
     */
    private void collectOptions(QuestionBean question) {
        // Cleared first so a reload does not append to options from an earlier question.
        answerTexts.clear();
        if (null == question) {
            return;
        }

        // Empty options are skipped without leaving a gap, so an option's list position equals its
        // letter index only when every earlier option is non-empty; with option 2 empty, option 3
        // sits at position 1.
        if (!TextUtils.isEmpty(question.getAnswer1())) {
            answerTexts.add(question.getAnswer1());
        }
        if (!TextUtils.isEmpty(question.getAnswer2())) {
            answerTexts.add(question.getAnswer2());
        }
        if (!TextUtils.isEmpty(question.getAnswer3())) {
            answerTexts.add(question.getAnswer3());
        }
        if (!TextUtils.isEmpty(question.getAnswer4())) {
            answerTexts.add(question.getAnswer4());
        }
        if (!TextUtils.isEmpty(question.getAnswer5())) {
            answerTexts.add(question.getAnswer5());
        }
        if (!TextUtils.isEmpty(question.getAnswer6())) {
            answerTexts.add(question.getAnswer6());
        }
    }

    // endregion

    // region 私有方法 view

    private void hideAnswerList() {
        binding.layoutAnalysis.setVisibility(View.GONE);
    }

    /**
     * 显示题干内容
     *
     * @param content
     */
    private void showContent(String content) {
        String text = "\u3000\u3000\u3000\u3000" +
                (null == content ? content : TextFormatter.format(content));
        binding.tvContent.setText(text);
    }

    /**
     * 显示解析 文字
     *
     * @param question
     */
    private void showAnalysisText(QuestionBean question) {
        // Here the placeholder is applied before formatting, so it also passes through
        // TextFormatter.
        String analysis = question.getAnalysis();

        if (TextUtils.isEmpty(analysis)) {
            analysis = "(\u7565)";
        }
        analysis = TextFormatter.format(analysis);

        SpannableString ss = new SpannableString("\u89e3\u6790\uff1a" + analysis);
        // The span ends at 3, the length of the label, so only the label is colored.
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)), 0,
                3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAnalysis.setText(ss);
    }

    /**
     * 显示答案列表
     */
    private void showAnswerList() {
        // Unlike updateSelectState, this also switches the adapter to its result display before
        // opening the section.
        adapter.showResult();
        binding.layoutAnalysis.setVisibility(View.VISIBLE);
    }

    /**
     * 显示题目类型
     */
    private void showQuestionType(int questionType) {

        boolean isMultiChoice = 2 == questionType;
        boolean isSingleChoice = 1 == questionType;
        boolean isJudge = 3 == questionType;

        // Types other than 2, 1 and 3 leave title null, which is then passed to both setTitle and
        // setText.
        String title = null;
        if (isMultiChoice) {
            title = "\u591a\u9009\u9898";
        }
        else if (isSingleChoice) {
            title = "\u5355\u9009\u9898";
        }
        else if (isJudge) {
            title = "\u5224\u65ad\u9898";
        }

        binding.topBar.setTitle(title);
        binding.tvQuestionType.setText(title);
    }

    private void updateSelectState(boolean isShow) {
        int visible = isShow ? View.VISIBLE : View.GONE;
        binding.layoutAnalysis.setVisibility(visible);
        binding.tvCheckAnswer.setSelected(isShow);
    }

    // endregion

    // region 数据处理

    /**
     * 展示学生答案列表
     *
     * @param stuAnswer
     */
    private void showStudentAnswer(String stuAnswer, boolean showRightAnswer) {

        // With nothing to reveal, the adapter gets only the options and correct indexes, with no
        // selection.
        if (!showRightAnswer) {
            adapter.setDataAndCorrect(answerTexts, rightIndexes);
            return;
        }
        List<Integer> stuAnswerIndexes = new ArrayList<>();
        // 学生答案索引列表
        if (!TextUtils.isEmpty(stuAnswer)) {
            // Each comma-separated item contributes only its first character, mapped by
            // LetterIndex.letterIndex; for "A,C" the list holds letterIndex('A') then
            // letterIndex('C'). A string of only commas splits to an empty array and yields an
            // empty list.
            String[] split = stuAnswer.split(",");
            if (split.length > 0) {
                for (String item : split) {
                    stuAnswerIndexes.add(LetterIndex.letterIndex(item.charAt(0)));
                }
            }
        }

        adapter.setSelectionAndData(stuAnswerIndexes, answerTexts, rightIndexes);
    }

    /**
     * 正确答案索引
     */
    public void parseRightIndexes(QuestionBean question) {
        // Cleared first so a reload never keeps indexes from a previous question; an empty right
        // answer leaves the list empty.
        rightIndexes.clear();

        if (null == question) {
            return;
        }

        String rightAnswer = question.getRightanswer();
        if (TextUtils.isEmpty(rightAnswer)) {
            return;
        }

        // 解析正确答案 返回正确答案索引列表
        String[] split = rightAnswer.toUpperCase().split(",");

        for (String item : split) {
            char littleLetter = item.charAt(0);  // ABCD
            int index = (int) littleLetter - 65; // index >= 0
            // Characters below 'A' give a negative index and are dropped; nothing limits the upper
            // end.
            if (index >= 0) {
                rightIndexes.add(index);
            }
        }
    }

    private void bindQuestion(QuestionBean question) {

        if (null == question) {
            return;
        }

        // 题干
        showContent(question.getContent());
        // 题型
        showQuestionType(question.getQuestionType());
        // 解析
        showAnalysisText(question);

        // 学生答案
        String examAnswer = question.getStuanswer();

        // 显示正确答案
        binding.tvRightAnswer.setText(question.getRightanswer());

        // Example: outside result mode, saved answer "A" gives true, so A is preselected and the
        // analysis opens with the check text selected; with no saved answer the options show
        // unselected and the section stays hidden. The right answer above is set raw, without
        // TextFormatter.
        boolean isShowAnalysis = question.getIsResultMode() || !TextUtils.isEmpty(examAnswer);

        // 显示答案列表
        showStudentAnswer(examAnswer, isShowAnalysis);

        // 显示参考答案和解析
        updateSelectState(isShowAnalysis);
    }

    // endregion

}
