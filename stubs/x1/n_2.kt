// Stand-in for a renamed ExoPlayer internal (TimestampAdjuster) starting from a first sample
// timestamp.
package x1

class n_2(val firstSampleTimestampUs: Long)
