// Stand-in for a renamed Firebase transport internal (SQLiteEventStore): events kept in a SQLite
// database, with the clock and config that age them.
package persistence

import android.database.sqlite.SQLiteDatabase
import metrics.DropReason

open class EventStore(
    @JvmField val clock: Clock,
    @JvmField val config: Config,
    private val database: SQLiteDatabase
) {
    fun interface Clock {
        fun getTime(): Long
    }

    class Config(@JvmField val maxAgeMs: Long)

    /** Dropped-event counts by transport name and reason. */
    @JvmField val droppedEvents = HashMap<Pair<String, DropReason>, Long>()

    fun openDatabase(): SQLiteDatabase = database

    fun recordDroppedEvents(count: Int, reason: DropReason, transportName: String) {
        val key = transportName to reason
        droppedEvents[key] = (droppedEvents[key] ?: 0L) + count
    }

    /** Runs [function] on the database and answers its result. */
    open fun query(function: Any?): Any? = emptyList<Any?>()
}
