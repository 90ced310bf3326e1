// Stand-in for com.mbridge.msdk.out.MBBidRewardVideoHandler (Mintegral bidding rewarded handler): not served by any registry; only the members this app calls.
package com.mbridge.msdk.out

open class MBBidRewardVideoHandler
