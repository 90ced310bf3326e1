// Stand-in for a renamed Media3 internal (VideoFrameReleaseHelper): the display's refresh period
// and the release offset derived from it, in nanoseconds.
package runnables

open class FrameReleaseHelper {
    @JvmField var refreshPeriodNs: Long = -9223372036854775807L
    @JvmField var releaseOffsetNs: Long = -9223372036854775807L
}
