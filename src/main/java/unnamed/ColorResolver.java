package unnamed;

import android.support.v4.content.ContextCompat;

import com.vellavex.cloudreader.core.BaseApplication;

/**
 * A colour resource's value, read through the application.
 */
public class ColorResolver {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }
}
