// Stand-in for net.pubnative.lite.sdk.analytics.tracker.ReportingTracker (HyBid (PubNative) reporting tracker): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.analytics.tracker

open class ReportingTracker
