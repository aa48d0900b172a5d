/*
 * Shows one choice question from the parent's current question and records the student's selected
 * options as a comma-separated letter string. The parent fragment must implement QuestionCallback;
 * it supplies the question and receives submitted answers. Each time the fragment becomes visible,
 * showQuestion runs in a fixed order: it sets the selection mode, parses the right-answer letters,
 * collects the option texts, and then binds the views. The adapter keeps the selection state, and
 * getStudentAnswer, saveAnswer and submitAnswer convert that selection with indexesToLetters. The
 * funType argument sets which of the four isType flags is true, and those flags control the submit
 * button and the analysis panel.
 */
package com.vellavex.cloudreader.ui.fragment.learn.question.questionContent;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import com.vellavex.cloudreader.ui.fragment.learn.question.BaseQuestionFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorResolver;
import unnamed.FragmentChoiceBinding;
import unnamed.LetterIndex;
import unnamed.QuestionCallback;
import unnamed.TextFormatter;
import unnamed.ToastUtils;
import android.databinding.DataBindingUtil;

public class ChoiceFragment extends BaseQuestionFragment {

    /**
     * Set in onAttach and cleared in onDetach, so showQuestion and submitAnswer rely on the
     * fragment being attached.
     */
    public QuestionCallback listener;

    /**
     * Recomputed for every shown question as question type 2; the item click listener reads it to
     * choose between toggling and single selection.
     */
    public boolean multiChoice;

    /**
     * At most one of these flags is true: each funType from 1 to 4 sets its own flag, and any
     * other value leaves all four false.
     */
    public boolean isTypeOne;
    public boolean isTypeTwo;
    public boolean isTypeThree;
    public boolean isTypeFour;

    public FragmentChoiceBinding binding;
    public ChoiceAdapter adapter;
    /**
     * Zero-based option indexes of the right answer, reused for every question and cleared by
     * parseRightAnswers.
     */
    public List<Integer> rightIndexes;
    /**
     * Option texts in display order, reused for every question and cleared by loadAnswerOptions.
     */
    public List<String> answers;

    public static ChoiceFragment newInstance(int funType) {
        ChoiceFragment fragment = new ChoiceFragment();
        Bundle args = new Bundle();
        args.putInt("param_fun_type", funType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rightIndexes = new ArrayList<>();
        answers = new ArrayList<>();

        if(getArguments() != null) {
            // A missing argument gives 0, which leaves all four type flags false.
            int i = getArguments().getInt("param_fun_type", 0);
            isTypeTwo = 2 == i;
            isTypeOne = 1 == i;
            isTypeThree = 3 == i;
            isTypeFour = 4 == i;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice, null, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rebinds the question on each visibility change, so the current question must already be
        // available from the parent.
        showQuestion();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // 绑定父级
        Fragment parent = getParentFragment();
        // Fails fast at attach time, so every later use of listener may assume the cast succeeded.
        if(!(parent instanceof QuestionCallback))
            throw new IllegalStateException("parent must impl OnRequestListener");
        listener = (QuestionCallback)parent;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroyView() {
        if(binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * 将学生答案数据转化为字符串, 用逗号隔开
     *
     * 例如: A,B,C
     *
     * @return 学生选择的答案
     */
    @Override
    public String getStudentAnswer() {
        if(adapter == null) return null;
        // The selected positions are turned into letters, for example [0, 2] becomes "A,C".
        return indexesToLetters(adapter.getSelectedPositions());
    }

    @Override
    public void saveAnswer() {
        // Saves nothing while the fragment is hidden or before the adapter exists, so a question
        // that was never shown keeps its stored answer.
        if(!isVisible() || listener == null || adapter == null)
            return;

        QuestionBean questionBean = listener.getCurrentQuestion();
        if(questionBean == null) return;

        List<Integer> pos = adapter.getSelectedPositions();
        questionBean.setStuanswer(indexesToLetters(pos));
    }

    @Override
    public void showQuestion() {
        QuestionBean questionBean = listener.getCurrentQuestion();
        if(questionBean == null)
            return;

        // Must be set before bindQuestion, because item clicks read it to decide between multiple
        // and single selection.
        multiChoice = questionBean.getQuestionType() == 2;
        // parseRightAnswers and loadAnswerOptions fill rightIndexes and answers, which
        // restoreAnswer inside bindQuestion passes to the adapter, so they have to run first.
        parseRightAnswers(questionBean);

        loadAnswerOptions(questionBean);

        bindQuestion(questionBean);
    }

    public final void hideAnalysisLayout() {
        binding.layoutAnalysis.setVisibility(View.GONE);
    }

    /**
     * RecyclerView 初始化
     */
    public final void initRecyclerView() {
        // The adapter is given only the type-two flag; everything else about the question reaches
        // it later through restoreAnswer.
        adapter = new ChoiceAdapter(isTypeTwo);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (multiChoice)
                    ChoiceFragment.this.adapter.toggleSelection(position);
                else
                    ChoiceFragment.this.adapter.selectSingle(position);
            }
        });
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // RecyclerView 初始化
        initRecyclerView();

        hideAnalysisLayout();

        // The submit button shows only for type one and for an unrecognised funType; for types two
        // to four, answers leave the fragment through saveAnswer or getStudentAnswer.
        if(isTypeTwo || isTypeThree || isTypeFour)
            binding.btnSubmit.setVisibility(View.GONE);

        // "提交答案" 事件
        binding.btnSubmit.setOnClickListener((v) -> submitAnswer());
    }

    /**
     * 提交答案
     */
    public final void submitAnswer() {
        // Refuses to submit with nothing selected and leaves the adapter and the parent unchanged.
        if(!adapter.hasSelection()) {
            ToastUtils.show("请先选择答案");
            return;
        }

        // Type two submits the answer without revealing the result or the analysis.
        if(!isTypeTwo)
            resetAndShowAnalysis();

        // The selected button state marks the question as answered; setResultState later sets the
        // same state from the stored data.
        binding.btnSubmit.setSelected(true);

        // 获取用户选择的答案
        String ansIndexes = indexesToLetters(adapter.getSelectedPositions());
        listener.onAnswerSaved(ansIndexes);
    }

    /**
     * 显示试题解析
     */
    public final void resetAndShowAnalysis() {
        adapter.showResult();
        binding.layoutAnalysis.setVisibility(View.VISIBLE);
    }

    /**
     * 显示题目解析
     */
    public final void showAnalysis(QuestionBean q) {
        String analysis = q.getAnalysis();
        // An empty analysis is replaced by a placeholder before formatting, so the analysis line
        // is never just the label.
        if(TextUtils.isEmpty(analysis)) {
            analysis = "(略)";
        }
        analysis = TextFormatter.format(analysis);
        SpannableString ss = new SpannableString("解析：" + analysis);
        // Colours only the first three characters, which is exactly the three-character label that
        // is prepended to the analysis.
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAnalysis.setText(ss);
    }

    public final void showContent(String content) {
        if (content != null) {
            content = TextFormatter.format(content);
        }

        // For types other than one, the stem gets a fixed indent, presumably to leave room for the
        // type label. Type one hides that label instead.
        if (!isTypeOne) {
            content = "　　　　" + content;
        } else {
            // 把题目类型的控件隐藏
            binding.tvQuestionType.setVisibility(View.GONE);
        }
        binding.tvContent.setText(content);
    }

    /**
     * 显示题目
     * @param question 单个试题的 Bean 实例
     */
    public final void bindQuestion(QuestionBean question) {
        if(question == null)
            return;

        // 显示题目内容
        showContent(question.getContent());

        // 显示题目类型
        showQuestionType(question.getQuestionType());

        // 显示解析
        showAnalysis(question);

        String stuAnswer = question.getStuanswer();

        // 显示正确答案
        String rightAnswer = question.getRightanswer();
        binding.tvRightAnswer.setText(rightAnswer);

        // A question counts as answered if it is flagged as result mode or already has a stored
        // student answer, for example "B".
        boolean resultMode = question.getIsResultMode() || !TextUtils.isEmpty(stuAnswer);

        // 恢复答案
        restoreAnswer(stuAnswer, resultMode);

        // 重置结果, 并根据状态显示解析
        setResultState(resultMode);
    }

    /**
     * 分割正确答案
     * @param questionBean 单个考题 Bean
     */
    public void parseRightAnswers(QuestionBean questionBean) {
        rightIndexes.clear();

        if(questionBean == null)
            return;

        String right = questionBean.getRightanswer();
        if(TextUtils.isEmpty(right)) {
            return;
        }
        right = right.toUpperCase();

        // Each comma-separated item gives a zero-based index from its first letter, so "a,c"
        // becomes uppercase and yields [0, 2]; characters before 'A' are skipped.
        String[] nums = right.split(",");
        int c;
        for(String str : nums) {
            c = str.charAt(0) - 65;
            if(c >= 0) {
                rightIndexes.add(c);
            }
        }
    }

    /**
     * @param type 考题类型值
     */
    public final void showQuestionType(int type) {
        boolean isMultiChoice = 2 == type;
        boolean isSingleChoice = 1 == type;
        boolean isJudgeOpt = 3 == type;

        String str = null;
        if(isMultiChoice) {
            str = "多选题";
        } else if(isSingleChoice) {
            str = "单选题";
        } else if(isJudgeOpt) {
            str = "判断题";
        }
        // Any other type value, including 4, sets the text to null and leaves the label blank.
        binding.tvQuestionType.setText(str);

    }

    /**
     * 设置结果状态
     *
     * @param state false: 隐藏解析; true: 显示解析
     */
    public final void setResultState(boolean state) {
        // The analysis stays hidden for type two even in result mode; for the other types it
        // follows state.
        int visibility = isTypeTwo || !state ? View.GONE : View.VISIBLE;
        binding.layoutAnalysis.setVisibility(visibility);
        binding.btnSubmit.setSelected(state);
    }

    /**
     * 恢复学生答案
     *
     * @param answer 原答案(格式为: A,B,D 的形式)
     */
    public final void restoreAnswer(String answer, boolean resultMode) {
        if(!resultMode) {
            // With no stored result, the options are loaded together with the right answers but no
            // selection is restored.
            adapter.setDataAndCorrect(answers, rightIndexes);
            return;
        }

        List<Integer> ansIndex = new ArrayList<>();

        if(!TextUtils.isEmpty(answer)) {
            // 学生回答答案索引
            String[] ans = answer.split(",");
            int len = ans.length;
            if(len > 0) {
                int i;
                for(String a : ans) {
                    // Only the first character of each item is used, so "A,B,D" restores positions
                    // for A, B and D.
                    i = LetterIndex.letterIndex(a.charAt(0));
                    ansIndex.add(i);
                }
            }
        }
        adapter.setSelectionAndData(ansIndex, answers, rightIndexes);
    }

    /**
     * 加载所有答案选项的文本
     * @param questionBean  考题
     */
    public final void loadAnswerOptions(QuestionBean questionBean) {
        answers.clear();

        if(questionBean == null)
            return;

        // Empty options are skipped rather than kept as gaps, so a later option can take an
        // earlier letter.
        if(!TextUtils.isEmpty(questionBean.getAnswer1()))
            answers.add(questionBean.getAnswer1());

        if(!TextUtils.isEmpty(questionBean.getAnswer2()))
            answers.add(questionBean.getAnswer2());

        if(!TextUtils.isEmpty(questionBean.getAnswer3()))
            answers.add(questionBean.getAnswer3());

        if(!TextUtils.isEmpty(questionBean.getAnswer4()))
            answers.add(questionBean.getAnswer4());

        if(!TextUtils.isEmpty(questionBean.getAnswer5()))
            answers.add(questionBean.getAnswer5());

        if(!TextUtils.isEmpty(questionBean.getAnswer6()))
            answers.add(questionBean.getAnswer6());

    }

    /**
     * 索引转字母
     *
     * @param selectPos 选项的索引
     * @return 选项对应的字母
     */
    public final String indexesToLetters(List<Integer> selectPos) {
        StringBuilder sb = new StringBuilder();
        int c;
        int n = selectPos.size();
        int max = n - 1;

        if(n > 0) {
            int i = 0;
            while(true) {
                // Adds 65 to each index to get a capital letter; the loop breaks after the last
                // item, so there is no trailing comma, and an empty list gives "".
                c = selectPos.get(i) + 65;
                sb.append((char) c);
                if(max == i) break;
                sb.append(",");

                ++i;
            }
        }
        return sb.toString();
    }

}
