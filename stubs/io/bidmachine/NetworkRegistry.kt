// Stand-in for io.bidmachine.NetworkRegistry (BidMachine network registry): not served by any registry; only the members this app calls.
package io.bidmachine

open class NetworkRegistry {
    object c_2 {
        @JvmStatic
        fun a(adapter: NetworkAdapter?): Any? = null

        @JvmStatic
        fun b(value: String?): Any? = null
    }
}
