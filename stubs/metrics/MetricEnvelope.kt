// Stand-in for a renamed Firebase Performance internal: the envelope that carries one metric.
package metrics

class MetricEnvelope(
  @JvmField val trace: TraceRecord?,
  @JvmField val networkRequest: NetworkRequestRecord?,
  @JvmField val gauge: GaugeRecord?
) {
  class Builder {
    private var trace: TraceRecord? = null
    private var networkRequest: NetworkRequestRecord? = null
    private var gauge: GaugeRecord? = null

    /**
     * Null is stored as given here, while a protobuf message builder's setter throws
     * NullPointerException on null.
     */
    fun setTrace(value: TraceRecord?): Builder = apply { trace = value }
    fun setNetworkRequest(value: NetworkRequestRecord?): Builder = apply { networkRequest = value }
    fun setGauge(value: GaugeRecord?): Builder = apply { gauge = value }
    fun build(): MetricEnvelope = MetricEnvelope(trace, networkRequest, gauge)
  }

  companion object {
    @JvmStatic
    fun newBuilder(): Builder = Builder()
  }
}
