// Stand-in for a renamed library internal (Firebase transport) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package runtime

import clocks.ClockSource
import jobs.EventUploader
import jobs.UploadInitializer
import logging.MessageLogger
import scheduling.EventScheduler

class EventTransportRuntime(
    @JvmField val eventClock: ClockSource,
    @JvmField val uptimeClock: MessageLogger,
    @JvmField val scheduler: EventScheduler,
    @JvmField val uploader: EventUploader,
    @JvmField val initializer: UploadInitializer,
)
