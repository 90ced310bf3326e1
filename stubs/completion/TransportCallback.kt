// Stand-in for a renamed Firebase transport internal (TransportScheduleCallback): told whether an
// event was scheduled (null) or why not.
package completion

interface TransportCallback {
    fun onSchedule(error: Exception?)
}
