// Stand-in for com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo (IronSource ad info): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk.adunit.adapter.utility

open class AdInfo
