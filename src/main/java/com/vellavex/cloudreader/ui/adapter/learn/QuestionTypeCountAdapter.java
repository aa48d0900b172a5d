/*
 * Lists question categories with their name, a question count and an icon picked from the
 * category's string code.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.BizQuestionCount;

import com.bumptech.glide.Glide;

public class QuestionTypeCountAdapter extends BaseQuickAdapter<BizQuestionCount, BaseViewHolder> {

    public QuestionTypeCountAdapter() {
        super(R.layout.item_question_type, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BizQuestionCount item) {
        helper.setText(R.id.tv_title, item.getCodeZh());
        // The count is followed by the question-count suffix, e.g. 12 shows "12道题".
        helper.setText(R.id.tv_wrong_num, item.getNum() + "道题");
        int iconResId = getIconForCode(item.getCode());

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Glide is bound to the image view itself, so the load follows that view's lifecycle.
        Glide.with(ivIcon)
                .load(iconResId)
                .into(ivIcon);
    }

    /**
     * Matches the code as an exact string, so "0107" and "107" differ. Any code without a case
     * returns 0.
     */
    public final int getIconForCode(String code) {
        int iconRes = 0;
        switch (code) {
            case "0107":
                iconRes = R.mipmap.icon_sjd;
                break;
            case "94":
                iconRes = R.mipmap.icon_jycy;
                break;
            case "95":
                iconRes = R.mipmap.icon_shbx;
                break;
            case "96":
                iconRes = R.mipmap.icon_rsrc;
                break;
            case "97":
                iconRes = R.mipmap.icon_ldgx;
                break;
            case "98":
                iconRes = R.mipmap.icon_zhonghe;
                break;
        }
        return iconRes;
    }
}
