package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import monetization.MonetizationInitializer

/**
 * Whether the device has a working internet connection, read with the ads context.
 */
object NetworkUtils {
    fun isNetworkAvailable(): Boolean {
        val cm = MonetizationInitializer.instance.admobContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable()
