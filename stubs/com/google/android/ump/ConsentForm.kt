// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform consent SDK, not served
// by any registry): the consent form, which is never required here.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
