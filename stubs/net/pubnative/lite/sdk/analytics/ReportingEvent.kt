// Stand-in for net.pubnative.lite.sdk.analytics.ReportingEvent (HyBid (PubNative) reporting event): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.analytics

open class ReportingEvent
