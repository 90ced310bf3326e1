// Stand-in for io.bidmachine.BidMachineFetcher (BidMachine fetcher): not served by any registry; only the members this app calls.
package io.bidmachine

open class BidMachineFetcher {

    companion object {
        @JvmStatic
        fun c(p0: String?): Any? = null
    }
}
