// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served by any
// registry): a banner size in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    override fun toString(): String = "${width}x$height"

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmField
        val MEDIUM_RECTANGLE = AdSize(300, 250)

        /** An inline adaptive banner of the given width and at most the given height. */
        @JvmStatic
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int): AdSize = AdSize(width, maxHeight)
    }
}
