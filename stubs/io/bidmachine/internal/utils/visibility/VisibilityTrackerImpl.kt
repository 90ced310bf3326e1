// Stand-in for io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl (BidMachine visibility tracker): not served by any registry; only the members this app calls.
package io.bidmachine.internal.utils.visibility

open class VisibilityTrackerImpl {

    companion object {
        @JvmStatic
        fun c(p0: String?): Any? = null
        @JvmStatic
        fun d(p0: String?): Any? = null
        @JvmStatic
        fun e(p0: String?): Any? = null
        @JvmStatic
        fun f(p0: String?): Any? = null
        @JvmStatic
        fun g(p0: String?): Any? = null
        @JvmStatic
        fun j(p0: String?): Any? = null
        @JvmStatic
        fun k(p0: String?): Any? = null
    }
}
