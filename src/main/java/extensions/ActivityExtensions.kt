package extensions

import app.onboarding.OnBoardingActions
import com.ai.languagetranslator.feature_translator.presentation.on_boarding_screen.OnBoardingActivity

/**
 * Leaves onboarding for the home screen through [OnBoardingActions] kind 1: the pending bottom
 * native request is dropped and the task's activities below are finished, so back does not return.
 */
fun OnBoardingActivity.startMainActivity() {
    OnBoardingActions(this, 1)()
}
