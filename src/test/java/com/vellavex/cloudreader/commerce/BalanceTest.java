/*
 * Checks the balance screens against the test server's commerce records. One test redeems a card
 * on the recharge tab and is refused when the same card is tried again. The other test pays an
 * order through ApiClient and reads the recharge and spending lists from the child fragments of
 * the detail pager. Both tests act as member 10001 after logging in with 13800000001.
 */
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

import unnamed.ApiClient;

/** Recharge by card, and the recharge and spending records. */
public class BalanceTest extends ScreenTest {

    @Test
    public void aCardRechargesOnceAndAUsedCardIsRefused() {
        // The card is worth 20 and is tied to no member (null), so it is free to be redeemed by
        // whoever enters it.
        server.commerce.addCard("YY100001", "123456", 20, null);
        loginAs("13800000001");
        BalanceFragment balance = show(BalanceFragment.newInstance("10001", 0));
        View view = balance.getView();
        ((TabLayout) view.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ((EditText) view.findViewById(R.id.card_number_input)).setText("YY100001");
        ((EditText) view.findViewById(R.id.card_password_input)).setText("123456");
        view.findViewById(R.id.recharge_button).performClick();
        idle();
        // The screen shows the new balance with two decimals, and the server holds the same 20.
        assertEquals("20.00", ((TextView) view.findViewById(R.id.balance_view)).getText().toString());
        assertEquals(20, server.accounts.member("10001").yyMoney, 0.001);

        ((EditText) view.findViewById(R.id.card_number_input)).setText("YY100001");
        ((EditText) view.findViewById(R.id.card_password_input)).setText("123456");
        // The same card number and password are tried again.
        view.findViewById(R.id.recharge_button).performClick();
        idle();
        // The balance stays at 20 and there is still only one recharge record, so the used card
        // added nothing.
        assertEquals(20, server.accounts.member("10001").yyMoney, 0.001);
        assertEquals(1, ApiClient.getInstance().getRechargeRecords("10001", 1)
                .blockingFirst().getList().size());
    }

    @Test
    public void theRecordsShowTheMembersRechargesAndPaidOrders() {
        // This card is added already tied to member 10001 and is never entered on screen; the
        // recharge list still shows it as its one row.
        server.commerce.addCard("YY100001", "123456", 20, "10001");
        loginAs("13800000001");
        ApiClient client = ApiClient.getInstance();
        // An order for e2 at 8f is confirmed and paid at once, giving the one spending record.
        client.payOrder("10001", client.api.confirmOrder("e2", "10001", 1, 8f).blockingFirst().getOrderid()).blockingFirst();
        BalanceDetailFragment detail = show(BalanceDetailFragment.newInstance());
        BalanceDetailRechargeFragment recharges = detail.findChildFragment(BalanceDetailRechargeFragment.class);
        assertEquals(1, data(recharges.binding.recyclerView));
        // The spending page is looked up only after paging to index 1 and idling.
        detail.binding.viewPager.setCurrentItem(1);
        idle();
        BalanceDetailPayFragment costs = detail.findChildFragment(BalanceDetailPayFragment.class);
        assertEquals(1, data(costs.binding.recyclerView));
    }

    /**
     * Counts the rows in the adapter's data rather than the views that are laid out.
     */
    private static int data(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }
}
