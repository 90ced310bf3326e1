// Stand-in for com.my.tracker.obfuscated.b3_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class b3_2
