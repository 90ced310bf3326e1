// Stand-in for io.bidmachine.media3.common.Player (BidMachine's bundled Media3: player): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common

interface Player {
    interface Listener
}
