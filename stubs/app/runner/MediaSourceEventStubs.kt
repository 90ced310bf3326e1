// Stand-ins for renamed Media3 internals (MediaSourceList and its forwarding event listener's
// tasks): the registry of child sources, one child's holder, and the tasks that hand a child's
// load events, already mapped to the composite's index and period id, to the registry's listener
// on the registry's handler.
package app.runner

import android.util.Pair
import app.codec.handler.CompositeHelper
import app.playback.LoadEventListener
import app.playback.LoadInfo
import app.playback.MediaData
import app.playback.PeriodId
import java.io.IOException

/** The child sources' registry: events are posted on [handler] and delivered to [listener]. */
class MediaSourceRegistry(@JvmField val handler: Any?, @JvmField val listener: LoadEventListener?)

/** One child source: its uid, the ids of its periods and its first window's index. */
class SourceHolder(@JvmField val uid: Any?) {
    @JvmField
    val periodIds: MutableList<Any?> = ArrayList()

    @JvmField
    var indexOffset: Int = 0
}

/** The base index child sources count from. */
object SourceIndex {
    @JvmField
    val BASE: Int = 0
}

private fun CompositeHelper.registryListener(): LoadEventListener? =
    (second as MediaSourceRegistry).listener

/** kind 0: load started, 1: completed, 2: canceled. */
class LoadEventTask(
    private val helper: CompositeHelper,
    private val pair: Pair<Int, PeriodId?>,
    private val loadInfo: LoadInfo,
    private val mediaData: MediaData,
    private val kind: Int
) : Runnable {
    override fun run() {
        val listener = helper.registryListener() ?: return
        when (kind) {
            0 -> listener.onLoadStarted(pair.first, pair.second, loadInfo, mediaData)
            1 -> listener.onLoadCompleted(pair.first, pair.second, loadInfo, mediaData)
            else -> listener.onLoadCanceled(pair.first, pair.second, loadInfo, mediaData)
        }
    }
}

/** kind 0: upstream discarded, 1: downstream format changed. */
class MediaDataEventTask(
    private val helper: CompositeHelper,
    private val pair: Pair<Int, PeriodId?>,
    private val mediaData: MediaData,
    private val kind: Int
) : Runnable {
    override fun run() {
        val listener = helper.registryListener() ?: return
        when (kind) {
            0 -> listener.onUpstreamDiscarded(pair.first, pair.second, mediaData)
            else -> listener.onDownstreamFormatChanged(pair.first, pair.second, mediaData)
        }
    }
}

class LoadErrorTask(
    private val helper: CompositeHelper,
    private val pair: Pair<Int, PeriodId?>,
    private val loadInfo: LoadInfo,
    private val mediaData: MediaData,
    private val error: IOException,
    private val wasCanceled: Boolean,
    private val kind: Int
) : Runnable {
    override fun run() {
        helper.registryListener()?.onLoadError(pair.first, pair.second, loadInfo, mediaData, error, wasCanceled)
    }
}
