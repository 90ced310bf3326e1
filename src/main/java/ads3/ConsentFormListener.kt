/*
 * Logs any consent-form error on dismissal and reports the current ad permission to
 * ConsentManager.
 */
package ads3

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormListener(
    private val manager: ConsentManager
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(e: FormError?) {
        // e is null when the form closes without an error, and the log line then reads "null:
        // null".
        Log.w(
            "ConsentManagerTAG",
            String.format("%s: %s", e?.errorCode, e?.message)
        )

        // finish always runs, reporting whether ads may be requested.
        manager.finish(manager.consentInformation.canRequestAds())
    }
}
