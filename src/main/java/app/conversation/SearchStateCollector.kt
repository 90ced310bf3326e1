/*
 * Reacts to one state of the dictionary word search. An error hides the result list and the
 * spinner, and idle and loading states are only logged. A success shows the list and then runs an
 * interstitial ad step. Its dismiss callback, an ActionHandler in case 0, loads the words into the
 * adapter, so results reach the list only after that step finishes.
 */
package app.conversation

import android.app.Activity
import ads.FullScreenAdComponent
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.billing.CommonUtils
import app.model.state.ChatEmpty
import app.model.state.ChatLoading
import app.model.state.ErrorResult
import app.model.state.ApiResult as ResultState
import app.model.state.SuccessResult
import app.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

suspend fun collectSearchState(
    fragment: DictionaryFragment,
    state: ResultState<*>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope
) {
    when (state) {
        is ErrorResult -> {
            ViewUtils.hide(fragment.mBinding.rvDictionary)
            ViewUtils.hide(fragment.mBinding.progress)
            CommonUtils.logMessage("WordSearchFragment", "Error")
        }
        is ChatEmpty -> {
            CommonUtils.logMessage("WordSearchFragment", "Idle")
        }
        is ChatLoading -> {
            CommonUtils.logMessage("WordSearchFragment", "Loading")
        }
        is SuccessResult<*> -> {
            Analytics.logEvent("dictionary_result_display")
            CommonUtils.logMessage("WordSearchFragment", "Success")
            // A success with a null value is sent back to the view model as an error and handling
            // stops here, leaving the progress view as it was.
            val results: List<Any?>? = state.value as List<Any?>?
            if (results == null) {
                fragment.wordViewModel.onResultsError(ErrorResult("Null"))
                return
            }
            ViewUtils.hide(fragment.mBinding.progress)
            ViewUtils.show(fragment.mBinding.rvDictionary)
            // The results are captured in the dismiss callback, so the visible list keeps its
            // previous content until the ad flow calls onAdDismiss.
            FullScreenAdComponent.showInterstitialCounterAd(fragment.cameraHelper,
                lifecycle = fragment.lifecycle,
                lifecycleScope = fragment.lifecycleScope,
                adShowActivity = { fragment.mContext },
                adTag = "DictionaryFragment",
                placement = "DictionarySearchInterEnable",
                onAdDismiss = ActionHandler(0, fragment, results)
            )
        }
    }
}
