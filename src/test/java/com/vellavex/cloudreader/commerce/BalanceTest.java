package com.vellavex.cloudreader.commerce;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.reader.balance.BalanceDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.balance.BalanceDetailPayFragment;
import com.vellavex.cloudreader.ui.fragment.reader.balance.BalanceDetailRechargeFragment;
import com.vellavex.cloudreader.ui.fragment.reader.balance.BalanceFragment;

import org.junit.Test;

/** A16 recharge by card, A17 the recharge and spending records. */
public class BalanceTest extends ScreenTest {

    @Test
    public void aCardRechargesOnceAndAUsedCardIsRefused() {
        loginAs("13800000001");
        BalanceFragment balance = show(BalanceFragment.newInstance("10001", 58.5));
        View view = balance.getView();
        ((TabLayout) view.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ((EditText) view.findViewById(R.id.card_number_input)).setText("YY100001");
        ((EditText) view.findViewById(R.id.card_password_input)).setText("123456");
        view.findViewById(R.id.recharge_button).performClick();
        idle();
        assertEquals("78.50", ((TextView) view.findViewById(R.id.balance_view)).getText().toString());
        assertEquals(78.5, server.accounts.member("10001").yyMoney, 0.001);

        ((EditText) view.findViewById(R.id.card_number_input)).setText("YY100001");
        ((EditText) view.findViewById(R.id.card_password_input)).setText("123456");
        view.findViewById(R.id.recharge_button).performClick();
        idle();
        assertEquals(78.5, server.accounts.member("10001").yyMoney, 0.001);
        assertEquals(2, unnamed.ApiClient.getInstance().getRechargeRecords("10001", 1)
                .blockingFirst().getList().size());
    }

    @Test
    public void theRecordsShowTheMembersRechargesAndPaidOrders() {
        loginAs("13800000001");
        BalanceDetailFragment detail = show(BalanceDetailFragment.newInstance());
        BalanceDetailRechargeFragment recharges = detail.findChildFragment(BalanceDetailRechargeFragment.class);
        assertEquals(1, data(recharges.binding.recyclerView));
        detail.binding.viewPager.setCurrentItem(1);
        idle();
        BalanceDetailPayFragment costs = detail.findChildFragment(BalanceDetailPayFragment.class);
        assertEquals(1, data(costs.binding.recyclerView));
    }

    private static int data(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }
}
