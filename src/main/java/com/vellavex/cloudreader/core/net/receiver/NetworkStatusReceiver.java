/*
 * Listens for connectivity broadcasts and sorts the connection into wifi, mobile or none, checking
 * wifi first so it wins when both report connected. The result goes into a static field shared by
 * every instance and readable anywhere, and its numeric code is shown in a toast.
 */
package com.vellavex.cloudreader.core.net.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import unnamed.NetworkUtils;
import unnamed.ToastUtils;

public class NetworkStatusReceiver extends BroadcastReceiver {

    /**
     * Stays NONE until the first connectivity broadcast arrives.
     */
    public static NetworkType currentNetworkType = NetworkType.NONE;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (NetworkUtils.isWifiConnected()) {
                currentNetworkType = NetworkType.WIFI;
            } else if (NetworkUtils.isMobileConnected()) {
                currentNetworkType = NetworkType.MOBILE;
            } else {
                currentNetworkType = NetworkType.NONE;
            }
            ToastUtils.show(new Object[]{"The network has changed, code = " + currentNetworkType.value});
        }
    }

    public enum NetworkType {
        /**
         * Codes are distinct powers of two.
         */
        NONE(1),      // No Network
        MOBILE(2),    // Mobile Network
        WIFI(4);      // Wifi Network

        NetworkType(int value) {
            this.value = value;
        }

        public int value;
    }
}
