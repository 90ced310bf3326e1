// Stand-in for a renamed library internal (Firebase transport) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package jobs

import android.content.Context
import scheduling.EventScheduler
import storage.EventStorage

class JobInfoEventScheduler(
    @JvmField val context: Context,
    @JvmField val eventStorage: EventStorage,
    @JvmField val settings: SchedulerSettings,
) : EventScheduler
