// Stand-in for net.pubnative.lite.sdk.analytics.ReportingController (HyBid (PubNative) reporting controller): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.analytics

open class ReportingController {

    companion object {
        @JvmStatic
        fun b(p0: net.pubnative.lite.sdk.analytics.ReportingController?, p1: net.pubnative.lite.sdk.analytics.ReportingEvent?) {}
        @JvmStatic
        fun a(p0: net.pubnative.lite.sdk.analytics.ReportingController?, p1: net.pubnative.lite.sdk.analytics.tracker.ReportingTracker?) {}
    }
}
