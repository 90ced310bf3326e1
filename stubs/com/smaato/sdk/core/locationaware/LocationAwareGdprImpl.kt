// Stand-in for com.smaato.sdk.core.locationaware.LocationAwareGdprImpl (Smaato location-aware GDPR check): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.locationaware

open class LocationAwareGdprImpl {
    fun checkConsentCountry() {}
}
