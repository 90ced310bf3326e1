// Stand-in for net.pubnative.lite.sdk.prefs.SessionImpressionPrefs (HyBid (PubNative) session impression prefs): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.prefs

open class SessionImpressionPrefs {
    fun nukePrefs() {}
}
