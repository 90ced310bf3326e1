/*
 * Handles callbacks for the phrases screen by the action number set at construction. Depending on
 * the action, it hides the ad frame on an Exception, finishes the host activity, or takes a
 * Categories item. For a category, it logs an event and shows a counted interstitial whose
 * dismissal is handled by ActionHandler action 2 with that category.
 */
package app.conversation

import android.app.Activity
import ads.FullScreenAdComponent
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import adframe.AdFrameHelper
import com.ai.languagetranslator.feature_translator.domain.model.Categories
import java.util.Locale

class PhrasesCallback(val phrasesFragment: PhrasesFragment, val action: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as Exception
                AdFrameHelper.hide(phrasesFragment.mBinding.d as RelativeLayout)
            }

            1 -> {
                p1 as Boolean
                phrasesFragment.mContext.finish()
            }

            else -> {
                p1 as Categories
                // The event name is the lowercased category name followed by _phrases. For
                // example, a category named Travel logs travel_phrases, and a null name logs
                // null_phrases through toString.
                phrasesFragment.logMessage(
                    "${
                        p1.categoryName.toString().lowercase(Locale.getDefault())
                    }_phrases"
                )
                FullScreenAdComponent.showInterstitialCounterAd(phrasesFragment.cameraHelper,
                    phrasesFragment.lifecycle,
                    phrasesFragment.lifecycleScope,
                    { ShimmerVisibilityAction(phrasesFragment, 2)() as Activity }, "PhrasesFragment",
                    "PhrasesTabsInterEnable",
                    onAdDismiss = ActionHandler(2, phrasesFragment, p1)
                )
            }
        }
    }
}
