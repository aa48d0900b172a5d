/*
 * Drives the reader activity end to end under Robolectric. A hook logs in before each test, and
 * the book is opened through ReadActivity.launch from a blank host activity. The tests then feed
 * the page view synthetic touches and clicks, and check the page loader, the adapters and the
 * cached marks. tap sends a down and an up 50 ms apart, and turn and menu aim that tap at an edge
 * or at the centre of the page. select holds a press for a second of looper time. Several tests
 * destroy the reader and open the book again to prove that the position and the settings outlive
 * the activity.
 */
package com.vellavex.cloudreader.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.ui.activity.FontSettingActivity;
import com.vellavex.cloudreader.ui.activity.NoteDetailActivity;
import com.vellavex.cloudreader.ui.activity.reader.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.BookMarkDialog;
import unnamed.CoverPageAnimation;
import unnamed.FontPreferences;
import unnamed.InputDialog;
import unnamed.MemberCache;
import unnamed.PageInfo;
import unnamed.ReadSettingDialog;
import unnamed.ReadTheme;
import unnamed.ReaderController;
import unnamed.TextPage;

/**
 * The e-book reader against the server stand-in, opened as the e-book detail opens it. Text is
 * measured only with native graphics.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingTest extends ScreenTest {

    /**
     * Controller of the reader opened last by open(). Tests pause, stop and destroy it through
     * this handle before opening the book a second time.
     */
    ActivityController<ReadActivity> reader;

    @Before
    public void login() {
        // Runs before each test, so every book here is opened by a logged-in account.
        loginAs("13800000001");
    }

    /** Opens the book as EBookDetailFragment's 立即阅读 does, and waits for its first page. */
    ReadActivity open(String bookId) {
        // Only the book id is filled in before the launch.
        EbookBean book = new EbookBean();
        book.setBookid(bookId);
        // A blank host does the launch, so the intent that ReadActivity.launch builds is captured
        // from the host's shadow instead of being started.
        host = Robolectric.buildActivity(Host.class).setup().get();
        ReadActivity.launch(host, book);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Building from the captured intent runs create, start and resume, so the reader sees
        // exactly the extras that launch put in.
        reader = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        // Runs the queued main-looper work, so the first page is laid out before callers read
        // pageLoader.
        idle();
        return reader.get();
    }

    void tap(View view, float x, float y) {
        // Both events share the down time, and the up follows 50 ms later, well under the
        // platform's long-press timeout, so the pair reads as a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A tap near the right or left edge of the page, below the middle third. */
    void turn(ReadActivity activity, boolean forward) {
        View page = activity.binding.pageView;
        // Five pixels in from the chosen edge and five up from the bottom keeps the tap out of the
        // centre, which menu() uses to show the menu.
        tap(page, forward ? page.getWidth() - 5 : 5, page.getHeight() - 5);
    }

    @Test
    public void readsChaptersPageByPageAndReopensWhereLeft() {
        // Walks chapter 1 to its last page, crosses into chapter 2 and back, and stops two pages
        // into chapter 2. A reopen must then land on chapter index 1, page index 1.
        ReadActivity activity = open("e1");
        // the lock keeps the screen bright while the book is open
        assertEquals(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, (int) ReflectionHelpers.getField(activity.wakeLock, "mFlags"));
        ReaderController loader = activity.pageLoader;
        assertEquals(ReaderController.STATUS_FINISH, loader.getPageStatus());
        assertEquals(3, activity.chapterAdapter.getItemCount());
        // Page count of chapter 1 at the default size. It must exceed 1, or the walk below would
        // never turn within a chapter.
        int pages = loader.pages.size();
        assertTrue("chapter 1 spans pages: " + pages, pages > 1);

        // pages - 1 forward taps: with 4 pages they go 0→1→2→3, leaving the last page shown.
        for (int i = 1; i < pages; i++) turn(activity, true);
        assertEquals(0, loader.getChapterPos());
        assertEquals(pages - 1, loader.getPagePos());
        // A forward turn on the last page must cross to the next chapter's first page and finish
        // loading it.
        turn(activity, true);
        assertEquals(1, loader.getChapterPos());
        assertEquals(0, loader.getPagePos());
        assertEquals(ReaderController.STATUS_FINISH, loader.getPageStatus());
        turn(activity, false);
        assertEquals(0, loader.getChapterPos());
        assertEquals(pages - 1, loader.getPagePos());
        // From chapter 1's last page, two forward turns reach chapter index 1, page index 1, the
        // position the reopen must restore.
        turn(activity, true);
        turn(activity, true);

        activity.collectButton.performClick();
        assertTrue(activity.book.isCollection());

        // Pause, stop and destroy in order give the reader its lifecycle callbacks before the
        // second open.
        reader.pause().stop().destroy();
        ReaderController again = open("e1").pageLoader;
        assertEquals(1, again.getChapterPos());
        assertEquals(1, again.getPagePos());
    }

    /** Shows the reader's menu with a tap in the middle of the page. */
    void menu(ReadActivity activity) {
        View page = activity.binding.pageView;
        tap(page, page.getWidth() / 2f, page.getHeight() / 2f);
    }

    @Test
    public void appearanceIsAppliedAndKept() {
        // Changes text size, theme, font, page animation and brightness through the menu. It then
        // reopens the book and checks that all five were kept.
        ReadActivity activity = open("e1");
        ReaderController loader = activity.pageLoader;
        menu(activity);
        assertEquals(View.VISIBLE, activity.binding.layoutBottomMenu.getVisibility());

        // text size: the bar at its end is 160
        activity.binding.btnSetting.performClick();
        int pages = loader.pages.size();
        SeekBar size = activity.binding.sbTextSize;
        // The change is completed by invoking the listener's onStopTrackingTouch, as releasing the
        // thumb would.
        size.setProgress(120);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals(160, loader.textSize);
        // Larger text must split the same chapter into more pages than before.
        assertTrue(loader.pages.size() > pages);

        // night, then a theme: the theme's colours, night mode off
        activity.binding.btnTheme.performClick();
        activity.binding.flNight.performClick();
        assertTrue(loader.nightMode);
        // Choosing a theme after night mode must turn night mode off and take the theme's
        // background colour.
        activity.binding.flGreen.performClick();
        assertFalse(loader.nightMode);
        assertEquals(ContextCompat.getColor(activity, R.color.nb_read_bg_3), loader.bgColor);

        // font: FontSettingActivity's third choice, handed back on leaving it
        activity.binding.tvFont.performClick();
        // The font screen is started for a result. It is built from the captured request, and its
        // result code and intent are fed back with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        FontSettingActivity fonts = Robolectric.buildActivity(FontSettingActivity.class, request.intent).setup().get();
        fonts.binding.iv3.performClick();
        fonts.onBackPressed();
        shadowOf(activity).receiveResult(request.intent, shadowOf(fonts).getResultCode(), shadowOf(fonts).getResultIntent());
        assertNotSame(Typeface.DEFAULT, loader.typeface);

        // page-turn mode: the settings dialog, opened by a second tap on 设置
        menu(activity);
        activity.binding.btnSetting.performClick();
        activity.binding.btnSetting.performClick();
        // menuDialog is read only after the second click, when the test expects it to be showing.
        ReadSettingDialog dialog = activity.menuDialog;
        assertTrue(dialog.isShowing());
        dialog.binding.coverRadio.performClick();
        assertTrue(activity.binding.pageView.pageAnimation instanceof CoverPageAnimation);
        // brightness: a step down on the dialog's bar
        int brightness = dialog.binding.brightnessBar.getProgress();
        dialog.binding.brightnessMinus.performClick();

        reader.pause().stop().destroy();
        ReaderController again = open("e1").pageLoader;
        assertEquals(160, again.textSize);
        assertEquals(ReadTheme.GREEN, again.theme);
        assertFalse(again.nightMode);
        assertNotSame(Typeface.DEFAULT, again.typeface);
        assertTrue(again.view.pageAnimation instanceof CoverPageAnimation);
        // Read from the preferences singleton, not from the reopened loader: 50 before the step
        // means 49 saved.
        assertEquals(brightness - 1, FontPreferences.getInstance().getBrightness());
        // A fresh font screen, built without the reader's request, must still mark the third font
        // as chosen.
        FontSettingActivity fontsAgain = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, fontsAgain.binding.ivSelected3.getVisibility());
    }

    /** Presses on the middle of a text line of the shown page until the word there is selected. */
    void select(ReadActivity activity, int line) {
        // Picks the middle character of the given line and presses on its centre. Holding for one
        // second of looper time lets the long-press timer fire before the up, whose time is taken
        // after that wait.
        PageInfo.Line row = activity.pageLoader.getCurPage().lines.get(line);
        TextPage c = row.chars.get(row.chars.size() / 2);
        float x = (c.left + c.right) / 2, y = (c.top + c.bottom) / 2;
        View page = activity.binding.pageView;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Clicks the view showing this text in the dialog shown last. */
    void clickInDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match only. An empty match list throws IndexOutOfBoundsException.
        found.get(0).performClick();
        idle();
    }

    View row(RecyclerView list, int position) {
        // Rows exist only after measure and layout, so the list is forced to 480 by 800 first. A
        // position outside the laid-out rows yields a null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void marksAndNotes() {
        ReadActivity activity = open("e1");
        ReaderController loader = activity.pageLoader;
        // Line count of the first page, taken before any mark is added, and used to address its
        // last line.
        int lines = loader.getCurPage().lines.size();

        // a bookmark on this page and on the next
        activity.bookmarkButton.performClick();
        // Bookmarks pages 1 and 2, then turns back so the selections below fall on page 1.
        turn(activity, true);
        activity.bookmarkButton.performClick();
        turn(activity, false);

        // an underline near the top of the page, a note at its foot
        select(activity, 2);
        assertEquals(View.VISIBLE, activity.binding.layoutSelectMenu.getVisibility());
        activity.binding.tvMarkLine.performClick();
        select(activity, lines - 1);
        activity.binding.tvNote.performClick();
        ((InputDialog) ShadowDialog.getLatestDialog()).getEditText().setText("想法一");
        clickInDialog("确定");

        // the drawer's note list holds the note and the underline, its bookmark list both bookmarks
        menu(activity);
        activity.binding.btnCatalog.performClick();
        activity.binding.tvTabNote.performClick();
        // Two entries, the underline and the note, with the note expected first.
        assertEquals(2, activity.noteAdapter.getData().size());
        assertEquals("想法一", activity.noteAdapter.getData().get(0).getMind());
        activity.binding.tvTabBookmark.performClick();
        assertEquals(2, activity.bookmarkAdapter.getData().size());

        // both bookmarks deleted from the list, one after the other
        row(activity.binding.rvCatalog, 0).findViewById(R.id.delete).performClick();
        row(activity.binding.rvCatalog, 0).findViewById(R.id.delete).performClick();
        assertEquals(0, activity.bookmarkAdapter.getData().size());
        // The list is empty, but member 10001's cache for e1 still holds two marks, matching the
        // underline and the note.
        assertEquals(2, MemberCache.getInstance().getMarks("e1", "10001").size());

        // the note's marker on the page opens its list, and the list the note's detail
        activity.onBackPressed();
        // Back has only closed the catalog drawer, so the reader stays open for the tap below.
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        PageInfo.Line foot = loader.getCurPage().lines.get(lines - 1);
        TextPage c = foot.chars.get(foot.chars.size() / 2);
        // Taps the centre of the middle character on the noted line. That hits the note's marker
        // and opens a BookMarkDialog instead of turning the page.
        tap(activity.binding.pageView, (c.left + c.right) / 2, (c.top + c.bottom) / 2);
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof BookMarkDialog);
        row((RecyclerView) list.findViewById(R.id.rv_note_list), 0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The detail screen's result comes back to the reader under this request code.
        assertEquals(9530, request.requestCode);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, request.intent).setup().get();
        assertEquals("想法一", detail.binding.tvMind.getText().toString());

        // edited, then deleted
        detail.binding.tvEdit.performClick();
        ((InputDialog) ShadowDialog.getLatestDialog()).getEditText().setText("想法二");
        clickInDialog("确定");
        // Index 1 of the cached marks holds the note, and the edited text is stored there before
        // the screen closes.
        assertEquals("想法二", MemberCache.getInstance().getMarks("e1", "10001").get(1).getMind());
        detail.binding.tvDelete.performClick();
        assertTrue(detail.isFinishing());
        // Delivering the detail screen's result refreshes the note list, which leaves only the
        // underline.
        shadowOf(activity).receiveResult(request.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        activity.binding.tvTabNote.performClick();
        assertEquals(1, activity.noteAdapter.getData().size());
        assertTrue(activity.noteAdapter.getData().get(0).isUnderLine());
    }

    @Test
    public void pagesHoldTheChapterInOrderWithinTheirBounds() {
        ReaderController loader = open("e1").pageLoader;
        StringBuilder text = new StringBuilder();
        for (PageInfo page : loader.pages) {
            for (PageInfo.Line line : page.lines) {
                // Every line must lie between the top margin and the view height less that same
                // margin.
                assertTrue(line.top >= loader.marginTop && line.bottom <= loader.viewHeight - loader.marginTop);
                if (!line.title) for (TextPage c : line.chars) text.append(c.ch);
            }
        }
        // The non-title characters of all pages, read in order, must equal the chapter text
        // without its newlines. So paging neither drops, repeats nor reorders text.
        assertEquals(loader.chapterText.replace("\n", ""), text.toString());
    }

    @Test
    public void readingTimeReachesTheMembersTotalInSeconds() {
        ReadActivity activity = open("e1");
        turn(activity, true);
        // After one page turn, 90 seconds of looper time pass. Pausing must then report exactly 90
        // seconds, some words and one book to member 10001's record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        reader.pause();
        MemberBean member = server.accounts.member("10001");
        assertEquals(90, member.getReadingTime());
        assertTrue(member.getReadingWords() > 0);
        assertEquals(1, member.getReadingBook());
    }

    @Test
    public void noteOfAMemberNotKeptHereShowsWithoutTheMember() {
        BookMarkBean note = new BookMarkBean();
        // The note belongs to member 10002, not the account logged in before the test. The detail
        // screen must still show its text.
        note.setMemberId("10002");
        note.setType(BookMarkBean.MARKER_TYPE_BOOK_NOTE);
        note.setMind("别人的想法");
        EbookBean book = new EbookBean();
        book.setBookid("e1");
        // Built directly with the book and the note under the keys param_key and param_book,
        // without going through the reader.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class)
                .putExtra("param_key", note).putExtra("param_book", book);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        assertEquals("别人的想法", detail.binding.tvMind.getText().toString());
    }
}
