/*
 * Tests the order screens for the first member. Each test creates a new pending order of a1 at
 * 5.00 through the confirm API. It then reaches CheckoutFragment either from the order detail's
 * action button or from the All tab's row buttons, and checks that the checkout is bound to the
 * right order id and total. Payment results are read back from the server as the order status and
 * the member's balance.
 */
package com.vellavex.cloudreader.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.order.OrderDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.order.OrderFragment;
import com.vellavex.cloudreader.ui.fragment.reader.order.OrderTotalFragment;

import org.junit.Test;

import unnamed.ApiClient;

/** The orders, a pending order paid from its detail, the All tab's pay and buy-again buttons. */
public class OrderTest extends ScreenTest {

    @Test
    public void aPendingOrderIsPaidFromItsDetail() {
        // After paying, the balance should be 58.5 − 5.00 = 53.5.
        server.commerce.addCard("YY100001", "123456", 58.5, "10001");
        loginAs("13800000001");
        String pending = pending();
        OrderDetailFragment detail = show(OrderDetailFragment.newInstance("10001", pending));
        assertEquals("立即支付", detail.binding.actionButton.getText().toString());
        detail.binding.actionButton.performClick();
        idle();
        CheckoutFragment checkout = detail.findFragment(CheckoutFragment.class);
        // Checkout reuses the pending order instead of confirming a new one.
        assertEquals(pending, checkout.confirmedOrderId);
        assertEquals("5.00", checkout.binding.tvTotalPrice.getText().toString());
        checkout.binding.btnPay.performClick();
        idle();
        // Status 2 is what a paid order reads.
        assertEquals(2, status(pending));
        assertEquals(53.5, server.accounts.member("10001").yyMoney, 0.001);
    }

    @Test
    public void theAllTabPaysThePendingOrderAndBuysTheCancelledOneAgain() {
        loginAs("13800000001");
        String pending = pending();
        OrderFragment orders = show(OrderFragment.newInstance("10001"));
        // The child fragment is taken before the pager moves, so the same instance is read after
        // its view is rebuilt.
        OrderTotalFragment all = orders.findChildFragment(OrderTotalFragment.class);
        orders.binding.viewPager.setCurrentItem(3, false);   // the All tab's view goes and is built again
        idle();
        orders.binding.viewPager.setCurrentItem(0, false);
        idle();
        RecyclerView list = all.getView().findViewById(R.id.recycler_view);
        // newest first: pending, cancelled; each a header, one goods row and a footer
        assertEquals(6, list.getAdapter().getItemCount());
        submit(list, 2);
        CheckoutFragment checkout = orders.findFragment(CheckoutFragment.class);
        // A nonzero width shows the checkout was laid out on top, not merely added.
        assertTrue(checkout.getView().getWidth() > 0);
        assertEquals(pending, checkout.confirmedOrderId);

        // Going back returns to the order list so the second row button can be clicked.
        host.onBackPressed();
        idle();
        submit(list, 5);
        CheckoutFragment again = orders.findFragment(CheckoutFragment.class);
        // Buying again creates a new order at the cancelled order's 18.00 total, rather than
        // reopening that order.
        assertNotEquals("202612060003", again.confirmedOrderId);
        assertEquals("18.00", again.binding.tvTotalPrice.getText().toString());
    }

    /**
     * Scrolls the position into view first, because findViewHolderForAdapterPosition only finds
     * holders that are laid out. It then clicks that row's submit button and lets the result
     * settle.
     */
    private void submit(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        TextView button = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_submit);
        button.performClick();
        idle();
    }

    /** A new pending order of the audio a1 (5.00), as checkout confirms it. */
    private String pending() {
        return ApiClient.getInstance().api.confirmOrder("a1", "10001", 1, 5f).blockingFirst().getOrderid();
    }

    /**
     * Returns the status code of one of the first member's orders, read from the server.
     */
    private int status(String orderId) {
        return ApiClient.getInstance().getOrderDetail("10001", orderId).blockingFirst().getOrders().getOstatus();
    }
}
