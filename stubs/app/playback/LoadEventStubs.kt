// Stand-ins for renamed Media3 internals: a media source's load event listener, the period id
// events are keyed by, and the event data (load info and media data).
package app.playback

import java.io.IOException

/** A media period's id: its window sequence number and period uid. */
class PeriodId(@JvmField val periodUid: Any?, @JvmField val windowSequence: Long) {
    fun withPeriodUid(newPeriodUid: Any?): PeriodId = PeriodId(newPeriodUid, windowSequence)
}

/** What a load was. */
open class LoadInfo

/** What media a load or event concerns. */
open class MediaData

interface LoadEventListener {
    fun onLoadStarted(i: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, reason: MediaData)
    fun onLoadCompleted(i: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, reason: MediaData)
    fun onLoadCanceled(i: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, reason: MediaData)
    fun onLoadError(
        i: Int,
        mediaPeriodId: PeriodId?,
        loadEventInfo: LoadInfo,
        reason: MediaData,
        error: IOException,
        flag: Boolean
    )
    fun onUpstreamDiscarded(i: Int, mediaPeriodId: PeriodId?, reason: MediaData)
    fun onDownstreamFormatChanged(i: Int, mediaPeriodId: PeriodId?, loadEventInfo: MediaData)
}
