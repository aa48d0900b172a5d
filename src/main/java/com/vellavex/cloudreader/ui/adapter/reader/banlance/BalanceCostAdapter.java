/*
 * Shows spending records as rows: the amount formatted with a leading minus sign, the completion
 * time, and a status label chosen from the record's status code.
 */
package com.vellavex.cloudreader.ui.adapter.reader.banlance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.CostBean;

import unnamed.PriceUtils;

public class BalanceCostAdapter extends BaseQuickAdapter<CostBean, BaseViewHolder> {

    public BalanceCostAdapter() {
        super(R.layout.item_balance_cost, null);
    }

    @Override
    public void convert(BaseViewHolder helper, CostBean item) {
        helper.setText(R.id.tv_cost_amount, "-" + PriceUtils.format(item.getTotalNumber()))
                .setText(R.id.tv_datetime, item.getDonetime())
                .setText(R.id.tv_cost_success, getStatusText(item.getOstatus()));
    }

    /**
     * Only codes 0, 2 and 4 have labels. Any other code, for example 1 or 3, leaves the status
     * view showing an empty string.
     */
    public final String getStatusText(int status) {
        switch (status){
            case 0:
                return "待付款";
            case 2:
                return "已完成";
            case 4:
                return "取消订单";
        }
        return "";
    }
}
