// Stand-in for io.bidmachine.media3.common.Tracks (BidMachine's bundled Media3: tracks): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common

open class Tracks
