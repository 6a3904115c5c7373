/*
 * Asks ConnectivityManager for the capabilities of the active network; no manager, no active
 * network or no internet capability each give false.
 */
package com.dradaria.checkappversion.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class InternetReachability {

    /**
     * True when the active network says it reaches the internet.
     */
    public static boolean hasConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network, getActiveNetwork gives null and the capabilities lookup gives
        // null as well.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
