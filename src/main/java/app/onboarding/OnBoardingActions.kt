/*
 * Runs one of three onboarding actions chosen by `kind`. Kind 0 creates an OnBoardingManager for
 * the activity, and kind 1 leaves onboarding for MainActivity. Any other value returns the
 * activity itself.
 */
package app.onboarding

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import requests.AdRequestRegistry
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.on_boarding_screen.OnBoardingActivity

class OnBoardingActions(
    val activity: OnBoardingActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        val onBoarding = activity
        return when (kind) {
            0 -> {
                val activityRef: AppCompatActivity = onBoarding
                OnBoardingManager(activityRef)
            }
            1 -> {
                // Drops the onboarding bottom native-ad entry from the pending requests before
                // leaving the screen.
                AdRequestRegistry.pendingRequests.remove("NATIVE_ONBOARDING_BOTTOM")
                val activityRef: AppCompatActivity = onBoarding
                onBoarding.startActivity(Intent(activityRef, MainActivity::class.java))
                // Closes this activity and the activities below it in the task that share its
                // affinity, so back does not return to onboarding.
                onBoarding.finishAffinity()
                Unit
            }
            else -> {
                onBoarding
            }
        }
    }
}
