// Stand-in for net.pubnative.lite.sdk.vpaid.CloseButtonListener (HyBid (PubNative) close button listener): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.vpaid

interface CloseButtonListener
