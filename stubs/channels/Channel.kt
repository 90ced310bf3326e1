// Stand-in for a renamed kotlinx.coroutines internal (BufferedChannel): a queue that can be closed.
package channels

class Channel {
    private val queue = ArrayDeque<Any?>()
    var closeCause: Throwable? = null
    var closed: Boolean = false

    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (closed) return false
        closed = true
        closeCause = cause
        return true
    }

    fun poll(): Any? = queue.removeFirstOrNull()
}
