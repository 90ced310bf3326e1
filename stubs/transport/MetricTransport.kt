// Stand-in for a renamed Firebase Performance internal: sends metrics; here it logs them.
package transport

import android.util.Log
import metrics.AppProcessState
import metrics.MetricEnvelope

class MetricTransport {
  fun dispatch(builder: MetricEnvelope.Builder, state: AppProcessState?) {
    Log.d("MetricTransport", "metric " + builder.build() + " in state " + state)
  }
}
