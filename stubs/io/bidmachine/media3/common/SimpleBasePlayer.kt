// Stand-in for io.bidmachine.media3.common.SimpleBasePlayer (BidMachine's bundled Media3: simple base player): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common

open class SimpleBasePlayer {

    companion object {
        @JvmStatic
        fun J(p0: io.bidmachine.media3.common.SimpleBasePlayer?, p1: io.bidmachine.media3.common.Player.Listener?, p2: io.bidmachine.media3.common.FlagSet?) {}
        @JvmStatic
        fun D(p0: io.bidmachine.media3.common.Tracks?, p1: io.bidmachine.media3.common.Player.Listener?) {}
    }
}
