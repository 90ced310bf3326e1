/*
 * Decides, each time the observed lifecycle reaches onStart, whether to request an app open ad. It
 * does nothing when AppOpenAdGate.isBlocked is set or when the app's current activity is missing,
 * destroyed or finishing. Otherwise it builds an AppOpenAdCallback from the app's fullScreenAd
 * config, checks that the "AppOpenAdEnabled" placement is allowed, and hands an "APP_OPEN" request
 * to AdRequestRegistry.
 */
package app.ads2

import kotlinx.coroutines.Dispatchers
import requests.AdRequestRegistry
import ads.AppOpenAdCallback
import ads.AppOpenAdGate
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.languagetranslator.MyApp
import com.mobile.monetization.admob.models.AdRequesterLoaded
import kotlinx.coroutines.CoroutineScope

class AppOpenObserver(private val app:MyApp):DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        Log.d("MyAppTAG", "onStart: ")

        if ( !AppOpenAdGate.isBlocked.value) {
            // An activity that is finishing or destroyed is treated like a null one, so no ad is
            // requested while the screen is going away.
            if (app.currentActivity  == null || app.currentActivity!!.isDestroyed || app.currentActivity!!.isFinishing) {
                Log.d("MyAppTAG", "showAppOpen: activity " + app.currentActivity + " null or destroyed")
            }else{
                Log.d("MyAppTAG", "showAppOpen: showing app open")
                val fullScreenAd = app.fullScreenAd
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                val lifecycleScope = CoroutineScope(Dispatchers.Main)
                // The activity is passed as a lambda, so currentActivity is read when the callback
                // asks for it, not when the callback is built.
                val callback = AppOpenAdCallback(
                    waitForDelay = true, config = fullScreenAd, markReady = true, scope = lifecycleScope,
                    lifecycle, { app.currentActivity!! }, onShown = { },
                    onFailed = { })
                if (!fullScreenAd.appAdsPlacements.isPlacementAllowed("AppOpenAdEnabled")) {
                    Log.d("FullScreenAd", "showAppOpenAd: app open ad not allowed for " + "AppOpenAdEnabled")
                    // A disallowed placement is sent through the callback's failure path before
                    // returning, so the request below is never made.
                    callback.onAdShowFailed(IllegalStateException("ad placement is not allowed for " + "AppOpenAdEnabled"))
                    return
                }
                AdRequestRegistry.request(AdRequesterLoaded("APP_OPEN", "AppOpenAdEnabled", callback))
            }
        } else {
            Log.d("MyAppTAG", "onStart: app open blocked")
        }
    }

}
