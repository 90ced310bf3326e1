package ads3

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormListener(
    private val manager: ConsentManager
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(e: FormError?) {
        Log.w(
            "ConsentManagerTAG",
            String.format("%s: %s", e?.errorCode, e?.message)
        )

        // finish runs only if ads may be requested; otherwise this dismissal signals nothing.
        if (manager.consentInformation.canRequestAds()) {
            manager.finish(true)
        }
    }
}
