/*
 * Shows top-up records as rows: the payment type, the formatted amount with a leading plus sign,
 * the charge time and the payment status.
 */
package com.vellavex.cloudreader.ui.adapter.reader.banlance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.RechargeBean;

import unnamed.PriceUtils;

public class BalanceRechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    public BalanceRechargeAdapter() {
        super(R.layout.item_balance_recharge, null);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.tv_cost_type, item.getPayType())
                .setText(R.id.tv_cost_amount, "+" + PriceUtils.format(item.getYyMoney()))
                .setText(R.id.tv_datetime, item.getChargetime())
                .setText(R.id.tv_cost_success, item.getPayStatus());
    }

}
