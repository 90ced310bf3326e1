package analytics

import android.util.Log

/** Analytics events listener set on ConsentState by MyApp; it logs each ad event by name. */
class AnalyticsEventLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        Log.d("MyAppTAG", "ad event: $event")
    }
}
