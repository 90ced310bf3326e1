// Stand-in for a renamed Media3 internal (TraceUtil).
package tracing

import android.os.Trace

object Logger2 {
  @JvmStatic
  fun beginSection(name: String) {
    Trace.beginSection(name)
  }

  @JvmStatic
  fun endSection() {
    Trace.endSection()
  }
}
