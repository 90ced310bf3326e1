// Stand-in for io.bidmachine.m0_2 (BidMachine SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package io.bidmachine

open class m0_2 {

    companion object {
        @JvmStatic
        fun a(p0: String?): Any? = null
        @JvmStatic
        fun b(p0: String?): Any? = null
        @JvmStatic
        fun c(p0: String?): Any? = null
        @JvmStatic
        fun d(p0: String?): Any? = null
        @JvmStatic
        fun e(p0: io.bidmachine.NetworkConfig?): Any? = null
    }
}
