// Stand-in for io.bidmachine.media3.common.AudioAttributes (BidMachine's bundled Media3: audio attributes): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common

open class AudioAttributes
