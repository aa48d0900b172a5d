/*
 * Covers leaving and reading a message on an order. One test confirms and pays an order of e2
 * through the API, opens its detail, submits text through SendLeaveMsgFragment, follows the
 * success dialog to LeaveMsgDetailFragment and checks that the text comes back. The other test
 * opens the message screen of an existing order that has no message and expects its single goods
 * row. clickText walks the view tree to reach a control by its label.
 */
package com.vellavex.cloudreader.commerce;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.reader.msg.LeaveMsgDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.SendLeaveMsgFragment;
import com.vellavex.cloudreader.ui.fragment.reader.order.OrderDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;

/** A message left on a completed order reads back; an order without one shows its goods. */
public class OrderMessageTest extends ScreenTest {

    @Test
    public void aMessageLeftOnADoneOrderReadsBack() {
        // A card of 8 is added so the order of e2 at 8 can be paid. payOrder's result of 1
        // confirms the payment.
        server.commerce.addCard("YY100001", "123456", 8, "10001");
        loginAs("13800000001");
        // The order is confirmed and paid through the API rather than the screens, so the detail
        // opens on a completed order whose action button is the message button.
        String done = ApiClient.getInstance().api.confirmOrder("e2", "10001", 1, 8f).blockingFirst().getOrderid();
        assertEquals(1, ApiClient.getInstance().payOrder("10001", done).blockingFirst().getResult());
        OrderDetailFragment detail = show(OrderDetailFragment.newInstance("10001", done));
        assertEquals("发表留言", detail.binding.actionButton.getText().toString());
        detail.binding.actionButton.performClick();
        idle();
        SendLeaveMsgFragment send = detail.findFragment(SendLeaveMsgFragment.class);
        ((TextView) send.getView().findViewById(R.id.edit_text)).setText("讲得清楚，很实用");
        // The submit control sits in the top bar and is reached by its label, not by an id.
        clickText(send.getView().findViewById(R.id.top_bar), "提交");
        idle();
        // The last dialog shown is the success dialog, and its look-message button opens the
        // message detail.
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.tv_look_msg).performClick();
        idle();

        LeaveMsgDetailFragment read = detail.findFragment(LeaveMsgDetailFragment.class);
        assertEquals("讲得清楚，很实用",
                ((TextView) read.getView().findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    public void anOrderWithoutAMessageShowsItsGoods() {
        loginAs("13800000001");
        // An existing order of the first member with no message, whose screen lists its one goods
        // row instead.
        LeaveMsgDetailFragment read = show(LeaveMsgDetailFragment.newInstance("202612060003"));
        RecyclerView goods = read.getView().findViewById(R.id.recycler_view);
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    /**
     * Searches depth first and clicks every TextView whose text equals text. Finding several
     * matches clicks them all, and finding none does nothing.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) clickText(group.getChildAt(i), text);
        }
    }
}
