// Stand-in for a renamed AndroidX Ad Services internal: the web measurement calls this device does not support.
package app.measurement2

object UnsupportedMeasurementApi {
  @JvmStatic
  fun registerWebSource(): Nothing = throw UnsupportedOperationException("registerWebSource is not supported")

  @JvmStatic
  fun registerWebTrigger(): Nothing = throw UnsupportedOperationException("registerWebTrigger is not supported")

  @JvmStatic
  fun deleteRegistrations(): Nothing = throw UnsupportedOperationException("deleteRegistrations is not supported")
}
