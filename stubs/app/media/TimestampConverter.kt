// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (Media3's
// seek-timestamp converter).
package app.media

interface TimestampConverter {
    fun timeUsToTargetTime(timeUs: Long): Long
}
