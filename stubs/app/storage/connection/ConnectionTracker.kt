// Stand-in for a renamed storage internal: the shared database connection, its open count and the
// threads using it.
package app.storage.connection

class ConnectionTracker(@JvmField val helper: Any) {
    @JvmField var database: Any? = null
    @JvmField var openCount: Int = 0
    @JvmField val threads: Any = LinkedHashSet<Thread>()
}
