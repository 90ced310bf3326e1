// Stand-in for io.bidmachine.media3.extractor.FlacStreamMetadata (BidMachine's bundled Media3 extractor: FLAC stream metadata): not served by any registry; only the members this app calls.
package io.bidmachine.media3.extractor

open class FlacStreamMetadata(@JvmField val sampleRate: Int, @JvmField val totalSamples: Long) {
    /** The sample at [timeUs], clamped to the stream. */
    fun getSampleNumber(timeUs: Long): Long {
        val sample = timeUs * sampleRate / 1_000_000L
        return sample.coerceIn(0L, maxOf(0L, totalSamples - 1))
    }
}
