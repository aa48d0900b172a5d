/*
 * Checks that the second member's first visit to the learning main screen raises LearnInfoDialog,
 * and that the screen reports ready only after the dialog has been filled in and submitted. Each
 * picker is confirmed at its first entries, and the profile the server then holds is compared
 * field by field.
 */
package com.vellavex.cloudreader.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.main.LearnMainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LearnInfoDialog;

/**
 * The learning area opens only once the learner profile has a real name.
 */
public class LearnProfileTest extends ScreenTest {

    /** Confirms the picker dialog shown last (a wheel, the city wheels) at its first entries. */
    private void confirmPicker() {
        // tv_confirm is looked up in whichever dialog was shown last, so this must run right after
        // the picker opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    @Test
    public void theGateOpensOnceTheProfileIsSaved() {
        loginAs("13800000002");
        LearnMainFragment main = show(LearnMainFragment.newInstance());

        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof LearnInfoDialog);
        LearnInfoDialog dialog = (LearnInfoDialog) latest;
        assertFalse(main.isReady());

        dialog.binding.realNameInput.setText("周学员");
        // The age picker's first entry is what the server stores as age area 1.
        dialog.binding.ageChooser.performClick();
        idle();
        confirmPicker();
        dialog.binding.localUnitOption.performClick();
        // The area picker's first entries are the province and district asserted at the end.
        dialog.binding.areaChooser.performClick();
        idle();
        confirmPicker();
        dialog.binding.unitNameInput.setText("东城区就业服务中心");
        dialog.binding.submitButton.performClick();
        idle();

        // Submitting saves the profile on the server, and only then does the screen report ready.
        assertTrue(main.isReady());
        assertEquals("周学员", server.learning.profile("10002").getRealName());
        assertEquals(1, server.learning.profile("10002").getAgeArea());
        assertEquals("东城区就业服务中心", server.learning.profile("10002").getUnitName());
        assertEquals("北京市", server.learning.profile("10002").getProvince());
        assertEquals("东城区", server.learning.profile("10002").getArea());
    }
}
