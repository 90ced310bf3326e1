// Stand-in for net.pubnative.lite.sdk.utils.PNBitmapDownloader (HyBid (PubNative) bitmap downloader): not served by any registry; only the members this app calls.
package net.pubnative.lite.sdk.utils

open class PNBitmapDownloader {

    companion object {
        @JvmStatic
        fun a(p0: net.pubnative.lite.sdk.utils.PNBitmapDownloader?, p1: android.graphics.Bitmap?) {}
        @JvmStatic
        fun b(p0: net.pubnative.lite.sdk.utils.PNBitmapDownloader?, p1: Exception?) {}
    }
}
