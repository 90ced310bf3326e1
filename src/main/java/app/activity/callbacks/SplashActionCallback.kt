/*
 * Dispatches SplashActivity callbacks by the constructor's kind: 0 logs and starts the splash, 1
 * logs and finishes the activity, 2 hides the ad frame, and any other kind moves on after a
 * failure. The Boolean and Exception arguments are only cast and never read, so an argument of
 * another type makes the cast throw.
 */
package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity
import app.ads.frame.AdFrameHelper

// One callback class for SplashActivity; kind selects which action runs.
class SplashActionCallback(
    private val activity: SplashActivity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                p1 as Boolean
                activity.logMessage("webview_installing")
                activity.initializeSplash()
                Unit
            }
            1 -> {
                p1 as Boolean
                activity.logMessage("webview_failed_finishing")
                activity.finish()
                Unit
            }
            2 -> {
                p1 as Exception
                AdFrameHelper.hide(activity.binding.adFrame)
                Unit
            }
            else -> {
                p1 as Exception
                activity.moveNextOnFailure()
                Unit
            }
        }
    }
}
