// Stand-in for io.bidmachine.A_2 (BidMachine SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package io.bidmachine

open class A_2 {

    companion object {
        @JvmStatic
        fun a(p0: io.bidmachine.TrackEventType?): Any? = null
    }
}
