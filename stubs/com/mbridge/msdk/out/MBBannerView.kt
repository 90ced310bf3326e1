// Stand-in for com.mbridge.msdk.out.MBBannerView (Mintegral banner view): not served by any registry; only the members this app calls.
package com.mbridge.msdk.out

open class MBBannerView
