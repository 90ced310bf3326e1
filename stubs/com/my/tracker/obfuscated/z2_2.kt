// Stand-in for com.my.tracker.obfuscated.z2_2 (myTracker SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

open class z2_2
