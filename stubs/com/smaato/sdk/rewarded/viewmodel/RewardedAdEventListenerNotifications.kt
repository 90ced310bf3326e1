// Stand-in for com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications (Smaato rewarded listener notifications): not served by any registry; only the members this app calls.
package com.smaato.sdk.rewarded.viewmodel

open class RewardedAdEventListenerNotifications {

    companion object {
        @JvmStatic
        fun j(p0: com.smaato.sdk.rewarded.EventListener?, p1: com.smaato.sdk.rewarded.RewardedRequestError?) {}
        @JvmStatic
        fun i(p0: com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications?, p1: com.smaato.sdk.core.util.fi.Consumer<*>?) {}
    }
}
