// Stand-in for net.pubnative.lite.sdk.db.OnDatabaseResetListener (HyBid (PubNative) database reset listener): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.db

interface OnDatabaseResetListener {
    fun onDatabaseReset()
}
