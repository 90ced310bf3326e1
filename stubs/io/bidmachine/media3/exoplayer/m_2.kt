// Stand-in for io.bidmachine.media3.exoplayer.m_2 (BidMachine's bundled Media3 ExoPlayer internal (R8-renamed)): not served by any registry; only the members this app calls.
package io.bidmachine.media3.exoplayer

import io.bidmachine.media3.common.AudioAttributes
import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackSelectionParameters

open class m_2 {
    object b_2 {
        @JvmStatic
        fun d(info: DeviceInfo?, listener: Player.Listener?) {}
    }

    companion object {
        @JvmStatic
        fun k(parameters: TrackSelectionParameters?, listener: Player.Listener?) {}

        @JvmStatic
        fun m(attributes: AudioAttributes?, listener: Player.Listener?) {}
    }
}
