// Stand-in for net.pubnative.lite.sdk.viewability.ViewabilityManager (HyBid (PubNative) viewability manager): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.viewability

open class ViewabilityManager {

    companion object {
        @JvmStatic
        fun a(p0: net.pubnative.lite.sdk.viewability.ViewabilityManager?, p1: android.app.Application?) {}
    }
}
