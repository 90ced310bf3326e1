// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (Media3's
// FLAC stream metadata).
package app.media

class StreamMetadata(@JvmField val sampleRate: Long, @JvmField val totalSamples: Long)
