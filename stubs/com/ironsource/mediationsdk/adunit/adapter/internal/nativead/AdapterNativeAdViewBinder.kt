// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder (IronSource native ad view binder): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

open class AdapterNativeAdViewBinder
