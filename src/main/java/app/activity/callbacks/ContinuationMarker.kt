package app.activity.callbacks

import android.util.Log
import android.view.View
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity

/**
 * Steps of the splash ad flow, picked by [kind]: 1 the banner is shown (its shimmer goes away),
 * 2 the splash interstitial is on screen (logged), 3 the splash interstitial was shown (the app moves on).
 */
class ContinuationMarker(private val activity: SplashActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.binding.shimmerLayout.root.visibility = View.INVISIBLE
            2 -> Log.d("SplashActivityTAG", "splash ad shown")
            else -> activity.navigateNext()
        }
    }
}
