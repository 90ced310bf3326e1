// Stand-in for com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl (Smaato location-aware LGPD check): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.locationaware

open class LocationAwareLgpdImpl {
    fun checkConsentCountry() {}
}
