/*
 * Shows one fill-in question from the parent's current question and collects the student's answer
 * as free text from a single input field. The parent fragment must implement QuestionCallback; it
 * supplies the question and receives submitted answers. On each visibility change, bindQuestion
 * fills the stem, right answer and analysis, restores the stored answer, checks it and sets the
 * result mode. Input is locked after submission, and is always locked when the fragment is created
 * read-only through the "finish" argument.
 */
package com.vellavex.cloudreader.ui.fragment.learn.question.questionContent;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.ui.fragment.learn.question.BaseQuestionFragment;

import unnamed.ColorResolver;
import unnamed.FragmentFillInBinding;
import unnamed.QuestionCallback;
import unnamed.TextFormatter;
import android.databinding.DataBindingUtil;

public class FillInFragment extends BaseQuestionFragment {

    /**
     * Set in onAttach and cleared in onDetach, so showQuestion, checkAnswer and submit need an
     * attached fragment.
     */
    public QuestionCallback listener;

    public boolean isTypeOne;
    public boolean isTypeTwo;
    public boolean isTypeThree;
    public boolean isTypeFour;
    /**
     * Comes from the "finish" argument; when true, setResultMode always locks the input, whatever
     * the submit state.
     */
    public boolean readOnly;

    public FragmentFillInBinding binding;

    public static FillInFragment newInstance(int funType, boolean readOnly) {
        FillInFragment fragment = new FillInFragment();
        Bundle args = new Bundle();
        args.putInt("param_fun_type", funType);
        args.putBoolean("finish", readOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            int i = getArguments().getInt("param_fun_type", 0);
            // A missing "finish" key reads as false, so the input stays editable.
            readOnly = getArguments().getBoolean("finish");
            isTypeTwo = 2 == i;
            isTypeOne = 1 == i;
            isTypeThree = 3 == i;
            isTypeFour = 4 == i;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fill_in, null, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedState) {
        super.onLazyInitView(savedState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        showQuestion();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // 键盘仍显示时先隐藏
        if(KeyboardUtils.isSoftInputVisible(_mActivity)) {
            KeyboardUtils.hideSoftInput(binding.etAnswer);
        }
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

    @Override
    public String getStudentAnswer() {
        // Returns null rather than text while hidden, so callers can tell that the fragment was
        // not showing.
        if(!isVisible()) return null;
        return binding.etAnswer.getText().toString();
    }

    @Override
    public void saveAnswer() {
        if(!isVisible() || listener == null)
            return;

        QuestionBean questionBean = listener.getCurrentQuestion();
        if(questionBean == null) return;

        // Stores the raw input as typed, including an empty string.
        questionBean.setStuanswer(binding.etAnswer.getText().toString());
    }

    @Override
    public void showQuestion() {
        QuestionBean questionBean = listener.getCurrentQuestion();
        if(questionBean == null)
            return;

        bindQuestion(questionBean);
    }

    /**
     * 检查答案是否正确, 显示对错图标
     */
    public final void checkAnswer() {
        QuestionBean questionBean = listener.getCurrentQuestion();
        if(questionBean == null) return;

        String rightAnswer = questionBean.getRightanswer();

        String stuAnswer = binding.etAnswer.getText().toString();
        // The answer counts as right only on an exact, case-sensitive match with both strings
        // non-empty, so an empty answer always shows the wrong icon.
        boolean result = !TextUtils.isEmpty(stuAnswer) &&
                !TextUtils.isEmpty(rightAnswer) &&
                stuAnswer.equals(rightAnswer);

        setResultIcon(result);
    }

    /**
     * 隐藏输入法
     */
    public final void hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.etAnswer);
    }

    public final void hideSubmitLayout() {
        //隐藏布局, 在提交完成后显示
        binding.layoutResult.setVisibility(View.GONE);
    }

    public final void initViews() {
        // 隐藏提交布局
        hideSubmitLayout();

        // The submit button shows only for type one and for an unrecognised funType.
        if(isTypeTwo || isTypeFour || isTypeThree)
            binding.btnSubmit.setVisibility(View.GONE);

        binding.btnSubmit.setOnClickListener((v) -> submit());

        if (readOnly) {
            // Read-only mode blocks touch focus from the start; setResultMode later keeps it
            // locked through setInputLocked.
            binding.etAnswer.setFocusableInTouchMode(false);
            binding.etAnswer.setFocusable(false);
        }
    }

    /**
     * 提交答案
     */
    public final void submit() {

        String answer = binding.etAnswer.getText().toString();
        // An empty answer is refused with a warning before any state changes.
        if(TextUtils.isEmpty(answer)) {
            showWarningMessage("请完成答案");
            return;
        }

        // 检查答案是否正确, 显示对错图标
        checkAnswer();

        hideKeyboard();
        binding.btnSubmit.setSelected(true);

        showSubmitLayout();

        binding.ivResult.setVisibility(View.VISIBLE);

        listener.onAnswerSaved(answer);

        // The button was selected just above, so this always locks the input after a successful
        // submit.
        setInputLocked(binding.btnSubmit.isSelected());
    }

    /**
     * 显示提交布局
     */
    public final void showSubmitLayout() {
        binding.layoutResult.setVisibility(View.VISIBLE);
    }

    /**
     * 显示试题解析
     */
    public final void showAnalysis(QuestionBean q) {
        String analysis = q.getAnalysis();
        // Unlike ChoiceFragment, the analysis is formatted before the empty check, so the
        // placeholder is used only if the formatted text is empty.
        analysis = TextFormatter.format(analysis);
        if(TextUtils.isEmpty(analysis)) {
            analysis = "(略)";
        }

        SpannableString ss = new SpannableString("解析：" + analysis);
        // Colours only the three-character label that is prepended to the analysis.
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAnalysis.setText(ss);
    }

    public final void setResultIcon(boolean state) {
        int imgRes = state ? R.mipmap.icon_daan_tiankong_right :
                R.mipmap.icon_daan_tiankong_wrong;
        binding.ivResult.setImageResource(imgRes);
        int colorRes = state ? R.color.color_right_green :
                R.color.color_wrong_red;
        binding.viewResultColor.setBackgroundColor(getResources().getColor(colorRes));
    }

    /**
     * 设置输入框状态
     *
     * @param locked true: 不需要再修改
     */
    public final void setInputLocked(boolean locked) {
        binding.etAnswer.setFocusableInTouchMode(!locked);
        binding.etAnswer.setFocusable(!locked);
    }

    /**
     * 显示提交按钮状态, 答案正误
     * @param state true: 已作答, 显示结果布局
     */
    public final void setResultMode(boolean state) {
        // The && is evaluated before the ||, so type three always shows the result, type two never
        // does, and the other types show it only when state is true.
        int visibility = isTypeThree || state && !isTypeTwo ? View.VISIBLE :
                View.GONE;
        binding.layoutResult.setVisibility(visibility);
        binding.ivResult.setVisibility(visibility);

        binding.btnSubmit.setSelected(state);  // 是否 提交

        // Input is locked when the button is selected, and always in readOnly mode.
        setInputLocked(readOnly || binding.btnSubmit.isSelected());
    }

    public final void showContent(String content) {
        if (content != null) {
            content = TextFormatter.format(content);
        }

        if (!isTypeOne) {
            // For types other than one, the stem gets a fixed indent; type one hides the type
            // label instead.
            content = "　　　　" + content;
        } else {
            binding.tvQuestionType.setVisibility(View.GONE);
        }
        binding.tvContent.setText(content);
    }

    /**
     * 显示视图信息
     * @param question 填空题
     */
    public final void bindQuestion(QuestionBean question) {
        if(question == null)
            return;

        // 显示题干
        showContent(question.getContent());

        // 显示正确答案
        String rightAnswer = "正确答案：" + TextFormatter.format(question.getRightanswer());
        binding.tvRightAnswer.setText(rightAnswer);

        // 显示解析
        showAnalysis(question);

        // 获取学生答案
        String stuAnswer = question.getStuanswer();

        // 判断是否是浏览模式
        boolean isResultMode = question.getIsResultMode() ||
                !TextUtils.isEmpty(stuAnswer);

        // 显示学生答案
        stuAnswer = isResultMode ? stuAnswer : "";
        binding.etAnswer.setText(stuAnswer);

        // 显示是否正确（对照刚填入的答案）
        checkAnswer();

        // 是否可以编辑答案
        setResultMode(isResultMode);
    }
}
