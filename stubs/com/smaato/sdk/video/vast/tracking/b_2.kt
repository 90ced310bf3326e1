// Stand-in for com.smaato.sdk.video.vast.tracking.b_2 (Smaato VAST tracking internal (R8-renamed): events already fired): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.tracking

import com.smaato.sdk.video.vast.model.Tracking

open class b_2 {
    @JvmField
    val b: MutableSet<Tracking> = HashSet()
}
