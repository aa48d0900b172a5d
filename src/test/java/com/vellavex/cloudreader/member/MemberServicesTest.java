/*
 * Runs the reader side's member screens against the test server. It covers daily sign-in, growth
 * and level, comments and their replies, notices, the version check, feedback, footprints, the
 * image cache and feedback records. Each test shows a screen, clicks through it and checks both
 * the views and the data the server keeps. The private helpers click a top-bar button found by its
 * label, read the first text in the latest dialog, and read a TextView by id.
 */
package com.vellavex.cloudreader.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.mine.MineFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.LeaveMsgFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.StationMsgDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.msg.StationMsgFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.FootprintFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.GrowFragment;
import com.vellavex.cloudreader.ui.fragment.reader.person.SignFragment;
import com.vellavex.cloudreader.ui.fragment.reader.settings.AboutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.settings.FeedbackFragment;
import com.vellavex.cloudreader.ui.fragment.reader.settings.FeedbackRecordersFragment;
import com.vellavex.cloudreader.ui.fragment.reader.settings.HelpFragment;
import com.vellavex.cloudreader.ui.fragment.reader.settings.SettingFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.ApiClient;
import unnamed.AppVersion;
import unnamed.FileSizeUtil;
import unnamed.ResultCallback;
import unnamed.UpgradeDialog;
import unnamed.UserInfoManager;

/** The member services the Mine tab opens, driven on their screens against the server stand-in. */
public class MemberServicesTest extends ScreenTest {

    @Test
    public void signInOnceADay() {
        assertFalse(show(SignFragment.newInstance(0)).binding.btnSign.isClickable()); // no member: no sign-in
        // loginAs returns the member, and the member's points seed the sign-in screen.
        MemberBean member = loginAs("13800000001");
        SignFragment sign = show(SignFragment.newInstance(member.getIntegral()));
        assertEquals("签到", sign.binding.tvSignState.getText().toString());

        // For the seeded member, one sign-in brings the total to 125 points and a one-day streak
        // in the dialog, and the server's growth value to 322.
        sign.binding.btnSign.performClick();
        idle();
        assertEquals("累计获得积分125", sign.binding.tvTotalScore.getText().toString());
        assertEquals("已签到", sign.binding.tvSignState.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您已连续签到1天", ((TextView) dialog.findViewById(R.id.tv_sign_days)).getText().toString());
        assertEquals(322, server.accounts.member("10001").growthValue);

        // the second sign-in of the day is refused by the server: nothing more is added
        sign.binding.btnSign.performClick();
        idle();
        assertEquals(125, server.accounts.member("10001").integral);
        assertEquals("累计获得积分125", sign.binding.tvTotalScore.getText().toString());
        // A screen built afresh with 125 points reads the day's state, so it shows itself already
        // signed and not clickable.
        SignFragment again = show(SignFragment.newInstance(125));
        assertEquals("已签到", again.binding.tvSignState.getText().toString());
        assertFalse(again.binding.btnSign.isClickable());
    }

    @Test
    public void growthShowsValueLevelAndTheRulesInOrder() {
        loginAs("13800000001");
        // The cast is needed because newInstance's declared return type is wider. The score, the
        // level name and the progress percent are shown as they are passed.
        GrowFragment grow = show((GrowFragment) GrowFragment.newInstance(320, "铜牌会员", 33));

        assertEquals("320", grow.binding.tvScore.getText().toString());
        assertEquals("铜牌会员", grow.binding.tvLevel.getText().toString());
        assertEquals(33, grow.binding.progressBar.getProgress());
        assertEquals("每日签到", grow.binding.tvRuleTitle1.getText().toString());
        assertEquals("连续签到", grow.binding.tvRuleTitle2.getText().toString());
        assertEquals("成长值与等级", grow.binding.tvRuleTitle3.getText().toString());
    }

    @Test
    public void mineTakesTheHighestLevelTheGrowthReaches() {
        RxAndroidPlugins.reset(); // answers after Mine's views are up, as StartTest explains
        loginAs("13800000001");
        // Each growth value is set on the server before Mine is shown again, so the level and
        // percent come from that value. For example, 499 gives the second level at 33 percent and
        // 500 gives the third at 66; 1500 and 9000 both give 100.
        int[] growth = {0, 499, 500, 1500, 9000};
        String[] level = {"普通会员", "铜牌会员", "银牌会员", "金牌会员", "钻石会员"};
        int[] percent = {0, 33, 66, 100, 100};
        for (int i = 0; i < growth.length; i++) {
            server.accounts.member("10001").growthValue = growth[i];
            MineFragment mine = show(MineFragment.newInstance());
            assertEquals(level[i], mine.binding.tvVipLevel.getText().toString());
            assertEquals(percent[i], mine.growthPercent);
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void myMessagesListMyCommentsAndTheirReplies() {
        loginAs("13800000001");
        // a comment left on an e-book's detail page, as the detail screens send it
        ApiClient.getInstance().getEBook("e2", "10001").blockingFirst();
        // The one-slot array lets the anonymous callback pass its result out. The assertion reads
        // the result at once, which relies on onSuccess having run before leaveMessage returns.
        final ResultLeaveMsg[] sent = new ResultLeaveMsg[1];
        UserInfoManager.getInstance().leaveMessage("讲得很清楚", ResourceType.TYPE_EBOOK, "e2",
                new ResultCallback<ResultLeaveMsg>() {
                    @Override
                    public void onSuccess(ResultLeaveMsg result) {
                        sent[0] = result;
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
        assertEquals(1, sent[0].getResult());
        LeaveMsgFragment messages = show(LeaveMsgFragment.newInstance("10001"));

        RecyclerView list = messages.getView().findViewById(R.id.recycler_view);
        // There are three comments: the new one first and unanswered, and an older one with a
        // reply at index 2.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        View newest = list.getChildAt(0);
        assertEquals("养老金计算入门", text(newest, R.id.tv_book_title));
        assertEquals("讲得很清楚", text(newest, R.id.tv_content));
        assertEquals("未回复", text(newest, R.id.tv_reply));
        assertEquals(View.GONE, newest.findViewById(R.id.tv_replay_content).getVisibility());
        View replied = list.getChildAt(2);
        assertEquals("已回复", text(replied, R.id.tv_reply));
        assertEquals("有的，精装版已在书城上架。", text(replied, R.id.tv_replay_content));
    }

    @Test
    public void noticesListAndOpenOne() {
        loginAs("13800000002");
        // The second seeded member has three notices; clicking the first opens its detail screen.
        StationMsgFragment notices = show(new StationMsgFragment());
        assertEquals(3, notices.adapter.getData().size());

        notices.binding.recyclerView.getChildAt(0).performClick();
        idle();
        StationMsgDetailFragment detail = host.findFragment(StationMsgDetailFragment.class);
        assertEquals("2026-03-20 10:00:00", text(detail.getView(), R.id.tv_datetime));
        assertTrue(text(detail.getView(), R.id.tv_content).startsWith("春季书单已上新，查看书单"));
    }

    @Test
    public void aboutOffersANewerVersionOnly() {
        // The settings screen's upgrade row opens About, which shows the app's own version.
        show(new SettingFragment()).binding.upgradeRow.performClick();
        idle();
        AboutFragment about = host.findFragment(AboutFragment.class);
        assertEquals("V 1.0", about.binding.versionText.getText().toString());

        about.binding.aboutRow.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertEquals(server.members.data.version.text, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.dismiss();

        // Setting the server's version code to the app's own means no newer version is offered.
        // ShadowDialog.reset clears the earlier dialog, so a null latest dialog shows the same
        // click opened nothing.
        server.members.data.version.versionCode = AppVersion.getVersionCode(host);
        ShadowDialog.reset();
        about.binding.aboutRow.performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackNeedsContentAndAGoodEmail() {
        loginAs("13800000001");
        FeedbackFragment feedback = show(new FeedbackFragment());
        // The first submit is refused for the email alone and the second for empty content;
        // neither one reaches the server.
        feedback.binding.emailInput.setText("not-an-email");
        feedback.binding.contentInput.setText("内容");
        submit(feedback);
        assertEquals("请填入正确邮箱", tipWord());
        feedback.binding.emailInput.setText("");
        feedback.binding.contentInput.setText("");
        submit(feedback);
        assertEquals("反馈内容不能为空", tipWord());
        assertTrue(server.members.data.feedback.isEmpty());
    }

    @Test
    public void footprintsListNewestFirstAndReopenTheItem() {
        loginAs("13800000001");
        // Opening an e-book leaves a footprint, so there are four entries with that book at the
        // top.
        ApiClient.getInstance().getEBook("e2", "10001").blockingFirst();
        FootprintFragment footprints = show(FootprintFragment.newInstance("10001"));
        RecyclerView list = footprints.getView().findViewById(R.id.recycler_view);
        assertEquals(4, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("养老金计算入门", text(list.getChildAt(0), R.id.tv_title));

        list.getChildAt(0).performClick();
        idle();
        assertNotNull(host.findFragment(EBookDetailFragment.class));
    }

    @Test
    public void settingsClearTheImageCache() throws Exception {
        Glide.tearDown(); // Glide keeps the cache folder of the app that first asked for it
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // One megabyte written into Glide's cache folder shows as 1.00 on the settings screen.
        Files.write(new File(cache, "cover").toPath(), new byte[1024 * 1024]);
        SettingFragment settings = show(new SettingFragment());
        assertEquals("1.00", settings.binding.cacheSizeText.getText().toString());

        // Glide clears its disk cache off the main thread only
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxAndroidPlugins.reset();
        settings.binding.clearCacheRow.performClick();
        // Polls at most 200 times, 10 ms apart, until the label reads 0.00 M, running idle between
        // checks so the result reaches the view.
        for (int i = 0; i < 200 && !"0.00 M".contentEquals(settings.binding.cacheSizeText.getText()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("0.00 M", settings.binding.cacheSizeText.getText().toString());
        assertEquals(0, FileSizeUtil.sizeOf(cache));
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsTellANewerVersionFromTheCurrentOne() {
        assertEquals("发现新版本", show(new SettingFragment()).binding.upgradeRow.getText().toString());
        // With the server's version code equal to the app's, the row switches from the new-version
        // text to the latest-version text.
        server.members.data.version.versionCode = AppVersion.getVersionCode(host);
        assertEquals("最新版本", show(new SettingFragment()).binding.upgradeRow.getText().toString());
    }

    @Test
    public void feedbackRecordsListWhatWasSent() throws Exception {
        loginAs("13800000001");
        HelpFragment help = show(new HelpFragment());
        // Feedback sent through Help is then listed by the records screen, which loads a URL into
        // its web view.
        help.binding.feedbackEntry.performClick();
        idle();
        FeedbackFragment feedback = host.findFragment(FeedbackFragment.class);
        feedback.binding.contentInput.setText("希望增加夜间模式的定时切换");
        submit(feedback);
        host.onBackPressed();
        idle();
        help.binding.feedbackRecordersEntry.performClick();
        idle();
        FeedbackRecordersFragment records = host.findFragment(FeedbackRecordersFragment.class);
        String url = shadowOf(records.binding.webView).getLastLoadedUrl();
        // The page is fetched straight from the last URL recorded by the web view's shadow, and
        // its text is searched for the feedback.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("希望增加夜间模式的定时切换"));
        }
    }

    private void submit(FeedbackFragment feedback) {
        // The button is matched by its label, and every child that matches is clicked.
        ViewGroup bar = feedback.binding.topBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof Button && "提交".contentEquals(((Button) child).getText())) child.performClick();
        }
        idle();
    }

    private static String tipWord() {
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        // The tip's message is the first TextView found in the dialog's decor view.
        return findText((ViewGroup) tip.getWindow().getDecorView());
    }

    /**
     * Searches depth first, taking children in order and descending into each group before moving
     * to the next sibling. Returns the first TextView's text, or null when the tree has none.
     */
    private static String findText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) return ((TextView) child).getText().toString();
            if (child instanceof ViewGroup) {
                String found = findText((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
