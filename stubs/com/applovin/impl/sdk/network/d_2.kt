// Stand-in for com.applovin.impl.sdk.network.d_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.network

open class d_2
