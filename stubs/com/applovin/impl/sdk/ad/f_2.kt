// Stand-in for com.applovin.impl.sdk.ad.f_2 (AppLovin SDK internal (R8-renamed; the merged class callers build by kind)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.ad

open class f_2(@JvmField val kind: Int)
