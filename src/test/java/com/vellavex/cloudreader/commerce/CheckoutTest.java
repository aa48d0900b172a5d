/*
 * Exercises CheckoutFragment against the server's accounts. A card is added for the first member,
 * checkout is shown for items e1 and v1, and payment is checked through the member's remaining
 * balance and the order's status, both read back through ApiClient. A second member then opens
 * checkout for e1 and must find paying disabled, with a recharge button that leads to the balance
 * screen.
 */
package com.vellavex.cloudreader.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.reader.balance.BalanceFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;

import org.junit.Test;

import unnamed.ApiClient;

/** Checkout pays the confirmed order from the balance, and only when the balance covers it. */
public class CheckoutTest extends ScreenTest {

    @Test
    public void paysFromTheBalanceAndIsRefusedWithoutIt() {
        // The balance the payment draws on comes from this card: 58.5 − 32.00 leaves the 26.5
        // asserted after paying.
        server.commerce.addCard("T100001", "123456", 58.5, "10001");
        loginAs("13800000001");
        // the price the screen is opened with is not what the server charges
        CheckoutFragment checkout = show(CheckoutFragment.newInstance("e1,v1", null, 0.01f));
        // 32.00 is e1 and v1 together, and both goods are listed.
        assertEquals("32.00", checkout.binding.tvTotalPrice.getText().toString());
        assertEquals(2, checkout.binding.rvGoods.getAdapter().getItemCount());
        assertTrue(checkout.binding.btnPay.isEnabled());
        checkout.binding.btnPay.performClick();
        idle();
        // Status 2 is what the confirmed order reads once it has been paid.
        assertEquals(26.5, server.accounts.member("10001").yyMoney, 0.001);
        assertEquals(2, order("10001", checkout.confirmedOrderId));

        // The second member's balance does not cover e1, so paying is disabled and recharging is
        // offered instead.
        loginAs("13800000002");
        CheckoutFragment poor = show(CheckoutFragment.newInstance("e1", null, 12f));
        assertFalse(poor.binding.btnPay.isEnabled());
        assertEquals(View.VISIBLE, poor.binding.btnRecharge.getVisibility());
        poor.binding.btnRecharge.performClick();
        idle();
        assertNotNull(poor.findFragment(BalanceFragment.class));
    }

    /**
     * Returns the status code of the given member's order, blocking on the server's answer.
     */
    private int order(String memberId, String orderId) {
        return ApiClient.getInstance().getOrderDetail(memberId, orderId).blockingFirst().getOrders().getOstatus();
    }
}
