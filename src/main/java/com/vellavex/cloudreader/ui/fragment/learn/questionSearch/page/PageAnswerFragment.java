/*
 * Shows one stored open-answer question read-only. The question bean travels through the fragment
 * arguments and is read back in onCreate. It is bound to the views only when onLazyInitView calls
 * loadQuestion, after onCreateView has inflated the binding. Binding fills the stem, title,
 * reference answer, analysis and saved student answer. It also decides, from result mode or a
 * saved answer, whether the analysis section starts open; otherwise the section stays hidden until
 * the show-analysis text is tapped.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionSearch.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.vellavex.cloudreader.ui.base.BaseBackFragment;

import unnamed.ColorResolver;
import unnamed.PageAnswerBinding;
import unnamed.TextFormatter;
import android.databinding.DataBindingUtil;

public class PageAnswerFragment
        extends BaseBackFragment
{

    private PageAnswerBinding binding;
    // region 变量

    private QuestionBean question;

    // endregion

    public static PageAnswerFragment newInstance(QuestionBean question) {
        // The bean is stored as a Parcelable under the same key onCreate reads back.
        PageAnswerFragment fragment = new PageAnswerFragment();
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

        // Without arguments question stays null, and loadQuestion later does nothing, leaving the
        // page unfilled.
        if (getArguments() == null) {
            return;
        }
        question = getArguments().getParcelable("param_question");
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with a null parent and not attached; the root is handed to attachToSwipeBack
        // and its result returned.
        binding =
                (PageAnswerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_page_answer, null, false);

        initView();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden through etAnswer before unbind, since hideSoftInput needs a view
        // from the binding.
        if (KeyboardUtils.isSoftInputVisible(_mActivity)) {
            KeyboardUtils.hideSoftInput(binding.etAnswer);
        }

        if (null != binding) {
            binding.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Question data is bound here rather than in onCreateView; loadQuestion and everything it
        // calls dereference binding, so this must run after inflation.
        loadQuestion();
    }

    // region 界面初始化

    private void initView() {
        initTopBar(binding.topBar);
        // The analysis section starts hidden so nothing shows before bindQuestion decides its
        // state.
        hideAnalysisLayout();

        // 查看解析
        binding.tvShowAnalysis.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                showAnalysis();
            }
        });
    }

    // endregion

    // region 公有方法

    public void loadQuestion() {
        if (null == question) {
            return;
        }

        bindQuestion(question);
    }

    // endregion

    // region 私有方法 view

    private void hideAnalysisLayout() {
        binding.layoutAnalysis.setVisibility(View.GONE);
    }
    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.etAnswer);
    }

    /**
     * 显示解析的 文字
     *
     * @param question
     */
    private void showAnalysisText(QuestionBean question) {
        // Formatting happens first, and the placeholder replaces any formatted result that comes
        // out empty.
        String analysis = TextFormatter.format(question.getAnalysis());

        if (TextUtils.isEmpty(analysis)) {
            analysis = "(\u7565)";
        }

        SpannableString ss = new SpannableString("\u89e3\u6790\uff1a" + analysis);
        // The span covers characters 0 to 3, exactly the three-character label, so only the label
        // takes the primary blue color.
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)), 0,
                3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAnalysis.setText(ss);
    }

    private void showAnalysisLayout() {
        binding.layoutAnalysis.setVisibility(View.VISIBLE);
    }

    /**
     * 修改 选择状态和 解析布局的状态
     *
     * @param isShow 是否展示
     */
    private void updateAnswerState(boolean isShow) {
        int visible = isShow ? View.VISIBLE : View.GONE;
        // Unlike showAnalysis this sets both directions, so a question without a saved answer
        // resets the toggle to unselected and the section to hidden.
        binding.tvShowAnalysis.setSelected(isShow);
        binding.layoutAnalysis.setVisibility(visible);
    }


    private void showAnalysis() {
        // It only opens the section and never closes it, so a second tap leaves the analysis
        // visible.
        hideKeyboard();
        binding.tvShowAnalysis.setSelected(true);
        showAnalysisLayout();
    }
    /**
     * 显示题干内容
     *
     * @param content
     */
    private void showContent(String content) {
        // Only non-null content goes through TextFormatter; the four fixed leading characters are
        // prepended either way.
        String text = "\u3000\u3000\u3000\u3000" + (null == content ? content : TextFormatter.format(content));
        binding.tvContent.setText(text);
    }

    /**
     * 显示正确答案
     *
     * @param rightAnswer
     */
    private void showRightAnswer(String rightAnswer) {
        String formatAnswer = TextFormatter.format(rightAnswer);
        SpannableString ss = new SpannableString("\u53c2\u8003\u7b54\u6848\uff1a" + formatAnswer);
        // The span length 5 matches the five-character label, so the answer after it keeps the
        // default color.
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)), 0,
                5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvRightAnswer.setText(ss);

    }

    private void bindQuestion(QuestionBean questionBean) {
        if (null == questionBean) {
            return;
        }
        // 题干
        showContent(questionBean.getContent());
        // 题型
        showQuestionType(questionBean);
        // 正确答案
        showRightAnswer(questionBean.getRightanswer());
        // 解析
        showAnalysisText(questionBean);
        // 学生答案
        String examAnswer = questionBean.getStuanswer();

        // Example: outside result mode, saved answer "x" gives true, so "x" fills the field and
        // the analysis opens; an empty saved answer gives false, the field is cleared and the
        // analysis stays hidden.
        boolean isShowAnalysis = questionBean.getIsResultMode() || !TextUtils.isEmpty(examAnswer);
        if (!isShowAnalysis) {
            examAnswer = "";
        }
        binding.etAnswer.setText(examAnswer);

        updateAnswerState(isShowAnalysis);
    }

    /**
     * 显示题目类型
     */
    private void showQuestionType(QuestionBean question) {
        int type = question.getQuestionType();
        // Type 5 selects the first title and every other type falls to the second; the top bar and
        // type label get the same string.
        boolean isTest = 5 == type;
        String title = isTest ? "\u7b80\u7b54\u9898" : "\u6848\u4f8b\u9898";
        binding.topBar.setTitle(title);
        binding.tvQuestionType.setText(title);
    }

    // endregion

}
