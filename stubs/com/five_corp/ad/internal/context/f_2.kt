// Stand-in for com.five_corp.ad.internal.context.f_2 (FiveAd SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.five_corp.ad.internal.context

open class f_2
