// Stand-in for com.ironsource.environment.thread.IronSourceThreadManager (IronSource thread manager): not served by any registry; only the members this app calls.
package com.ironsource.environment.thread

open class IronSourceThreadManager {

    companion object {
        @JvmStatic
        fun b(p0: Runnable?, p1: java.util.concurrent.CountDownLatch?) {}
    }
}
