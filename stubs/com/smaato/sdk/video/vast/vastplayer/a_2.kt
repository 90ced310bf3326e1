// Stand-in for com.smaato.sdk.video.vast.vastplayer.a_2 (Smaato VAST player internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.vastplayer

import com.smaato.sdk.video.vast.model.VastBeaconEvent
import java.util.concurrent.atomic.AtomicReference

open class a_2 {
    /** The player's event listener, once set. */
    @JvmField
    val c = AtomicReference<VastVideoPlayer.EventListener?>()

    fun c(event: VastBeaconEvent?) {}
}
