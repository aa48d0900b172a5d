/*
 * Shows one row per question type with a coloured dot, an icon and a progress count. The dot
 * drawable and the icon come from two parallel switches over the type codes 1 to 6.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionTypeCountBean;

import com.bumptech.glide.Glide;

public class QuestionTypeAdapter extends BaseQuickAdapter<QuestionTypeCountBean, BaseViewHolder> {

    public QuestionTypeAdapter() {
        super(R.layout.item_question, null);

    }

    @Override
    public void convert(BaseViewHolder helper, QuestionTypeCountBean item) {
        // Both lookups use the same type code, so a new type needs a case in each switch.
        int questionType = item.getQuestionType();
        int iconResId = getTypeIcon(questionType);
        int backgroundResId = getTypeBackground(questionType);

        View dotView = helper.getView(R.id.v_dot);
        dotView.setBackgroundResource(backgroundResId);

        Context ctx = helper.itemView.getContext();

        // Glide loads the mipmap resource id into the icon view, using the row's context.
        Glide.with(ctx).load(iconResId).into((ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_title, item.getQuestionTypeZh());
        // Progress reads as the done label, the space string resource, then finished over total;
        // e.g. 3 finished of 10 ends in "3/10".
        helper.setText(R.id.tv_have_done, "已做" + ctx.getString(R.string.str_space)
                + item.getFinishSum() + "/" + item.getQuestionNum());

    }

    /**
     * Any code outside 1–6 matches no case and keeps the initial -1.
     */
    public final int getTypeBackground(int questionType) {
        int backgroundResId = -1;
        switch (questionType) {
            case 1:
                backgroundResId = R.drawable.bg_corner_10_solid_889cff;
                break;
            case 2:
                backgroundResId = R.drawable.bg_corner_10_solid_66cc99;
                break;
            case 3:
                backgroundResId = R.drawable.bg_corner_10_solid_ecb849;
                break;
            case 4:
                backgroundResId = R.drawable.bg_corner_10_solid_ed742e;
                break;
            case 5:
                backgroundResId = R.drawable.bg_corner_10_solid_45c7f7;
                break;
            case 6:
                backgroundResId = R.drawable.bg_corner_10_solid_c888ff;
                break;
        }
        return backgroundResId;
    }

    /**
     * Uses the same code mapping as getTypeBackground: 1 and 2 give the single and multi choice
     * icons, and codes outside 1–6 return -1.
     */
    public final int getTypeIcon(int questionType) {
        int iconResId = -1;

        switch (questionType) {
            case 1:
                iconResId = R.mipmap.icon_choice_single;
                break;
            case 2:
                iconResId = R.mipmap.icon_choice_multi;
                break;
            case 3:
                iconResId = R.mipmap.icon_pd;
                break;
            case 4:
                iconResId = R.mipmap.icon_tk;
                break;
            case 5:
                iconResId = R.mipmap.icon_jd;
                break;
            case 6:
                iconResId = R.mipmap.icon_learn_al;
                break;
        }
        return iconResId;
    }
}
