package ads

/** Generic adapter used for interop between callback shapes. */
class CallbackWrapper(
    val kind: Int,
    val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 ignores p1, passes false and returns Unit. Any other kind requires a Ye.a_2 and
        // returns true.
        return when (kind) {
            0 -> {
                callback(false)
                Unit
            }
            else -> {
                val buffer = p1 as Ye.a_2
                // Forwards every remaining byte of the buffer to the callback
                while (!buffer.A()) {
                    callback(buffer.readByte())
                }
                true
            }
        }
    }
}
