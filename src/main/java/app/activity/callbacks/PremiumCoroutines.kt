package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Keeps the purchase button in step with the store's product list while the premium screen lives. */
class RecordCoroutine(private val activity: PremiumActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { activity.viewModel.products.collect { activity.updatePurchaseButton() } }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** Refreshes the purchase button after each purchase update the store reports. */
class ObserveCoroutine(private val activity: PremiumActivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { activity.viewModel.purchaseFlow.collect { activity.updatePurchaseButton() } }
            .startCoroutineUninterceptedOrReturn(continuation)
}
