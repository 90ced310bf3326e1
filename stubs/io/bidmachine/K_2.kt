// Stand-in for io.bidmachine.K_2 (BidMachine SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package io.bidmachine

open class K_2 {

    companion object {
        @JvmStatic
        fun a(p0: String?): Any? = null
        @JvmStatic
        fun b(p0: String?): Any? = null
    }
}
