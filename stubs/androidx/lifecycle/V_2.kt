// Stand-in for a renamed AndroidX internal (ProcessLifecycleOwner): its started (b) and resumed (c)
// counters, pause-sent (d) and stop-sent (f) flags and the registry (h) that receives the events.
package androidx.lifecycle

class V_2 {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = true
    @JvmField var f: Boolean = true
    @JvmField val h = Registry()

    /** Keeps the lifecycle events sent to it, in order. */
    class Registry {
        @JvmField val events = ArrayList<v_2>()

        fun e(event: v_2) {
            events.add(event)
        }
    }
}
