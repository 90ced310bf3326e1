// Stand-in for com.mbridge.msdk.advanced.manager.e_2 (Mintegral SDK internal (R8-renamed string helper)): not served by any registry; only the members this app calls.
package com.mbridge.msdk.advanced.manager

object e_2 {
    /** Starts a builder with the three parts appended in order. */
    @JvmStatic
    fun o(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)
}
