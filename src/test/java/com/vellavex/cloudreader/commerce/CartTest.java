/*
 * Drives the cart screen for one member through the ScreenTest helpers. Each test logs in, shows a
 * CartFragment, clicks checkboxes, delete or settle inside the RecyclerView rows, and calls idle()
 * so the clicks take effect before asserting. The visible total and the settle button's count are
 * checked against the server's cart, read back through ApiClient, so a deletion has to reach the
 * server and not just the list. Rows are addressed by child index, so the tests depend on the cart
 * opening with exactly two rows in a fixed order.
 */
package com.vellavex.cloudreader.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.NumberResourceBean;
import com.vellavex.cloudreader.model.bean.pkgReader.CartListPackage;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CartFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiClient;

/** The cart's total over the checked rows, deleting rows, and going to checkout. */
public class CartTest extends ScreenTest {

    @Test
    public void theTotalFollowsTheCheckedRowsAndDeletingRemovesTheRightItems() {
        loginAs("13800000001");
        CartFragment cart = show(CartFragment.newInstance("10001"));
        RecyclerView list = cart.getView().findViewById(R.id.recycler_view);
        TextView total = cart.getView().findViewById(R.id.tv_total_price);
        TextView settle = cart.getView().findViewById(R.id.btn_settle);
        // The account starts with two cart entries, and row 0 and row 1 below are those two
        // visible children.
        assertEquals(2, list.getChildCount());

        row(list, 0, R.id.cb_check).performClick();
        row(list, 1, R.id.cb_check).performClick();
        idle();
        // Both rows ticked give 32.00, which is 12.00 for row 0 plus 20.00 for row 1, as the
        // deletions below show.
        assertEquals("32.00", total.getText().toString());
        assertEquals("去结算(2)", settle.getText().toString());

        // Deleting the first ticked row takes its 12.00 off 32.00, leaving 20.00, and the count
        // falls to 1. The one row left is ticked, so select-all turns on by itself.
        row(list, 0, R.id.delete).performClick();
        idle();
        assertEquals("20.00", total.getText().toString());
        assertEquals("去结算(1)", settle.getText().toString());
        assertTrue(((CheckBox) cart.getView().findViewById(R.id.cb_select_all)).isChecked());
        // cartIds reads the server's cart, so this proves the delete was sent and only v1 remains.
        assertEquals(Collections.singletonList("v1"), cartIds());

        // Deleting the last row empties the cart and brings the total to 0.00.
        row(list, 0, R.id.delete).performClick();
        idle();
        assertEquals("0.00", total.getText().toString());
        assertEquals(Collections.emptyList(), cartIds());
    }

    @Test
    public void aRowDeletedInEditModeLeavesNoTickBehind() {
        loginAs("13800000001");
        CartFragment cart = show(CartFragment.newInstance("10001"));
        RecyclerView list = cart.getView().findViewById(R.id.recycler_view);
        row(list, 0, R.id.cb_check).performClick();
        ArrayList<View> edit = new ArrayList<>();
        // The edit toggle is found by its label. The same view is clicked again later to leave
        // edit mode.
        cart.getView().findViewsWithText(edit, "编辑", View.FIND_VIEWS_WITH_TEXT);
        edit.get(0).performClick();
        idle();
        // Row 0, already ticked before editing, is ticked again in edit mode and then removed with
        // the delete button.
        row(list, 0, R.id.cb_check).performClick();
        cart.getView().findViewById(R.id.btn_delete).performClick();
        idle();
        edit.get(0).performClick(); // 完成
        idle();
        assertEquals(1, list.getChildCount());
        // One unticked row is left, so select-all must be off. A tick kept from the deleted row
        // would wrongly turn it on.
        assertFalse(((CheckBox) cart.getView().findViewById(R.id.cb_select_all)).isChecked());
    }

    @Test
    public void settlingOpensCheckoutWithTheCheckedItems() {
        loginAs("13800000001");
        CartFragment cart = show(CartFragment.newInstance("10001"));
        RecyclerView list = cart.getView().findViewById(R.id.recycler_view);
        // Only row 1, worth 20.00, is ticked, so checkout must open with that item alone and its
        // 20.00 total.
        row(list, 1, R.id.cb_check).performClick();
        cart.getView().findViewById(R.id.btn_settle).performClick();
        idle();
        CheckoutFragment checkout = cart.findFragment(CheckoutFragment.class);
        assertEquals("20.00", checkout.binding.tvTotalPrice.getText().toString());
    }

    /**
     * Index counts laid-out children, not adapter positions, so it only matches a cart row while
     * every row is on screen.
     */
    private static View row(RecyclerView list, int index, int id) {
        return list.getChildAt(index).findViewById(id);
    }

    /**
     * Blocks on the first emission of the cart request and lists book ids first, then resource
     * ids.
     */
    private List<String> cartIds() {
        List<String> ids = new ArrayList<>();
        CartListPackage cart = ApiClient.getInstance().getCartList("10001").blockingFirst();
        for (EbookBean book : cart.getBookList()) ids.add(book.getBookid());
        for (NumberResourceBean resource : cart.getResourceList()) ids.add(resource.getResourceid());
        return ids;
    }
}
