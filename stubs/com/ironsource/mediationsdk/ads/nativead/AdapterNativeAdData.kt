// Stand-in for com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData (IronSource native ad data): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk.ads.nativead

open class AdapterNativeAdData
