/*
 * Shows CouponFragment and checks that the first of its three tabs counts three unused coupons in
 * its label, and that the unused-coupon child lists the same three.
 */
package com.vellavex.cloudreader.commerce;

import static org.junit.Assert.assertEquals;

import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.reader.coupon.CouponFragment;
import com.vellavex.cloudreader.ui.fragment.reader.coupon.CouponUnusedFragment;

import org.junit.Test;

/** The coupon tabs and the unused coupons. */
public class CouponTest extends ScreenTest {

    @Test
    public void theCouponTabsShowTheirCoupons() {
        CouponFragment coupons = show(new CouponFragment());
        // The count in the first tab's label must match the item count of the child list below.
        assertEquals("未使用(3)", coupons.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(3, coupons.binding.tabLayout.getTabCount());
        CouponUnusedFragment unused = coupons.findChildFragment(CouponUnusedFragment.class);
        assertEquals(3, unused.binding.recyclerView.getAdapter().getItemCount());
    }
}
