package app.activity.callbacks

import app.onboarding.OnBoardingFragment
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import dialogbinding.ApiPriorities

/**
 * Small callbacks picked by [kind]; [target] is cast to what the kind needs.
 * 0: the activity an interstitial is shown on (PremiumActivity);
 * 5: whether the onboarding page's native ad is already in place;
 * 6, 7: hand the chat reply on to the AiChatCallback;
 * 15: whether the exit dialog's native ad is already in place;
 * 16: reports to the SplashActionCallback that the store could not be opened.
 */
class BranchingAction(private val target: Any?, private val kind: Int) : () -> Any?, (Any?) -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> target as PremiumActivity
        5 -> (target as OnBoardingFragment).binding.nativeLayout.childCount > 0
        15 -> (target as ApiPriorities).adContainer.childCount > 0
        16 -> (target as SplashActionCallback).invoke(false)
        else -> throw IllegalStateException("No action for kind $kind")
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        6, 7 -> (target as AiChatCallback).invoke(p1)
        else -> invoke()
    }
}
