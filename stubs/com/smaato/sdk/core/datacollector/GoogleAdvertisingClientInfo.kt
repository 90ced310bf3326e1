// Stand-in for com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo (Smaato advertising-id reader (no advertising id here)): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.datacollector

open class GoogleAdvertisingClientInfo {
    fun fetchGAIDandTrackingEnabled() {}
}
