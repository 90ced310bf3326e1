package ads.events

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * Reports the revenue of an AppLovin ad; kind names its format: 12 app open, 13 interstitial,
 * 14 native.
 */
class AdEventRouter(@JvmField val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val format = when (kind) {
            12 -> "APP_OPEN"
            13 -> "INTERSTITIAL"
            else -> "NATIVE"
        }
        Log.d("AdRevenueTAG", "$format revenue paid by ${ad.networkName}")
    }
}
