package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vellavex.cloudreader.core.BaseApplication;

/**
 * Short toasts shown with the application context, from any thread.
 */
public class ToastUtils {

    private static Handler mainHandler;

    /**
     * Shows the arguments as a short toast. With two or more arguments the first one is a log tag:
     * it is not shown, and the rest is also written to the log under it. show(TAG, "timeout")
     * shows "timeout"; show("a", "b", "c") shows "b c". A Throwable shows its message.
     */
    public static void show(Object... args) {
        final String text;
        if (args != null && args.length > 1) {
            text = LogUtil.join(args, 1);
            LogUtil.debug(String.valueOf(args[0]), text);
        } else {
            text = LogUtil.join(args, 0);
        }
        final Context context = BaseApplication.getContext();
        // Before the application has started there is nothing to show the toast with.
        if (context == null) {
            LogUtil.debug(text);
            return;
        }
        // A toast needs a looper thread; work from other threads is moved to the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            synchronized (ToastUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
