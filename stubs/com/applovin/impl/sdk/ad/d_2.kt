// Stand-in for com.applovin.impl.sdk.ad.d_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.ad

open class d_2
