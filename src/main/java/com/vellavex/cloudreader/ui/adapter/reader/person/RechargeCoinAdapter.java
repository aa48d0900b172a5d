/*
 * Grid of fixed recharge amounts. The item strings are empty placeholders, and each row's amount
 * comes only from its position through getCoinAmount. selectedPosition marks the chosen row, which
 * is drawn in the selected state, and getSelectedAmount reads its amount.
 */
package com.vellavex.cloudreader.ui.adapter.reader.person;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeCoinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means nothing selected, which getSelectedAmount turns into 0.
     */
    public int selectedPosition = -1;

    public RechargeCoinAdapter() {
        super(R.layout.item_recharge_amount, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        int adapterPosition = helper.getAdapterPosition();

        View llAmount = helper.getView(R.id.ll_amount);
        TextView tvCoin = helper.getView(R.id.tv_coin);
        TextView tvMoney = helper.getView(R.id.tv_money);

        int amount = getCoinAmount(adapterPosition);

        // Example: position 3 shows 100 with the coin label and 100 with the money label; both
        // labels always carry the same number.
        tvCoin.setText(amount + "云贝");
        tvMoney.setText(amount + "元");

        boolean select = adapterPosition == selectedPosition;

        llAmount.setSelected(select);
        tvCoin.setSelected(select);
        tvMoney.setSelected(select);
    }

    public final void setItemCount(int itemCount) {
        List<String> items = new ArrayList<>();
        // Builds itemCount empty strings; only the list's size matters, since convert ignores the
        // item.
        for (int index = 0; index != itemCount; index++) {
            items.add("");
        }

        replaceData(items);
    }

    public void loadDefaultItems() {
        // Six rows match the six positions getCoinAmount prices; any extra row would show 0.
        setItemCount(6);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        // A full refresh redraws both the old and the new selected rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public int getSelectedAmount() {
        return getCoinAmount(selectedPosition);
    }

    public final int getCoinAmount(int position) {
        int amount = 0;
        // Positions 0 to 5 map to 10, 20, 50, 100, 200 and 500; any other position, including -1,
        // gives 0.
        switch (position) {
            case 0:
                amount = 10;
                break;
            case 1:
                amount = 20;
                break;
            case 2:
                amount = 50;
                break;
            case 3:
                amount = 100;
                break;
            case 4:
                amount = 200;
                break;
            case 5:
                amount = 500;
                break;
        }

        return amount;
    }
}
