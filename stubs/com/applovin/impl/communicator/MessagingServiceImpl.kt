// Stand-in for com.applovin.impl.communicator.MessagingServiceImpl (AppLovin communicator messaging service): not served by any registry; only the members this app calls.
package com.applovin.impl.communicator

open class MessagingServiceImpl {

    companion object {
        @JvmStatic
        fun c(p0: com.applovin.communicator.AppLovinCommunicatorMessage?) {}
    }
}
