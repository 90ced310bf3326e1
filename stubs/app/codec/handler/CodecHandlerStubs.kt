// Stands in for renamed Media3 internals next to app.codec.handler.MultiCallback (the decoder
// scorer it implements, tagged entries and their lookup, a download's progress tracker, a media
// period's data type); no job reaches them.
package app.codec.handler

import android.os.Handler
import app.media.LabelRegistry
import app.playback.MediaPeriodInfo
import app.ui2.ProxyAdapter

/** Scores one candidate: 1 a match, 0 none. */
interface DecoderScorer<T> {
    fun getScore(value: T): Int
}

/** An entry with a tag. */
open class TagEntry(val tag: String?) {
    open fun accepts(registry: LabelRegistry, strict: Boolean): Boolean = true
}

/** Looks up tags. */
object DecoderLookup {
    /** The default tag standing for [registry]'s tag, if any. */
    fun getDefaultTag(registry: LabelRegistry): String? = null
}

/** A download and its progress tracker. */
class DownloadTask(val tracker: DownloadTracker?)

/** A download's progress, content length and the handler told of length changes. */
class DownloadTracker {
    val progress = DownloadProgress()
    var contentLength: Long = -1L
    var handler: Handler? = null
}

class DownloadProgress {
    var bytes: Long = 0L
    var percent: Float = -1f
}

/** The media period's data type (unknown here). */
val MediaPeriodInfo.dataType: Int get() = 0

/** The content info the adapter wraps. */
val ProxyAdapter.impl: Any? get() = target
