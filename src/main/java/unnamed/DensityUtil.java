package unnamed;

import android.content.res.Resources;

/**
 * dp to pixels with the screen's density.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
