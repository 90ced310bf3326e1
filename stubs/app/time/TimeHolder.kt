// Stand-in for a renamed library internal: a point in time in milliseconds, read in UTC.
package app.time

import java.util.TimeZone

class TimeHolder(@JvmField val timestamp: Long) {
    companion object {
        @JvmField val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
