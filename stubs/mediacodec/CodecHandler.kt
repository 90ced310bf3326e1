// Stand-in for a renamed Media3 internal (AsynchronousMediaCodecCallback): counts pending flushes
// under its lock and records an error or a cleared state.
package mediacodec

open class CodecHandler {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField var pending = 0L
    @JvmField var error: IllegalStateException? = null

    open fun onPendingCleared() {}
}
