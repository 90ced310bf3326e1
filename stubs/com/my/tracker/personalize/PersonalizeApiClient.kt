// Stand-in for com.my.tracker.personalize.PersonalizeApiClient (myTracker personalize API client): not served by any registry; only the members this app calls.
package com.my.tracker.personalize

open class PersonalizeApiClient {
    fun interface OnCompleteListener {
        fun onComplete(response: PersonalizeResponse?)
    }

    companion object {
        @JvmStatic
        fun a(target: PersonalizeApiClient?, listener: OnCompleteListener?, request: PersonalizeRequest?, error: String?) {}

        @JvmStatic
        fun c(target: PersonalizeApiClient?, listener: OnCompleteListener?, request: PersonalizeRequest?, response: PersonalizeResponse?) {}
    }
}
