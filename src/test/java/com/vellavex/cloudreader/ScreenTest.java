package com.vellavex.cloudreader;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import server.StubServer;
import unnamed.ApiClient;
import unnamed.QuestionApiClient;
import unnamed.AudioPlayer;
import unnamed.GreenDaoManager;
import unnamed.MemberCache;
import unnamed.PlayerManager;
import unnamed.SessionManager;
import unnamed.UserInfoManager;

/**
 * What the screen tests share: the server stand-in in-process (one per test class run, fresh state
 * per test), the app's singletons made anew, Rx on the calling thread, and a host activity that
 * shows one screen as the app's activity does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected StubServer server;
    protected SupportActivity host;

    /** The activity a screen is shown in under test: the app's theme, the screen in its content. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty(QuestionApiClient.SERVER_PROPERTY, server.getBaseUrl());
        ApiClient.instance = null;
        QuestionApiClient.instance = null;
        UserInfoManager.instance = null;
        SessionManager.instance = null;
        MemberCache.instance = null;
        GreenDaoManager.sInstance = null;
        AudioPlayer.instance = null;
        PlayerManager.instance = null;
        Function<Scheduler, Scheduler> now = new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return Schedulers.trampoline();
            }
        };
        RxJavaPlugins.setIoSchedulerHandler(now);
        RxJavaPlugins.setComputationSchedulerHandler(now);
        RxJavaPlugins.setNewThreadSchedulerHandler(now);
        RxAndroidPlugins.setMainThreadSchedulerHandler(now);
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }

    /** Logs the seeded member with this phone in, as a login screen leaves the app. */
    protected MemberBean loginAs(String phone) {
        MemberBean seeded = server.accounts.memberByPhone(phone);
        MemberBean member = server.gson.fromJson(server.gson.toJson(seeded), MemberBean.class);
        UserInfoManager.getInstance().saveMember(member);
        return UserInfoManager.getInstance().getCurrentMember();
    }

    /** Shows the screen as the activity's root and lets it run until it is idle. */
    protected <T extends SupportFragment> T show(T fragment) {
        host = Robolectric.buildActivity(Host.class).setup().get();
        host.loadRootFragment(android.R.id.content, fragment);
        idle();
        return fragment;
    }

    /** Runs what is posted to the main thread. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide loads on its own threads and hands the picture to the main looper. */
    protected void awaitPicture(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(view.getDrawable());
    }
}
