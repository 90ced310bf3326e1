/*
 * Receives the outcome of the consent-info update started by ConsentManager. On success it asks
 * UMP to load and show the consent form if one is required, and ConsentFormListener handles its
 * dismissal. On failure it logs the error and calls finish directly, so both paths end in
 * ConsentManager.finish.
 */
package ads3

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoListener(
    private val manager: ConsentManager
) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateSuccess() {
        val form = ConsentFormListener(manager)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            manager.activity,
            form
        )
    }

    override fun onConsentInfoUpdateFailure(e: FormError) {
        Log.w(
            "ConsentManagerTAG",
            String.format("%s: %s", e.errorCode, e.message)
        )
        manager.finish(manager.consentInformation.canRequestAds())
    }
}
