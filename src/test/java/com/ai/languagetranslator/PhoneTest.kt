package com.ai.languagetranslator

import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part, shared by the start command and every job test: what a phone has and
 * Robolectric's defaults lack. The app's code stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PhoneTest {

    @Before
    fun phone() {
        val app = RuntimeEnvironment.getApplication()
        // A phone on a network: the active network has the INTERNET capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The system WebView is installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
    }

    /** Each test's MyApp starts Koin; the next one may start it only once this one is stopped. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()
}
