package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The screen brightness of the reader's window: set from a value of 0 to 255, the reader's saved
 * value, and whether the system adjusts the brightness by itself.
 */
public class BrightnessHelper {

    /**
     * Sets this window's brightness; 0 to 255 map onto the window's 0 to 1.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The reader's saved brightness, 0 to 255.
     */
    public static int getBrightness() {
        return FontPreferences.getInstance().getBrightness();
    }

    public static boolean isAutoBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }
}
