package com.vellavex.cloudreader.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.activity.ImageActivity;
import com.vellavex.cloudreader.ui.fragment.reader.magazine.MagazineFragment;
import com.vellavex.cloudreader.ui.fragment.reader.magazine.PdfReadFragment;
import com.vellavex.cloudreader.ui.widget.photo.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The content screens against the server stand-in: magazines (R21) and the full-screen image (R22).
 */
public class ContentScreensTest extends ScreenTest {

    @Test
    public void magazineGridOpensTheReadScreen() {
        show(new MagazineFragment());
        RecyclerView grid = host.findViewById(R.id.edit_text);
        assertEquals(4, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertEquals("家庭服务", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        first.itemView.performClick();
        idle();
        assertNotNull(host.findFragment(PdfReadFragment.class));
    }

    @Test
    public void imageActivityShowsTheServersPictureAndZooms() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("param", "picture/law_poster.png");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.img);
        awaitPicture(image);
        PhotoView photo = activity.findViewById(R.id.photoview);
        assertTrue(photo.isEnabled());
        photo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitPicture(photo);
    }

    /** Glide loads on its own threads and hands the picture to the main looper. */
    private void awaitPicture(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(view.getDrawable());
    }
}
