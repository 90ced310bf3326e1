/*
 * Opens the privacy policy from settings and checks the URL its WebView loaded. It then removes
 * network capabilities and taps the entry again, expecting a toast and no new activity.
 */
package com.ai.languagetranslator

import android.app.Activity
import android.net.ConnectivityManager
import app.conversation.WebViewFragment
import com.ai.languagetranslator.Jobs.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The privacy policy, opened from the settings. */
class PrivacyPolicyTest : PhoneTest() {

    @Test
    fun thePolicyPageLoadsAndOfflineItIsRefused() {
        val home = Jobs.home()
        val settings = Jobs.open<Activity>(home, home.binding.toolbar.rlSetting)
        val policy = Jobs.open<Activity>(settings, settings.requireViewById(R.id.rlPrivacyPolicy))
        val webView = Jobs.fragment<WebViewFragment>(policy).getBinding().webView
        // lastLoadedUrl is the last URL the Robolectric WebView shadow was asked to load.
        assertEquals("https://policy.example/home", shadowOf(webView).lastLoadedUrl)

        // Offline, the entry only explains why.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Null capabilities on the active network make the connectivity check see no usable
        // network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        settings.requireViewById<android.view.View>(R.id.rlPrivacyPolicy).performClick()
        idle()
        // The toast must equal the string resource with this id.
        assertEquals(settings.getString(2131952313), ShadowToast.getTextOfLatestToast())
        // A null from Jobs.started means the offline tap started no activity.
        assertEquals(null, Jobs.started(settings))
    }
}
