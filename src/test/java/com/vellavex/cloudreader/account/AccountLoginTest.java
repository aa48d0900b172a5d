package com.vellavex.cloudreader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.pkgReader.LoginPackage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StubServer;
import unnamed.ApiClient;
import unnamed.ApiClient2;
import unnamed.GreenDaoManager;
import unnamed.PasswordHasher;
import unnamed.SessionManager;
import unnamed.UserInfoManager;

/**
 * Logging in through UserInfoManager and ApiClient against the server stand-in, as the login
 * screens do it: the reply's member is saved, and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    private static StubServer server;

    /** Seeded: 13800000001 has the password "reader2024"; 13800000002 has none. */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(ApiClient2.SERVER_PROPERTY, server.getBaseUrl());
        ApiClient.instance = null;
        ApiClient2.instance = null;
        UserInfoManager.instance = null;
        SessionManager.instance = null;
        GreenDaoManager.sInstance = null;
        Function<Scheduler, Scheduler> now = new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return Schedulers.trampoline();
            }
        };
        RxJavaPlugins.setIoSchedulerHandler(now);
        RxAndroidPlugins.setMainThreadSchedulerHandler(now);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void passwordLoginKeepsTheMember() {
        LoginPackage reply = login(PHONE, "reader2024");
        assertEquals(2, reply.getResult());
        UserInfoManager.getInstance().saveMember(reply.getMember());

        UserInfoManager.instance = null;
        UserInfoManager kept = UserInfoManager.getInstance();
        assertTrue(kept.isLoggedIn());
        assertEquals("10001", kept.getMemberId());
        assertEquals(PHONE, kept.getMember("10001").getPhone());
    }

    @Test
    public void codeLoginWithoutTheIssuedCodeIsRefused() {
        // a code issued for one phone logs in no other, and only once
        assertNotNull(ApiClient.getInstance().getIdentifyByPhone("13800000002").blockingFirst().getCode());
        assertNull(loginByCode("13800000003").getMember());
        assertEquals(2, loginByCode("13800000002").getResult());
        assertNull(loginByCode("13800000002").getMember());
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
    }

    private LoginPackage login(String phone, String password) {
        Recorder recorder = new Recorder();
        UserInfoManager.getInstance().login(phone, PasswordHasher.hash(password), recorder);
        return recorder.result();
    }

    private LoginPackage loginByCode(String phone) {
        Recorder recorder = new Recorder();
        UserInfoManager.getInstance().loadMemberData(phone, recorder);
        return recorder.result();
    }

    private static class Recorder extends BaseRubbishObserver<LoginPackage> {
        LoginPackage reply;
        String failure;

        @Override
        public void onSuccess(LoginPackage result) {
            reply = result;
        }

        @Override
        public void onFailure(String msg, boolean isNetWorkError) {
            failure = msg;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        LoginPackage result() {
            assertNull(failure, failure);
            assertNotNull(reply);
            return reply;
        }
    }
}
