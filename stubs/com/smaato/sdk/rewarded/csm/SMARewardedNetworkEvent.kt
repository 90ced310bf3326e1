// Stand-in for com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent (Smaato rewarded CSM network event): not served by any registry; only the members this app calls.
package com.smaato.sdk.rewarded.csm

open class SMARewardedNetworkEvent
