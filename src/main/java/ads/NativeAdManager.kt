/*
 * Decides whether native and app-open ads may start, then starts each at once or defers it. A
 * purchase blocks every start and is logged. Missing consent, checked by the companion
 * checkConsent, turns a start into a deferral. App-open blocks are always queued in pendingAds,
 * while native ones are queued only if the model's repeat flag is set.
 */
package ads

import ads.config.AdConfigSource
import ads.placements.AppAdsPlacements
import app.actions.AppAction
import app.billing.CommonUtils
import app.translator.TranslatorPrefs
import requests.AdRequestRegistry
import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Manager for native ads, pending full-screen ads, and consent/eligibility gating.
 */
class NativeAdManager(
    val context: Context,
    val admobRemote: AdConfigSource,
    val appAdsPlacements: AppAdsPlacements,
    val myPref: TranslatorPrefs
) {
    /**
     * Deferred start blocks are kept in the order they were added. Retrying a start without
     * consent adds another block.
     */
    val pendingAds = mutableListOf<() -> Unit>()

    fun isInstallAllowed(placement: String): Boolean {
        if (myPref.isPurchased()) {
            Log.d("MonetizationInstallTAG", "isInstallAllowed: app purchased")
            val bundle = Bundle()
            bundle.putString("adGroupType", placement)
            CommonUtils.logEventWithBundle(bundle, "ad_skip_app_purchased")
            return false
        }
        return true
    }

    fun preloadNativeAd(adType: String, placement: String) {
        // The placement only gates this call, and startNativeAd receives just adType.
        if (appAdsPlacements.isPlacementAllowed(placement)) {
            Log.d("MonetizationInstallTAG", "preloadNativeAd: pre loading $adType for $placement")
            startNativeAd(adType)
        } else {
            Log.d("MonetizationInstallTAG", "preloadNativeAd: placement not allowed for $adType")
        }
    }

    fun startNativeAd(adType: String) {
        val config = admobRemote.appConfig()
        // The first app native with a matching adType is used. If none matches, the method returns
        // without logging.
        val model = config.appNatives.values.find { it.adType == adType } ?: return
        if (!isInstallAllowed(model.adType)) return

        val loadInner = NativeAdAction(model, 0)

        if (checkConsent(model.adType)) {
            loadInner.invoke()
        } else {
            Log.d("MonetizationInstallTAG", "startNativeAd: deferring ${model.adType}")
            if (model.repeat) {
                pendingAds.add(loadInner)
            }
        }
    }

    fun startAppOpenAd() {
        if (!isInstallAllowed("APP_OPEN")) return
        val block = AppAction(this, 9)
        if (checkConsent("APP_OPEN")) {
            block.invoke()
        } else {
            Log.d("MonetizationInstallTAG", "startAppOpenAd: deferring APP_OPEN")
            pendingAds.add(block)
        }
    }

    companion object {
        /**
         * Reads only AdRequestRegistry.hasConsent. A false value also logs ad_skip_no_consent with
         * the given group.
         */
        fun checkConsent(placement: String): Boolean {
            if (!AdRequestRegistry.hasConsent) {
                Log.d("MonetizationInstallTAG", "installPreCheck: no consent")
                val bundle = Bundle()
                bundle.putString("adGroupType", placement)
                CommonUtils.logEventWithBundle(bundle, "ad_skip_no_consent")
                return false
            }
            return true
        }
    }
}
