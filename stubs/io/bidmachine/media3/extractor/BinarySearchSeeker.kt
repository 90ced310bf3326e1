// Stand-in for io.bidmachine.media3.extractor.BinarySearchSeeker (BidMachine's bundled Media3 extractor: binary search seeker): not served by any registry; only the members this app calls.
package io.bidmachine.media3.extractor

open class BinarySearchSeeker {
    fun interface SeekTimestampConverter {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}
