package Ne

import analytics.LoadFailedEvent
import android.os.Bundle
import android.util.Log

/**
 * The ad layer's analytics logger: builds an event's parameters and logs it.
 */
class n0_2 : (LoadFailedEvent) -> Unit {
    override fun invoke(event: LoadFailedEvent) {
        val bundle = Bundle()
        event.params?.invoke(bundle)
        Log.d("AdAnalyticsTAG", "${event.name} $bundle")
    }
}
