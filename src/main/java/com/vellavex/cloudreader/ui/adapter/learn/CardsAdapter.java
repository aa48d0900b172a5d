/*
 * Renders a grid of numbered question cards, each labelled with its 1-based position and drawn
 * through one of two text views whose visibility and selected state show answered, unsure and
 * current status. setCardsWithSelected stores the current position before swapping the data, so
 * every rebind compares against the new value.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;

import java.util.List;

public class CardsAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    /**
     * Adapter position of the current question, compared with each holder's position while
     * binding.
     */
    public int selectedPosition;

    public CardsAdapter() {
        super(R.layout.item_question_card, null);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionBean item) {
        int itemPosition = helper.getAdapterPosition();
        TextView tvCard1 = helper.getView(R.id.tv_card1);
        TextView tvCard2 = helper.getView(R.id.tv_card2);

        // Unanswered cards marked unsure show the first view, even when current. Other unanswered
        // cards show the second view, highlighted only when current. Answered cards use the second
        // view when current, and otherwise the first view, selected only if unsure.
        if (TextUtils.isEmpty(item.getStuanswer())) {
            if (item.getUnsure()) {
                tvCard1.setVisibility(View.VISIBLE);
                tvCard2.setVisibility(View.GONE);
                tvCard1.setSelected(true);
            } else {
                tvCard1.setVisibility(View.GONE);
                tvCard2.setVisibility(View.VISIBLE);
                tvCard2.setSelected(itemPosition == selectedPosition);
            }
        } else {
            if (itemPosition == selectedPosition) {
                tvCard1.setVisibility(View.GONE);
                tvCard2.setVisibility(View.VISIBLE);
                tvCard2.setSelected(true);
            } else {
                tvCard1.setVisibility(View.VISIBLE);
                tvCard2.setVisibility(View.GONE);
                tvCard1.setSelected(item.getUnsure());
            }
        }

        String positionStr = String.valueOf(itemPosition + 1);
        tvCard1.setText(positionStr);
        tvCard2.setText(positionStr);
    }

    public void setCardsWithSelected(List<QuestionBean> cards, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        replaceData(cards);
    }
}
