// Stand-in for com.applovin.impl.sdk.network.b_2 (AppLovin SDK internal (R8-renamed): postback service): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.network

import com.applovin.sdk.AppLovinPostbackListener

open class b_2 {
    companion object {
        @JvmStatic
        fun f(target: b_2?, request: d_2?, listener: AppLovinPostbackListener?) {}
    }
}
