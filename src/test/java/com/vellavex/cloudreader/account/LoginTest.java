/*
 * Drives the login screens under Robolectric against the in-process stub server. Each test shows
 * one fragment and types and clicks through it. It then checks the tip in the latest dialog and
 * the current member in UserInfoManager. Where a password is set, it also checks the hash stored
 * on the server and locally.
 */
package com.vellavex.cloudreader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginAccountFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.PasswordFirstSettingFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.RegisterProtocolFragment;

import org.junit.Test;

import unnamed.PasswordHasher;
import unnamed.UserInfoManager;

/** Code login, password login, the first password, the agreement, and their input checks. */
public class LoginTest extends AccountScreenTest {

    @Test
    public void aCodeIsSentAndANewPhoneLogsInThenSetsItsFirstPassword() {
        LoginPhoneFragment screen = show(LoginPhoneFragment.newInstance());
        // The phone is typed with spaces, yet the code is looked up for the bare digits, so the
        // test expects the screen to send the digits alone.
        type(screen, R.id.phone_input, "139 0000 0009");
        click(screen, R.id.tv_get_identify);
        inDialog("验证码已发送请注意查收");
        type(screen, R.id.code_input, server.accounts.codeFor("13900000009"));
        click(screen, R.id.tv_login);
        String memberId = server.accounts.memberByPhone("13900000009").memberid;
        assertEquals(memberId, UserInfoManager.getInstance().getMemberId());

        // a new account sets its first password
        PasswordFirstSettingFragment next = host.findFragment(PasswordFirstSettingFragment.class);
        type(next, R.id.edit_text, "abcdefgh");
        // Letters alone fail with the 6–16 digits-and-letters format tip; the submit is triggered
        // by clicking title_text.
        click(next, R.id.title_text);
        inDialog("请输入6—16位数字和字母组合");
        type(next, R.id.edit_text, "abc12345");
        click(next, R.id.title_text);
        // Both the server and the local member hold PasswordHasher.hash of the accepted password,
        // not the plain text.
        assertEquals(PasswordHasher.hash("abc12345"), server.accounts.member(memberId).password);
        assertEquals(PasswordHasher.hash("abc12345"), UserInfoManager.getInstance().getMember(memberId).getPassword());
    }

    @Test
    public void aCodeLogsInOnlyThePhoneItWasSentTo() {
        LoginPhoneFragment screen = show(LoginPhoneFragment.newInstance());
        type(screen, R.id.phone_input, "13900000009");
        click(screen, R.id.tv_get_identify);
        inDialog("验证码已发送请注意查收");
        // The phone is changed after the code was sent to 13900000009, so the code no longer
        // matches and login fails with the wrong-code tip.
        type(screen, R.id.phone_input, "13800000001");
        type(screen, R.id.code_input, server.accounts.codeFor("13900000009"));
        click(screen, R.id.tv_login);
        inDialog("验证码错误");
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
    }

    @Test
    public void anEmptyPhoneGetsNoCode() {
        LoginPhoneFragment screen = show(LoginPhoneFragment.newInstance());
        click(screen, R.id.tv_get_identify);
        inDialog("手机号码不能为空");
        // The get-code button stays enabled when the phone is empty.
        assertTrue(screen.getView().findViewById(R.id.tv_get_identify).isEnabled());
    }

    @Test
    public void passwordLoginAlsoAfterComingBackToTheScreen() {
        LoginAccountFragment screen = show(LoginAccountFragment.newInstance());
        // Detaching and attaching the fragment rebuilds its view, so the logins below run against
        // the recreated screen.
        host.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        type(screen, R.id.phone_input, "13800000001");
        // A wrong password for the seeded phone gets the incorrect-password tip; the right one
        // below logs in as member 10001.
        type(screen, R.id.password_input, "reader2025");
        click(screen, R.id.tv_login);
        inDialog("账号密码不正确！");
        assertFalse(UserInfoManager.getInstance().isLoggedIn());

        type(screen, R.id.password_input, "reader2024");
        click(screen, R.id.tv_login);
        inDialog("登录成功");
        assertEquals("10001", UserInfoManager.getInstance().getMemberId());
    }

    @Test
    public void aBadPasswordIsNotSent() {
        LoginAccountFragment screen = show(LoginAccountFragment.newInstance());
        type(screen, R.id.phone_input, "13800000001");
        // "reader" is six letters with no digit, so it fails with the format tip and nobody is
        // logged in.
        type(screen, R.id.password_input, "reader");
        click(screen, R.id.tv_login);
        inDialog("请输入6—16位数字和字母组合");
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
    }

    @Test
    public void registerOpensTheAgreement() {
        LoginAccountFragment screen = show(LoginAccountFragment.newInstance());
        click(screen, R.id.register_button);
        RegisterProtocolFragment agreement = host.findFragment(RegisterProtocolFragment.class);
        assertTrue(agreement.isVisible());
        assertNotNull(withText(agreement.getView(), "注册"));
    }
}
