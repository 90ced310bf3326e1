// Stand-in for net.pubnative.lite.sdk.banner.presenter.a_2 (HyBid (PubNative) internal (R8-renamed outlined string and hash helpers)): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.banner.presenter

object a_2 {
    @JvmStatic
    fun k(first: String?, second: String?): String = first + second

    @JvmStatic
    fun d(first: Int, second: Int, value: String?): Int = (first + value.hashCode()) * second
}
