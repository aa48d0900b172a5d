/*
 * Starts the app as the system does and walks the main screen's five tabs, then checks what each
 * tab loads against the seeded data: home lists and banners, an upgrade download, product
 * categories, the bookshelf with its folders and saved order, discovery pages and the account
 * page. Most tests build the main screen with tabs(), which shows MainFragment in the host and
 * idles the looper. They then switch tabs through entries on the home page. Rows are reached by
 * child index among the attached views, so the asserted orders depend on the lists already being
 * laid out.
 */
package com.vellavex.cloudreader.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ConfirmOrderPackage;
import com.vellavex.cloudreader.ui.activity.MainActivity;
import com.vellavex.cloudreader.ui.fragment.reader.MainFragment;
import com.vellavex.cloudreader.ui.fragment.reader.discovery.DiscoveryFragment;
import com.vellavex.cloudreader.ui.fragment.reader.discovery.FindWebDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.discovery.ImageFindFragment;
import com.vellavex.cloudreader.ui.fragment.reader.discovery.PaperBookFindFragment;
import com.vellavex.cloudreader.ui.fragment.reader.discovery.PersonFindFragment;
import com.vellavex.cloudreader.ui.fragment.reader.discovery.RecommendBookFindFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.home.HomeFragment;
import com.vellavex.cloudreader.ui.fragment.reader.login.LoginPhoneFragment;
import com.vellavex.cloudreader.ui.fragment.reader.mine.MineFragment;
import com.vellavex.cloudreader.ui.fragment.reader.product.ProductCategoryFragment;
import com.vellavex.cloudreader.ui.fragment.reader.product.ProductFragment;
import com.vellavex.cloudreader.ui.fragment.reader.read.ReadFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.GlobalSearchFragment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import unnamed.ShelfFolderAdapter;
import unnamed.UpgradeDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: the manifest's launcher, as the system starts it, against the server stand-in. Run by
 * itself (README), it prints what the main screen shows.
 */
public class StartTest extends ScreenTest {

    /** Answers reach the screens through the main looper, after their views are up, as on a device. */
    @Before
    public void answersOnTheMainLooper() {
        // Clearing any scheduler hook puts AndroidSchedulers.mainThread() back on the real main
        // looper, so answers arrive only when the looper runs.
        RxAndroidPlugins.reset();
    }

    @Test
    public void startsFromTheLauncherAndSwitchesTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // entry instead of naming the splash class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // One second of looper time must leave the splash open. The real two-second sleep then
        // lets work timed by the wall clock come due as well as looper-timed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(splash.isFinishing());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.isFinishing());
        // The splash hands over to MainActivity with an ordinary startActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // tabs.fragments is indexed home 0, product 1, read 2, discovery 3 and mine 4 in every
        // test here.
        MainFragment tabs = main.findFragment(MainFragment.class);
        HomeFragment home = (HomeFragment) tabs.fragments[0];
        assertTrue(home.isVisible());
        System.out.println("The main screen shows: " + shownTexts(main.getWindow().getDecorView()));

        // Each tab is reached from a button on the one shown before it, and assertShown checks
        // that the chosen fragment is the only visible one.
        home.binding.firstTabEntry.performClick();
        ProductFragment product = (ProductFragment) tabs.fragments[1];
        assertShown(tabs, product);
        product.binding.tabThird.performClick();
        ReadFragment read = (ReadFragment) tabs.fragments[2];
        assertShown(tabs, read);
        read.binding.tabFourth.performClick();
        DiscoveryFragment discovery = (DiscoveryFragment) tabs.fragments[3];
        assertShown(tabs, discovery);
        discovery.binding.entryFifth.performClick();
        MineFragment mine = (MineFragment) tabs.fragments[4];
        assertShown(tabs, mine);
        mine.binding.llHome.performClick();
        assertShown(tabs, home);

        // The first back press only shows the toast and keeps the activity. A second press
        // finishes it.
        main.onBackPressed();
        idle();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private void assertShown(MainFragment tabs, Object tab) {
        // Idles first so the switch is committed, then requires isVisible to be true for the
        // expected tab and false for the other four.
        idle();
        for (Object f : tabs.fragments) {
            assertEquals(f == tab, ((Fragment) f).isVisible());
        }
    }

    /** The texts on screen, top to bottom. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible ends the walk for its whole subtree. Otherwise the walk is
        // depth-first in child order, with a parent's own text before its children's.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The main screen as MainActivity shows it, idle. */
    private MainFragment tabs() {
        // Shown in the host as MainActivity shows it, then idled so its data requests have been
        // answered.
        MainFragment tabs = show(MainFragment.newInstance());
        idle();
        return tabs;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the rows currently attached, in child order. Each row must contain a TextView
        // with the given id.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void homeShowsTheSeededBannersAndListsAndOpensAnEbook() {
        HomeFragment home = (HomeFragment) tabs().fragments[0];

        assertEquals(Arrays.asList("求职面试技巧", "养老金计算入门", "劳动仲裁指南"), texts(home.binding.rvEbook, R.id.tv_book_name));
        assertEquals(Arrays.asList("如何写好求职简历", "养老保险怎么交"), texts(home.binding.rvLesson, R.id.tv_item_title));
        assertEquals(3, home.bannerBeans.size());
        assertEquals("就业创业资源包", home.bannerBeans.get(1).getGoodsname());
        assertEquals(2, home.topicAdapter.getData().size());

        // Clicking the second e-book row must open the detail fragment in the host with book id
        // e2.
        home.binding.rvEbook.getChildAt(1).performClick();
        idle();
        assertEquals("e2", host.findFragment(EBookDetailFragment.class).getArguments().getString("param_book_id"));
    }

    @Test
    public void aNewerVersionOffersTheDownload() throws Exception {
        // Building the main screen runs the version check, which shows an UpgradeDialog with the
        // seeded text.
        tabs();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertEquals(server.members.data.version.text, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        Intent install = null;
        // The download runs off the main looper, so the test polls up to 100 times, sleeping 50 ms
        // and idling each time, which gives about five seconds. If no install intent comes,
        // install stays null and the read below throws.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        byte[] served = readAll(StubServer.class.getResourceAsStream("www/yyRes/apk/cloudreader-2.apk"));
        // The file named in the install intent must match the served package byte for byte.
        assertArrayEquals(served, readAll(new FileInputStream(new File(install.getData().getPath()))));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies 8 KB at a time until read returns -1, then closes the stream.
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

    @Test
    public void productTabListsACategorysItems() {
        MainFragment tabs = tabs();
        ((HomeFragment) tabs.fragments[0]).binding.firstTabEntry.performClick();
        idle();
        ProductFragment product = (ProductFragment) tabs.fragments[1];
        assertEquals("法规读物", product.bigAdapter.getData().get(1).getName());

        product.binding.bigCategoryList.getChildAt(1).performClick();
        idle();
        assertEquals(1, product.binding.categoryPager.getCurrentItem());
        // Asks the pager's adapter for the page at position 1 to reach its category list.
        ProductCategoryFragment page = (ProductCategoryFragment) product.binding.categoryPager.getAdapter()
                .instantiateItem(product.binding.categoryPager, 1);
        RecyclerView smalls = page.binding.recyclerView;
        // Each attached row is checked, and the one whose category text matches is clicked. With
        // no match nothing is clicked, and the search lookup below fails.
        for (int i = 0; i < smalls.getChildCount(); i++) {
            TextView category = smalls.getChildAt(i).findViewById(R.id.tv_category);
            if ("劳动合同".equals(category.getText().toString())) smalls.getChildAt(i).performClick();
        }
        idle();
        GlobalSearchFragment search = host.findFragment(GlobalSearchFragment.class);
        assertEquals("劳动合同法释义", search.bookAdapter.getData().get(0).getTitle());
    }

    @Test
    public void bookshelfTakesPurchasesFoldersAndDeletesAndReloadsAsSaved() {
        server.commerce.addCard("YY100001", "123456", 8, "10001");
        loginAs("13800000001");
        Map<String, String> order = new HashMap<>();
        order.put("token", "10001");
        order.put("goodsIds", "e2");
        // Buys e2 for member 10001 by calling the confirm route, then the pay route with the order
        // id that confirm returned, without using any screen.
        order.put("orderid", ((ConfirmOrderPackage) server.routes.get("fg/app_order/confirm.html").answer(order)).getOrderid());
        server.routes.get("fg/app_order/pay.html").answer(order);

        MainFragment tabs = tabs();
        ((HomeFragment) tabs.fragments[0]).binding.secondTabEntry.performClick();
        idle();
        ReadFragment read = (ReadFragment) tabs.fragments[2];
        ShelfFolderAdapter shelf = read.shelfAdapter;
        // The shelf starts with two books followed by a folder.
        assertEquals(Arrays.asList("养老金计算入门", "求职面试技巧", "分类1"), titles(shelf.getShelfBeans()));

        RecyclerView main = (RecyclerView) read.binding.shelfList.getChildAt(0);
        View target = main.getChildAt(0);
        // Drags the second item onto the centre of the first. The two books then fold into a new
        // folder, which sits ahead of the existing one.
        drag(main, main.getChildAt(1), target.getLeft() + target.getWidth() / 2f, target.getTop() + target.getHeight() / 2f);
        assertEquals(Arrays.asList("分类2", "分类1"), titles(shelf.getShelfBeans()));
        read.editButton.performClick(); // the long press turned edit mode on, with the dragged item ticked: 完成
        read.editButton.performClick(); // 编辑
        idle();
        // Opens the existing folder, ticks all its items and deletes them. Leaving edit mode
        // leaves member 10001 with a shelf count of 2.
        openFolder(read, 1);
        Dialog folder = ShadowDialog.getLatestDialog();
        folder.findViewById(R.id.text_select_all).performClick();
        folder.dismiss();
        read.binding.deleteButton.performClick();
        read.editButton.performClick();
        idle();
        assertEquals(2, server.accounts.member("10001").bookshelfNumber);

        // A fresh main screen reloads the shelf from what was saved: only the new folder, holding
        // both books.
        tabs = tabs();
        ((HomeFragment) tabs.fragments[0]).binding.secondTabEntry.performClick();
        idle();
        read = (ReadFragment) tabs.fragments[2];
        List<ShelfBean> saved = read.shelfAdapter.getShelfBeans();
        assertEquals(Arrays.asList("分类2"), titles(saved));
        assertTrue(saved.get(0).isDir());
        assertEquals(Arrays.asList("求职面试技巧", "养老金计算入门"), titles(saved.get(0).getData()));

        openFolder(read, 0);
        idle();
        RecyclerView grid = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sub_container)).getChildAt(0);
        // Drops the second book ten pixels below the root view's bottom. That takes it out of the
        // folder, so the shelf becomes that book then the folder, and the folder dialog closes.
        drag(grid, grid.getChildAt(1), 10, grid.getRootView().getHeight() + 10);
        assertEquals(Arrays.asList("养老金计算入门", "分类2"), titles(saved));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // emptied elsewhere: the shelf shown next empties too
        Map<String, String> emptied = new HashMap<>();
        emptied.put("token", "10001");
        emptied.put("shelf", "[]");
        // Saves an empty shelf through the route directly. Leaving the read tab and coming back
        // must reload the shelf and show it empty.
        server.routes.get("fg/app_bookshelf/save.html").answer(emptied);
        read.binding.tabSecond.performClick();
        ((ProductFragment) tabs.fragments[1]).binding.tabThird.performClick();
        idle();
        assertTrue(read.shelfAdapter.getShelfBeans().isEmpty());
    }

    /** Long-presses the item, drags it to (x, y) of its list and lets it go there. */
    private void drag(RecyclerView list, View item, float x, float y) {
        long down = SystemClock.uptimeMillis();
        float fromX = item.getLeft() + item.getWidth() / 2f, fromY = item.getTop() + item.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // One second of looper time with the finger down lets the long press start the drag. The
        // ten moves then split the path into equal steps: from y 100 to 300 they go 120, 140 and
        // so on up to 300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 10; i++) { // no idling while it is held: out of the list it scrolls on every frame
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    fromX + (x - fromX) * i / 10, fromY + (y - fromY) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void openFolder(ReadFragment read, int position) {
        // Books and folders are the children of shelfList's first child, addressed by position
        // among the attached rows.
        RecyclerView main = (RecyclerView) read.binding.shelfList.getChildAt(0);
        main.getChildAt(position).performClick();
    }

    private static List<String> titles(List<ShelfBean> beans) {
        List<String> titles = new ArrayList<>();
        for (ShelfBean bean : beans) titles.add(bean.getTitle());
        return titles;
    }

    @Test
    public void discoveryShowsReadingFeaturedArticleAndRecommended() {
        loginAs("13800000001");
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, and the expected text drops the
        // leftover seconds.
        server.accounts.member("10001").readingTime = 3725;
        MainFragment tabs = tabs();
        ((HomeFragment) tabs.fragments[0]).binding.thirdTabEntry.performClick();
        idle();
        DiscoveryFragment discovery = (DiscoveryFragment) tabs.fragments[3];
        PersonFindFragment person = (PersonFindFragment) discovery.fragments[0];
        assertEquals("1小时2分钟", person.binding.readingTimeText.getText().toString());
        // Each pager page is read only after it has been selected and the looper idled.
        discovery.binding.viewPager.setCurrentItem(1);
        idle();
        PaperBookFindFragment featured = (PaperBookFindFragment) discovery.fragments[1];
        assertEquals("职业技能培训公开课", featured.binding.titleText.getText().toString());
        discovery.binding.viewPager.setCurrentItem(3);
        idle();
        RecommendBookFindFragment recommended = (RecommendBookFindFragment) discovery.fragments[3];
        assertEquals("就业指导实务", recommended.adapter.getData().get(0).getObjectName());

        discovery.binding.viewPager.setCurrentItem(2);
        idle();
        ImageFindFragment article = (ImageFindFragment) discovery.fragments[2];
        article.binding.ivCover.performClick();
        idle();
        // Clicking the article cover must open the web detail fragment with r1 as param1.
        assertEquals("r1", host.findFragment(FindWebDetailFragment.class).getArguments().getString("param1"));
    }

    @Test
    public void mineShowsTheAccountOnlyWhenLoggedIn() {
        MainFragment tabs = tabs();
        ((HomeFragment) tabs.fragments[0]).binding.fourthTabEntry.performClick();
        idle();
        MineFragment mine = (MineFragment) tabs.fragments[4];
        assertEquals(View.VISIBLE, mine.binding.layoutBeforeLogin.getVisibility());
        // Before login, the balance row leads to the phone login fragment.
        mine.binding.llBalance.performClick();
        idle();
        assertTrue(host.findFragment(LoginPhoneFragment.class) != null);

        loginAs("13800000001");
        // After logging in, a new main screen must show the logged-in layout with the seeded
        // balance, scores, level and a shelf count of 3.
        tabs = tabs();
        ((HomeFragment) tabs.fragments[0]).binding.fourthTabEntry.performClick();
        idle();
        mine = (MineFragment) tabs.fragments[4];
        assertEquals(View.VISIBLE, mine.binding.layoutAfterLogin.getVisibility());
        assertEquals("0.00", mine.binding.tvBalance.getText().toString());
        assertEquals("120", mine.binding.tvVipScore.getText().toString());
        assertEquals("320", mine.binding.tvGrowth.getText().toString());
        assertEquals("铜牌会员", mine.binding.tvVipLevel.getText().toString());
        assertEquals("3", mine.binding.tvBookshelf.getText().toString());
    }
}

