/*
 * Drives the learning area's second bottom tab as the seeded member. One test edits the learner
 * profile on its info screen and checks the profile the server stores; the other opens the
 * messages screen from the tab's top bar. Both tests begin with mineTab. barButton finds a top-bar
 * child by its view type, because these buttons are reached without ids.
 */
package com.vellavex.cloudreader.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.LearnMineFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.main.LearnMainFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.LearnMsgFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMine.info.LearnMyInfoFragment;
import com.vellavex.cloudreader.ui.widget.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "mine" tab: the learner profile shown and edited, the messages page.
 */
public class MineTest extends LearnTest {

    /**
     * Logs in and shows the main learning screen, then taps the bottom bar's child at index 1,
     * which is the second tab. The mine fragment is then read from the main screen's child
     * fragments.
     */
    private LearnMineFragment mineTab() {
        loginAs("13800000001");
        LearnMainFragment main = show(LearnMainFragment.newInstance());
        ((ViewGroup) main.getView().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        return main.findChildFragment(LearnMineFragment.class);
    }

    /** The top bar's view of this type added last. */
    private <T extends View> T barButton(QMUITopBar bar, Class<T> type) {
        // Walks the children from last to first, so when several children share the type, the one
        // added last is returned; gives null when none matches.
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(bar.getChildAt(i))) return type.cast(bar.getChildAt(i));
        }
        return null;
    }

    @Test
    public void theProfileIsShownAndItsChangesSaved() {
        LearnMineFragment mine = mineTab();
        assertEquals("林小书", mine.binding.tvRealName.getText().toString());

        LearnMyInfoFragment info = open(mine.binding.layoutMyInfo, LearnMyInfoFragment.class);
        assertEquals("13800000001", info.binding.tvPhone.getText().toString());
        info.binding.etRealName.setText("林书");
        info.binding.tvAge.performClick();
        idle();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheel)).setSelectedIndex(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The top bar's Button is the save action; the edited name and age reach the server only
        // through this click.
        barButton(info.binding.topBar, Button.class).performClick();
        idle();

        // 10001 is the member id the server keeps for the number logged in with, and the profile
        // is read back by that id.
        assertEquals("林书", server.learning.profile("10001").getRealName());
        assertEquals(4, server.learning.profile("10001").getAgeArea());
    }

    @Test
    public void theMessagesPageOpensFromTheTopBar() {
        LearnMineFragment mine = mineTab();
        barButton(mine.binding.topBar, QMUIAlphaImageButton.class).performClick();
        idle();
        assertNotNull(top(LearnMsgFragment.class));
    }
}
