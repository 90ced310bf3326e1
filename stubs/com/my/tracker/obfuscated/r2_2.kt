// Stand-in for com.my.tracker.obfuscated.r2_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class r2_2
