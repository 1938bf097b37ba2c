/*
 * Asks the ConnectivityManager for the capabilities of the active network and reports whether
 * Wi-Fi is among its transports.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object WifiUtils {
    /**
     * Whether the active network goes over Wi-Fi.
     */
    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
