/*
 * A page for a written-answer question, hosted by a parent fragment that must implement
 * QuestionCallback; onAttach enforces this. The type passed to newInstance sets flags in onCreate
 * that hide the type label, hide the submit button or lock input. Each time the page becomes
 * visible, it fetches the current QuestionBean from the parent and binds the content, reference
 * answer, analysis and any stored answer. Submitting hands the text to the parent and locks the
 * field, and saveAnswer writes the text back into the bean.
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

import android.databinding.DataBindingUtil;
import unnamed.TextFormatter;
import unnamed.FragmentAnswerBinding;
import unnamed.QuestionCallback;
import unnamed.ColorResolver;

public class AnswerFragment extends BaseQuestionFragment {

    public QuestionCallback parentListener;
    public FragmentAnswerBinding binding;
    public boolean disableInput;
    public boolean hideLabel;
    public boolean hideSubmitButton;
    public boolean readOnly;

    /**
     * Type 1 hides the label, 2 hides the submit button, 3 disables input and 4 makes the page
     * read-only; any other value leaves all four flags false.
     */
    public static AnswerFragment newInstance(int type) {
        AnswerFragment fragment = new AnswerFragment();
        Bundle args = new Bundle();
        args.putInt("param_fun_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void saveAnswer() {
        // While the page is hidden, the text is not copied into the bean.
        if (!isVisible()) return;
        if (parentListener == null)
            return;

        QuestionBean question = parentListener.getQuestionForDisplay();

        if (question == null) return;

        question.setStuanswer(binding.etAnswer.getText().toString());
    }

    @Override
    public void showQuestion() {
        // parentListener is not checked here; this runs from onSupportVisible, after onAttach has
        // set it.
        QuestionBean question = parentListener.getQuestionForDisplay();
        if (question == null) return;
        bindQuestion(question);
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.etAnswer);
    }

    public final void hideResultPanel() {
        binding.layoutResult.setVisibility(View.GONE);
    }

    public final void bindViews() {
        hideResultPanel();

        // In modes 2, 3 and 4 the button is hidden from the start, and it is never shown again
        // anywhere in this class.
        if (hideSubmitButton || disableInput || readOnly) {
            binding.btnSubmit.setVisibility(View.GONE);
        }

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswer();
            }
        });
    }

    public final void submitAnswer() {
        // The text is captured before the keyboard is hidden and before the parent is notified.
        String answer = binding.etAnswer.getText().toString();
        hideKeyboard();
        // Marking the button selected records the submission. setInputLocked then makes the
        // answer field non-focusable.
        binding.btnSubmit.setSelected(true);
        showResultPanel();
        parentListener.onAnswerSaved(answer);
        setInputLocked(binding.btnSubmit.isSelected());
    }

    public final void showResultPanel() {
        binding.layoutResult.setVisibility(View.VISIBLE);
    }

    public final void showQuestionType(QuestionBean question) {
        // Question type 5 gets the first label; any other type gets the second.
        String typeStr = 5 == question.getQuestionType() ? "简答题" : "案例题";
        binding.tvQuestionType.setText(typeStr);
    }

    /**
     * The computed visibility applies only to the result panel. For example, a submitted answer in
     * mode 2 keeps the panel hidden, while a submitted answer in the default mode shows it. Input
     * is locked when the answer is submitted or in modes 3 and 4.
     */
    public final void updateSubmitState(boolean hasSubmitted) {
        int visibility;
        if (hideSubmitButton || disableInput || readOnly) {
            visibility = View.GONE;
        } else {
            visibility = hasSubmitted ? View.VISIBLE : View.GONE;
        }

        binding.btnSubmit.setSelected(hasSubmitted);
        setInputLocked(binding.btnSubmit.isSelected() || disableInput || readOnly);
        binding.layoutResult.setVisibility(visibility);
    }

    public final void showContent(String content) {
        String sc = content != null ? TextFormatter.format(content) : null;
        int INDENT = 4;
        // Unless the label is hidden, the content is prefixed with four full-width spaces; when
        // the label is hidden, the type view is hidden instead.
        if (!hideLabel) {
            String indent = "";
            for (int i = 0; i < INDENT; ++i) {
                indent += "　";
            }
            sc = indent + sc;
        } else {
            binding.tvQuestionType.setVisibility(View.GONE);
        }

        binding.tvContent.setText(sc);
    }

    public final void showReferenceAnswer(String answer) {
        String formattedAnswer = TextFormatter.format(answer);
        String reference = "参考答案：" + formattedAnswer;
        // 5 is the character length of the label prefix, so only the label is coloured and not the
        // answer.
        final int LABEL_OFFSET = 5;
        SpannableString ss = new SpannableString(reference);
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)), 0, LABEL_OFFSET, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvReferenceAnswer.setText(ss);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The host must be the parent fragment; the hosting activity is not accepted.
        if (!(parent instanceof QuestionCallback))
            throw new IllegalStateException("parent must impl OnRequestListener");
        parentListener = (QuestionCallback) parent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing type defaults to 0, which sets no flags.
            final int type = getArguments().getInt("param_fun_type", 0);
            hideSubmitButton = 2 == type;
            hideLabel = 1 == type;
            disableInput = 3 == type;
            readOnly = 4 == type;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer, null, false);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden while the binding's answer field is still available, before
        // unbind.
        if (KeyboardUtils.isSoftInputVisible(_mActivity)) {
            KeyboardUtils.hideSoftInput(binding.etAnswer);
        }

        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared on detach; saveAnswer checks for null, but showQuestion and submitAnswer do not.
        parentListener = null;
        super.onDetach();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the page becomes visible, the question is reloaded from the parent, so the
        // view always reflects the parent's current question.
        showQuestion();
    }

    @Override
    public String getStudentAnswer() {
        // Returns null when hidden.
        if (!isVisible()) return null;
        return binding.etAnswer.getText().toString();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }


    public final void bindQuestion(QuestionBean question) {
        if (question == null) return;
        showContent(question.getContent());
        showQuestionType(question);
        showReferenceAnswer(question.getRightanswer());
        showAnalysis(question);
        String stuA = question.getStuanswer();
        // An answer counts as submitted in result mode or when a stored answer exists. Otherwise
        // the field is cleared, the button is unselected and input stays editable unless the mode
        // locks it.
        boolean hasSubmitted = question.getIsResultMode() || !TextUtils.isEmpty(stuA);
        stuA = hasSubmitted ? stuA : "";
        binding.etAnswer.setText(stuA);
        updateSubmitState(hasSubmitted);
    }

    /**
     * Both focus flags are toggled so the field can be neither tapped nor focused while locked.
     */
    public final void setInputLocked(boolean locked) {
        binding.etAnswer.setFocusableInTouchMode(!locked);
        binding.etAnswer.setFocusable(!locked);
    }

    public final void showAnalysis(QuestionBean question) {
        String analysis = TextFormatter.format(question.getAnalysis());
        // An empty analysis is replaced by a fixed placeholder. The 3-character label prefix is
        // the only part coloured.
        analysis = TextUtils.isEmpty(analysis) ? "(略)" : analysis;
        final int LABEL_OFFSET = 3;
        SpannableString ss = new SpannableString("解析：" + analysis);
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)),
                0, LABEL_OFFSET, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAnalysis.setText(ss);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
    }
}
