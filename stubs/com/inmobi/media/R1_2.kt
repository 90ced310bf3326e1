// Stand-in for com.inmobi.media.R1_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class R1_2
