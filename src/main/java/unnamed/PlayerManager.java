package unnamed;

import android.content.Context;

import com.vellavex.cloudreader.core.player.VideoView;

/**
 * Keeps the one video that plays: a VideoView that starts becomes the current one and an earlier
 * one is released. The screens pause and release it as they go away; bind marks the screen whose
 * videos are shown, unbind releases its video when that screen lets them go; back leaves full
 * screen first.
 */
public class PlayerManager {

    public static PlayerManager instance;

    private VideoView current;
    private Context bound;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /** Called by a VideoView as it starts. */
    public void setCurrent(VideoView view) {
        if (current != null && current != view) {
            current.release();
        }
        current = view;
    }

    public void pause() {
        if (current != null) current.pause();
    }

    /** Releases the current video if it plays in this screen (context). */
    public void release(Context context) {
        if (current != null && current.getContext() == context) {
            current.release();
            current = null;
        }
    }

    public void bind(Context context) {
        bound = context;
    }

    public void unbind(Context context) {
        if (context == bound) {
            release(context);
            bound = null;
        }
    }

    /** True when back was used to leave full screen. */
    public boolean onBackPressed() {
        if (current != null && current.isFullScreen()) {
            current.exitFullScreen();
            return true;
        }
        return false;
    }
}
