/*
 * Starts a UMP consent-info update on construction and reports consent through onConsentDone at
 * most once; the listeners read activity and consentInformation back from this manager.
 */
package ads3

import android.app.Activity
import app.monetization.ConsentCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class ConsentManager(
    val activity: Activity,
    private val onConsentDone: ConsentCallback
) {
    /**
     * Declared above init so it is already set when init calls finish.
     */
    private val consentHandled = AtomicBoolean(false)
    val consentInformation: ConsentInformation

    init {
        val params = ConsentRequestParameters.Builder()
            .build()

        consentInformation =
            UserMessagingPlatform.getConsentInformation(activity)

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInfoListener(this),
            ConsentInfoListener(this)
        )

        if (consentInformation.canRequestAds()) {
            finish(true)
        }
    }

    fun finish(value: Boolean) {
        // The first call wins: getAndSet returns false only once, so after finish(true) from init
        // any later listener result is ignored.
        if (consentHandled.getAndSet(true)) return
        onConsentDone(value)
    }
}
