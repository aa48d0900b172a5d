/*
 * Answers whether Wi-Fi or mobile data is connected at this moment; both public checks go through
 * one private helper that asks the system connectivity service afresh on each call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vellavex.cloudreader.core.BaseApplication;

/**
 * Which link the device is on now, from the system's connectivity service.
 */
public class NetworkUtils {

    public static boolean isWifiConnected() {
        return isConnected(ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected() {
        return isConnected(ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isConnected(int type) {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getNetworkInfo(type);
        // getNetworkInfo gives null when the device has no network of that type, which counts here
        // as not connected.
        return info != null && info.isConnected();
    }
}
