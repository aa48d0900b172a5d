/*
 * Shows search hits as formatted question text with a question-type label and the bean's
 * business-type string.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;

import unnamed.TextFormatter;

public class SearchResultAdapter extends BaseQuickAdapter<SearchQuestionBean, BaseViewHolder> {

    public SearchResultAdapter() {
        super(R.layout.item_search_question_result, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchQuestionBean item) {
        // The text starts with four ideographic spaces (U+3000), which indent the first line by
        // four full-width character widths.
        helper.setText(R.id.tv_title, "　　　　" + TextFormatter.format(item.getContent()));
        helper.setText(R.id.tv_question_type, getTypeName(item.getQuestionType()));
        helper.setText(R.id.tv_biz_type, item.getBizType());
    }

    /**
     * Maps the type codes 1–6, the same ones QuestionTypeAdapter uses, to the names for single
     * choice, multiple choice, true/false, fill-in, short answer and case questions. Any other
     * code gives an empty string.
     */
    public final String getTypeName(int questionType) {
        String result = "";
        switch (questionType) {

            case 1:
                result = "单选题";
                break;
            case 2:
                result = "多选题";
                break;
            case 3:
                result = "判断题";
                break;
            case 4:
                result = "填空题";
                break;
            case 5:
                result = "简答题";
                break;
            case 6:
                result = "案例题";
                break;
        }
        return result;
    }
}
