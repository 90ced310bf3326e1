// Stand-in for com.inmobi.media.b8_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class b8_2
