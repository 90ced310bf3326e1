/*
 * Builds AdMob banner views and places them in a caller's LinearLayout. loadBannerView does the
 * work, and the two wrappers only fix the size and whether the banner is collapsible. An ad is
 * requested only if remote config enables the placement and the user has not purchased. Otherwise
 * the refusal is logged and sent to onBannerAdFailed.
 */
package ads

import ads.config.AdConfigProvider
import ads.placements.AppAdsPlacements
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.billing.CommonUtils
import requests.AdRequestRegistry
import androidx.core.os.bundleOf

class BannerAdLoader(remoteConfigs: AdConfigProvider, val placements: AppAdsPlacements) {

    fun loadBannerView(
        context: Context,
        adUnitID: String,
        placement: String,
        adTag: String,
        adSize: AdSize,
        isCollapsible: Boolean,
        linearLayoutContainer: LinearLayout,
        onDone: () -> Unit,
        onBannerAdFailed: (Exception) -> Unit
    ) {
        // Without consent nothing happens: no view is added and neither callback runs. A premium
        // user, who gives no consent, is refused below, so the caller hides its banner frame.
        if (AdRequestRegistry.hasConsent || placements.myPref.isPurchased()) {
            val bannerView = AdView(context)
            // This is a switch for each placement. For example, bannerEnabled("home") returning
            // false sends even a non-paying user who has consented to the failure branch.
            val isBannerAllowed: Boolean = placements.remoteConfigs.bannerEnabled(placement)
            Log.d("AppAdsPlacementsTAG", "isBannerAllowed: $placement -> $isBannerAllowed")
            if (isBannerAllowed && !placements.myPref.isPurchased()) {
                bannerView.setAdSize(adSize)
                bannerView.setAdUnitId(adUnitID)
                // A collapsible request adds the network extra collapsible=bottom for the AdMob
                // adapter. A plain banner sends an empty request.
                val adRequest = if (isCollapsible) {
                    val extras = bundleOf("collapsible" to "bottom")

                    AdRequest.Builder().addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        extras
                    ).build()
                } else {
                    AdRequest.Builder().build()
                }
                bannerView.loadAd(adRequest)
                // BannerAdListener maps a successful load to onDone and a load error to
                // onBannerAdFailed, and logs the event itself.
                bannerView.setAdListener(BannerAdListener(adTag, onShown = {
                    onDone()
                }, onFailed = {
                    onBannerAdFailed(it)
                }, placement = placement))
            }else{
                Log.d("MyBannerAdTAG", "BannerAdView: banner not allowed for $placement")
                val message = "ad placement is not allowed for $placement"
                val bundle = Bundle()
                bundle.putString("placement", placement)
                bundle.putString("reason", message)
                CommonUtils.logEventWithBundle(bundle, "banner_failed")
                // The IllegalStateException is set as the cause. The wrapping Exception's message
                // therefore becomes the cause's toString: the class name followed by the text.
                onBannerAdFailed.invoke(Exception(IllegalStateException(message)))
            }
            // This runs in both branches, so once the outer check passes, the AdView joins the
            // container whether or not an ad was requested.
            linearLayoutContainer.addView(bannerView)
        }
    }

    /**
     * The size is fixed at the 300x250 medium rectangle, and the banner is never collapsible.
     */
    fun loadMediumRectangleBanner(
        context: FragmentActivity,
        placement: String,
        adTag: String,
        linearLayoutContainer: LinearLayout,
        onDone: () -> Unit,
        onBannerAdFailed: (Exception) -> Unit
    ) {
        loadBannerView(
            context = context,
            adUnitID = "YOUR_MEDIUM_RECTANGLE_AD_UNIT_ID",
            placement = placement,
            adTag = adTag,
            adSize = AdSize.MEDIUM_RECTANGLE,
            isCollapsible = false,
            linearLayoutContainer = linearLayoutContainer,
            onDone = onDone,
            onBannerAdFailed = onBannerAdFailed
        )
    }

    /**
     * The size is the standard banner, and the request always carries the collapsible=bottom
     * extra.
     */
    fun loadBannerAd(
        activity: BaseForActivities,
        placement: String,
        adTag: String,
        container: LinearLayout,
        onBannerShown: () -> Unit,
        onBannerAdFailed: (Exception) -> Unit
    ) {
        loadBannerView(
            context = activity,
            adUnitID = "YOUR_BANNER_AD_UNIT_ID",
            placement = placement,
            adTag = adTag,
            adSize = AdSize.BANNER,
            isCollapsible = true,
            linearLayoutContainer = container,
            onDone = onBannerShown,
            onBannerAdFailed = onBannerAdFailed
        )
    }

}
