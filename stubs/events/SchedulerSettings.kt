// Stand-in for an R8-renamed transport-scheduler config (datatransport SchedulerConfig): a clock
// and one EventConfig per priority.
package events

import app.media.CompositeAdapter
import com.google.android.datatransport.Priority

class SchedulerSettings(val clock: CompositeAdapter, val values: Map<Priority, EventConfig>)
