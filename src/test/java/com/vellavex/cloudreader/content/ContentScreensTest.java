/*
 * Drives the code-check, law, magazine, image and shortcut web screens and checks what the server
 * answers. Screens that show a web page are not rendered. Instead, pageOf takes the last URL their
 * WebView was asked to load, requires it to lie under the question API's base URL, and fetches it
 * directly, so assertions read the server's HTML. typed, scanned and resultPage send a code
 * through IdentifyCodeFragment, or straight into IdentifyWebResultFragment, and return that page.
 * Because codes are added to the server within a test, what a check returns depends on the checks
 * made earlier in the same test.
 */
package com.vellavex.cloudreader.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.activity.ImageActivity;
import com.vellavex.cloudreader.ui.fragment.reader.identify.IdentifyCodeFragment;
import com.vellavex.cloudreader.ui.fragment.reader.identify.IdentifyWebResultFragment;
import com.vellavex.cloudreader.ui.fragment.reader.identify.ScanFragment;
import com.vellavex.cloudreader.ui.fragment.reader.law.LawWebFragment;
import com.vellavex.cloudreader.ui.fragment.reader.magazine.MagazineFragment;
import com.vellavex.cloudreader.ui.fragment.reader.magazine.PdfReadFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.ImageDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.web.CaseWebFragment;
import com.vellavex.cloudreader.ui.fragment.reader.web.ProblemFragment;
import com.vellavex.cloudreader.ui.fragment.reader.web.WordWebFragment;
import com.vellavex.cloudreader.ui.widget.photo.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import unnamed.QuestionApiClient;

/**
 * The content screens against the server stand-in: code check, laws, magazines,
 * the full-screen image and the home shortcuts' web pages.
 */
public class ContentScreensTest extends ScreenTest {

    @Test
    public void typedOrScannedCodeShowsTheServersVerdict() throws Exception {
        loginAs("13800000001");
        // A code the server does not know yields the not-recognised message.
        assertTrue(typed("YR2019030188").contains("我们不能识别"));

        // the scanner is a camera: its decoded text is handed to the screen's callback
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanFragment scan = show(new ScanFragment());
        // The scanner's decode callback is held in a private field of QRCodeView. It is read by
        // reflection and called with a scanned URL that carries a securityId.
        Field delegate = QRCodeView.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        ((QRCodeView.Delegate) delegate.get(scan.binding.scannerView))
                .onScanQRCodeSuccess("http://book.example/index.html?securityId=YR2018051203");
        idle();
        assertTrue(resultPage().contains("来自火星。<br>YR2018051203"));
    }

    @Test
    public void resourceCodeOpensOnlyForTheHolderOfItsBooksSecurityCode() throws IOException {
        // The code is tied to a book. Checking it opens that book's resource ZY0789, but not
        // ZY0790.
        server.content.addSecurityCode("YR2019030188", "就业指导实务");
        loginAs("13800000001");
        assertTrue(scanned("index.html?id=ZY0789").contains("请您先扫描书后的防伪码"));
        assertTrue(typed("YR2019030188").contains("验证通过"));
        // Once the code has been checked, the page calls back into the app to open resource a1 at
        // 5.
        assertTrue(scanned("index.html?id=ZY0789").contains("android.startNumberDetail('a1',5)"));
        assertTrue(scanned("index.html?id=ZY0790").contains("请您先扫描书后的防伪码"));

        // For a second member, the same code reports its earlier checks and does not open the
        // resource, so access follows who checked the code.
        loginAs("13800000002");
        assertTrue(typed("YR2019030188").contains("已经被验证2次"));
        assertTrue(scanned("index.html?id=ZY0789").contains("请您先扫描书后的防伪码"));
    }

    @Test
    public void lawAndShortcutPagesLoadFromTheServer() throws IOException {
        // Each shortcut screen must load a server page whose title names it.
        assertTrue(pageOf(show(LawWebFragment.newInstance()).binding.webView).contains("<title>法规</title>"));
        assertTrue(pageOf(show(new CaseWebFragment()).binding.webView).contains("<title>案例</title>"));
        assertTrue(pageOf(show(new WordWebFragment()).binding.webView).contains("<title>词</title>"));
        assertTrue(pageOf(show(new ProblemFragment()).binding.webView).contains("<title>问题</title>"));
    }

    @Test
    public void magazineGridOpensTheReadScreen() {
        show(new MagazineFragment());
        RecyclerView grid = host.findViewById(R.id.edit_text);
        // Four magazines are listed, and tapping the first opens PdfReadFragment.
        assertEquals(4, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("家庭服务", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        first.itemView.performClick();
        idle();
        assertNotNull(host.findFragment(PdfReadFragment.class));
    }

    @Test
    public void aPicturesCoverOpensItFullScreenAndZooms() throws InterruptedException {
        ImageDetailFragment detail = show(ImageDetailFragment.newInstance("p1"));
        detail.binding.coverImage.performClick();
        // The cover tap starts ImageActivity with the picture path in the param extra. The intent
        // is captured and the activity is built from it by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cover/p1.png", intent.getStringExtra("param"));
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        awaitPicture(activity.findViewById(R.id.img));
        PhotoView photo = activity.findViewById(R.id.photoview);
        assertTrue(photo.isEnabled());
        photo.performClick();
        // The main looper is advanced by a second, so work the click posted up to that far ahead
        // runs before the picture is awaited again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitPicture(photo);
    }

    /**
     * Enters the code on a freshly shown IdentifyCodeFragment, confirms it, and returns the result
     * page this opens.
     */
    private String typed(String code) throws IOException {
        IdentifyCodeFragment entry = show(IdentifyCodeFragment.newInstance());
        entry.binding.etCode.setText(code);
        entry.binding.tvConfirm.performClick();
        idle();
        return resultPage();
    }

    /**
     * Opens the result screen directly on a book URL, as a scan would, and returns its page.
     */
    private String scanned(String text) throws IOException {
        show(IdentifyWebResultFragment.newInstance("http://book.example/" + text));
        return resultPage();
    }

    private String resultPage() throws IOException {
        return pageOf(host.findFragment(IdentifyWebResultFragment.class).binding.webView);
    }

    /** The page the web view was given, as the server answers it. */
    private String pageOf(WebView webView) throws IOException {
        String url = shadowOf(webView).getLastLoadedUrl();
        // The URL doubles as the failure message, so an unexpected address shows in the failed
        // assertion.
        assertTrue(url, url.startsWith(QuestionApiClient.getBaseUrl()));
        try (InputStream in = new URL(url).openStream()) {
            // The \\A delimiter makes next() return the whole stream as one token. An empty
            // response would throw instead.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
