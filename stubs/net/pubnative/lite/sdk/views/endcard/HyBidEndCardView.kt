// Stand-in for net.pubnative.lite.sdk.views.endcard.HyBidEndCardView (HyBid (PubNative) end card view): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.views.endcard

open class HyBidEndCardView {

    companion object {
        @JvmStatic
        fun b(p0: net.pubnative.lite.sdk.views.endcard.HyBidEndCardView?, p1: net.pubnative.lite.sdk.vpaid.CloseButtonListener?) {}
    }
}
