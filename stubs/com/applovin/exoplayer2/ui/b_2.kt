// Stand-in for com.applovin.exoplayer2.ui.b_2 (AppLovin's bundled ExoPlayer UI internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.exoplayer2.ui

open class b_2 {

    companion object {
        @JvmStatic
        fun b(p0: com.applovin.exoplayer2.ui.b_2?) {}
    }
}
