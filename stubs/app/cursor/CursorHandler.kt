// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// dropped-events cursor reader): counts events_dropped_count by log_source.
package app.cursor

import android.database.Cursor
import app.metrics.ClientMetrics

class CursorHandler(
    @JvmField val owner: Any?,
    @JvmField val map: HashMap<Any?, Any?>,
    @JvmField val builder: Any?,
    @JvmField val kind: Int,
) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            map[source] = ((map[source] as Long?) ?: 0L) + cursor.getLong(2)
        }
        return ClientMetrics(map)
    }
}
