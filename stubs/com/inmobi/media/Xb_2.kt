// Stand-in for com.inmobi.media.Xb_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class Xb_2
