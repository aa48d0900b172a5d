/*
 * Shows a stored fill-in question and checks the typed answer against the reference. The question
 * arrives through the arguments, and loadQuestion, run from onLazyInitView once the binding
 * exists, fills the stem, reference answer and analysis. It restores a saved answer and opens the
 * analysis and result icon when the question is in result mode or already answered. Otherwise the
 * user types an answer and taps the analysis text. submitAnswer refuses an empty field, and
 * checkAnswer compares the text exactly, choosing the right or wrong icon and bar color through
 * updateImageState.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionSearch.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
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
import unnamed.PageFillInBinding;
import unnamed.TextFormatter;
import android.databinding.DataBindingUtil;

public class PageFillInFragment
        extends BaseBackFragment
{

    private PageFillInBinding binding;
    // region 变量

    private QuestionBean question;

    // endregion

    public static PageFillInFragment newInstance(QuestionBean question) {
        PageFillInFragment fragment = new PageFillInFragment();
        Bundle args = new Bundle();
        args.putParcelable("param_question", question);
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments question stays null and loadQuestion becomes a no-op.
        if (getArguments() == null) {
            return;
        }
        question = getArguments().getParcelable("param_question");
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_fill_in, null, false);
        initView();

        return attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden through etAnswer before the binding is unbound.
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

    // region 系统回调

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadQuestion();
    }

    // endregion

    // region 界面初始化

    private void initView() {
        // The title is a fixed string resource set once here, not derived from the question type.
        setupTopBar(binding.topBar, getString(R.string.str_fill_in_question));
        hideAnswerView();

        // 显示解析
        binding.tvShowAnalysis.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                submitAnswer();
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

    // region 私有方法

    private void checkAnswer() {
        QuestionBean question = this.question;
        if (null == question) {
            return;
        }

        String rightAnswer = question.getRightanswer();
        // Read live from the field, so the verdict reflects whatever is typed at the moment of the
        // call.
        String studentAnswer = binding.etAnswer.getText().toString();
        // The comparison is exact String.equals, so case and spaces count: reference "abc" against
        // typed "abc " is wrong. Either side empty also counts as wrong.
        boolean isRight =
                (!TextUtils.isEmpty(studentAnswer) && !TextUtils.isEmpty(rightAnswer)) ?
                        studentAnswer.equals(rightAnswer) : false;

        updateImageState(isRight);
    }

    private void hideAnswerView() {
        binding.layoutAnalysis.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.etAnswer);
    }

    private void showAnswerView() {
        binding.layoutAnalysis.setVisibility(View.VISIBLE);
    }

    /**
     * 显示解析 文字
     *
     * @param question
     */
    private void showAnalysisText(QuestionBean question) {
        String analysis = TextFormatter.format(question.getAnalysis());

        if (TextUtils.isEmpty(analysis)) {
            analysis = "(\u7565)";
        }

        SpannableString ss = new SpannableString("\u89e3\u6790\uff1a" + analysis);
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.color_primary_blue)), 0,
                3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAnalysis.setText(ss);
    }

    /**
     * 修改 答案布局的状态
     *
     * @param isShow 是否展示
     */
    private void updateAnswerState(boolean isShow) {
        int visible = isShow ? View.VISIBLE : View.GONE;
        binding.layoutAnalysis.setVisibility(visible);
        binding.tvShowAnalysis.setSelected(isShow);//解析文字选中
        binding.ivResult.setVisibility(visible);
    }

    /**
     * 显示解析
     */
    private void submitAnswer() {

        // An empty field shows a warning and returns before any checking, so the result stays
        // hidden.
        boolean empty = TextUtils.isEmpty(binding.etAnswer.getText().toString());
        if (empty) {
            showWarningMessage("\u8bf7\u5b8c\u6210\u7b54\u6848");
            return;
        }

        // Checking comes first so the icon and bar color are set before the icon is made visible.
        checkAnswer();
        hideKeyboard();
        binding.tvShowAnalysis.setSelected(true);// 解析文字选中
        showAnswerView();
        binding.ivResult.setVisibility(View.VISIBLE);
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

    // endregion

    // region 数据处理

    private void bindQuestion(QuestionBean question) {

        if (null == question) {
            return;
        }

        // -- 题干
        showContent(question.getContent());
        // -- 正确答案
        // Unlike the analysis label, this prefix gets no color span.
        String rightAnswer = "\u6b63\u786e\u7b54\u6848\uff1a" +
                TextFormatter.format(question.getRightanswer());
        binding.tvRightAnswer.setText(rightAnswer);
        // -- 解析,答案
        showAnalysisText(question);
        // 学生答案
        String examAnswer = question.getStuanswer();

        boolean isShowAnalysis = question.getIsResultMode() || !TextUtils.isEmpty(examAnswer);
        // Outside result mode an empty saved answer leaves the field empty, so checkAnswer below
        // marks it wrong, but updateAnswerState then hides that icon.
        if (!isShowAnalysis) {
            examAnswer = "";
        }
        binding.etAnswer.setText(examAnswer);
        // 对照刚填入的答案
        checkAnswer();

        // Shows or hides the analysis, the selected state and the result icon together, so a
        // restored answer appears with its verdict already drawn.
        updateAnswerState(isShowAnalysis);
    }

    // endregion

    private void updateImageState(boolean isRight) {
        @DrawableRes
        int icon =
                isRight ?
                        R.mipmap.icon_daan_tiankong_right : R.mipmap.icon_daan_tiankong_wrong;
        // The icon and the result bar change together, green for right and red for wrong.
        binding.ivResult.setImageResource(icon);

        @ColorRes
        int leftBar =
                isRight ? R.color.color_right_green : R.color.color_wrong_red;
        // Resources.getColor turns the color resource id into a color value, which
        // setBackgroundColor needs instead of the id.
        binding.viewResultBar.setBackgroundColor(getResources().getColor(leftBar));
    }

}
