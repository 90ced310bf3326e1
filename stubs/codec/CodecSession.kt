// Stand-in for a renamed Media3 internal (a codec callback's pending flush count): counts pending
// work under its lock and records an error or a cleared state.
package codec

open class CodecSession {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField var pending = 0L
    @JvmField var error: IllegalStateException? = null

    open fun onPendingCleared() {}
}
