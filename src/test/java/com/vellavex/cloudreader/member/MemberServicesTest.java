package com.vellavex.cloudreader.member;

import static org.junit.Assert.assertEquals;

import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.reader.person.GrowFragment;

import org.junit.Test;

/** The member services the Mine tab opens, driven on their screens against the server stand-in. */
public class MemberServicesTest extends ScreenTest {

    @Test
    public void growthShowsValueLevelAndTheRulesInOrder() {
        loginAs("13800000001");
        GrowFragment grow = show((GrowFragment) GrowFragment.newInstance(320, "铜牌会员", 33));

        assertEquals("320", grow.binding.tvScore.getText().toString());
        assertEquals("铜牌会员", grow.binding.tvLevel.getText().toString());
        assertEquals(33, grow.binding.progressBar.getProgress());
        assertEquals("每日签到", grow.binding.tvRuleTitle1.getText().toString());
        assertEquals("连续签到", grow.binding.tvRuleTitle2.getText().toString());
        assertEquals("成长值与等级", grow.binding.tvRuleTitle3.getText().toString());
    }
}
