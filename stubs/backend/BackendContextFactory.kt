// Stand-in for a renamed Google transport internal (CreationContextFactory): the context and clocks of a backend.
package backend

import android.content.Context
import clock.TimeSource
import timing.ClockSource

class BackendContextFactory(
  @JvmField val context: Context,
  @JvmField val monotonicClock: ClockSource,
  @JvmField val wallClock: TimeSource
)
