// Stand-in for io.bidmachine.UrlProvider (BidMachine URL provider): not served by any registry; only the members this app calls.
package io.bidmachine

open class UrlProvider {

    companion object {
        @JvmStatic
        fun a(p0: String?): Any? = null
    }
}
