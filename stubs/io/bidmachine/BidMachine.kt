// Stand-in for io.bidmachine.BidMachine (BidMachine SDK (privacy flags are accepted and logged)): not served by any registry; only the members this app calls.
package io.bidmachine

import android.util.Log

object BidMachine {
    @JvmStatic
    fun setSubjectToGDPR(subject: Boolean) {
        Log.d("BidMachine", "setSubjectToGDPR $subject")
    }

    @JvmStatic
    fun setCoppa(coppa: Boolean) {
        Log.d("BidMachine", "setCoppa $coppa")
    }

    @JvmStatic
    fun a(value: String?): Any? = null

    @JvmStatic
    fun d(value: String?): Any? = null

    @JvmStatic
    fun e(value: String?): Any? = null

    @JvmStatic
    fun f(value: String?): Any? = null
}
