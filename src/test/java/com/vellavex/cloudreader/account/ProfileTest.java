/*
 * Drives the profile edit screen as logged-in member 10001. It changes the nickname through a
 * dialog, then picks an avatar from a temp file through the album-for-result flow and saves. It
 * checks the server's member record and fetches the stored avatar over HTTP to compare its bytes.
 * The firstEditText helpers find the dialog's input field by walking the latest dialog's view
 * tree.
 */
package com.vellavex.cloudreader.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.reader.person.PersonInfoEditFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.QuestionApiClient;

/** A new nickname and an avatar from the album are saved, and the server serves the avatar. */
public class ProfileTest extends AccountScreenTest {

    @Test
    public void aChangedNicknameAndAnAvatarAreSaved() throws Exception {
        loginAs("13800000001");
        PersonInfoEditFragment screen = show(new PersonInfoEditFragment());
        // Tapping the current nickname opens the edit dialog; firstEditText reads from the latest
        // dialog, so it must run after this click.
        click(withText(screen.getView(), "林读者"));
        firstEditText().setText("书虫");
        click(inDialog("确定"));

        File picked = File.createTempFile("album", ".jpg");
        byte[] image = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Files.write(picked.toPath(), image);
        // The storage permission is granted before the avatar tap that starts the album flow
        // answered below.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.iv_header);
        click(inDialog("从相册选择"));
        // The album activity started for a result is answered with RESULT_OK and a file URI naming
        // the temp file, as though the user had chosen it there.
        ShadowActivity.IntentForResult album = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Idling lets the fragment handle the returned image before 保存 is tapped.
        idle();

        click(withText(screen.getView(), "保存"));
        inDialog("保存成功");
        assertEquals("书虫", server.accounts.member("10001").nickName);
        // The URL is the client's base URL, then "yyRes/", then the headPortrait path the server
        // recorded. The served body must equal the written bytes exactly.
        String url = QuestionApiClient.getBaseUrl() + "yyRes/" + server.accounts.member("10001").headPortrait;
        assertArrayEquals(image, new OkHttpClient().newCall(new Request.Builder().url(url).build())
                .execute().body().bytes());
    }

    /**
     * Searches the decor view of whichever dialog opened last, returning its first EditText or
     * null if it has none.
     */
    private static EditText firstEditText() {
        return firstEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first and pre-order: a view that is itself an EditText wins. Otherwise the children
     * are tried in index order and the first non-null hit returns at once. A leaf that is neither
     * gives null.
     */
    private static EditText firstEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
