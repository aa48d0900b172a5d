/*
 * Exercises the security screens against the test server. Each verification code is read straight
 * from server.accounts.codeFor after the screen has asked for it. The reset and phone-change tests
 * move from a first fragment to the next one found on the host. The last test checks the shown
 * account and the logout through UserInfoManager.
 */
package com.vellavex.cloudreader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.reader.safe.PasswordAlterFragment;
import com.vellavex.cloudreader.ui.fragment.reader.safe.PasswordSettingFragment;
import com.vellavex.cloudreader.ui.fragment.reader.safe.PhoneNumberAlterFragment;
import com.vellavex.cloudreader.ui.fragment.reader.safe.PhoneNumberSettingFragment;
import com.vellavex.cloudreader.ui.fragment.reader.safe.SafeSettingFragment;

import org.junit.Test;

import unnamed.PasswordHasher;
import unnamed.UserInfoManager;

/** Reset the password by code, change the phone, log out. */
public class SafeTest extends AccountScreenTest {

    @Test
    public void aCodeForThePhoneResetsItsPassword() {
        // There is no login here: the reset is identified only by the phone number typed into the
        // account field.
        PasswordAlterFragment screen = show(new PasswordAlterFragment());
        type(screen, R.id.et_account, "13800000001");
        click(screen, R.id.tv_get_identify);
        // The code is read only after the get-code tap, since that tap is what makes the server
        // issue it.
        type(screen, R.id.et_psw, server.accounts.codeFor("13800000001"));
        click(screen, R.id.tv_next);

        PasswordSettingFragment next = host.findFragment(PasswordSettingFragment.class);
        type(next, R.id.et_password, "newpass123");
        // A confirmation that differs by one character must be refused with a dialog before the
        // matching pair is accepted.
        type(next, R.id.et_password_confirm, "newpass124");
        click(next, R.id.btn_confirm);
        inDialog("两次输入密码不一致");
        type(next, R.id.et_password_confirm, "newpass123");
        click(next, R.id.btn_confirm);
        // The server keeps the PasswordHasher hash rather than the plain text, so the expected
        // value is hashed the same way.
        assertEquals(PasswordHasher.hash("newpass123"), server.accounts.member("10001").password);
    }

    @Test
    public void theOldPhonesCodeThenTheNewPhonesCodeMoveTheAccount() {
        loginAs("13800000001");
        PhoneNumberAlterFragment screen = show(new PhoneNumberAlterFragment());
        // The first code goes to the phone already on the account, 13800000001, and must pass
        // before the new number can be entered.
        click(screen, R.id.get_code_button);
        type(screen, R.id.code_input, server.accounts.codeFor("13800000001"));
        click(screen, R.id.next_button);

        PhoneNumberSettingFragment next = host.findFragment(PhoneNumberSettingFragment.class);
        type(next, R.id.phone_input, "13900000123");
        click(next, R.id.get_code_button);
        // The second code is issued to the new number 13900000123, so ownership of that number is
        // proved before the account moves to it.
        type(next, R.id.code_input, server.accounts.codeFor("13900000123"));
        click(next, R.id.confirm_button);
        inDialog("修改成功");
        assertEquals("13900000123", server.accounts.member("10001").phone);
    }

    @Test
    public void theAccountIsShownAndLogsOut() {
        loginAs("13800000001");
        SafeSettingFragment screen = show(new SafeSettingFragment());
        // The logged-in phone number must be on the screen and visible, not merely present in the
        // view tree.
        assertTrue(withText(screen.getView(), "13800000001").isShown());
        click(screen, R.id.btn_logout);
        // Logout is judged by the shared UserInfoManager singleton, not by any view.
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
    }
}
