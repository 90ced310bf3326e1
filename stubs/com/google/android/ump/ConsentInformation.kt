// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform consent SDK, not
// served by any registry): consent is not required and ads may be requested. An info update
// succeeds on the main looper, as the real SDK answers.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

class ConsentInformation internal constructor() {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        Log.d("UserMessagingPlatform", "consent info update: not required")
        Handler(Looper.getMainLooper()).post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    fun canRequestAds(): Boolean = true

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
