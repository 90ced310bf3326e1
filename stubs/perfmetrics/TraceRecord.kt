// Stand-in for a renamed Firebase Performance internal (TraceMetric) and its builder.
package perfmetrics

class TraceRecord(
  @JvmField val name: String?,
  @JvmField val startTimeUs: Long,
  @JvmField val durationUs: Long,
  @JvmField val counters: Map<String?, Long>,
  @JvmField val subtraces: List<TraceRecord>,
  @JvmField val attributes: Map<String, String>,
  @JvmField val sessions: List<Any?>
) {
  class Builder {
    private var name: String? = null
    private var startTimeUs = 0L
    private var durationUs = 0L
    private val counters = LinkedHashMap<String?, Long>()
    private val subtraces = ArrayList<TraceRecord>()
    private val attributes = LinkedHashMap<String, String>()
    private val sessions = ArrayList<Any?>()

    fun setName(value: String?): Builder = apply { name = value }
    fun setStartTimeUs(value: Long): Builder = apply { startTimeUs = value }
    fun setDurationUs(value: Long): Builder = apply { durationUs = value }
    fun putCounter(value: Long, key: String?): Builder = apply { counters[key] = value }
    fun addSubtrace(value: TraceRecord): Builder = apply { subtraces.add(value) }
    fun putAllAttributes(values: Map<String, String>?): Builder = apply { if (values != null) attributes.putAll(values) }
    fun addAllSessions(values: List<*>): Builder = apply { sessions.addAll(values) }
    /**
     * The built record shares these maps and lists with the builder, so later puts show up in it,
     * while a protobuf builder's build gives a separate message.
     */
    fun build(): TraceRecord = TraceRecord(name, startTimeUs, durationUs, counters, subtraces, attributes, sessions)
  }

  companion object {
    @JvmStatic
    fun newBuilder(): Builder = Builder()
  }
}
