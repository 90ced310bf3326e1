// Stand-in for com.my.target.s4_2 (myTarget SDK internal (R8-renamed interstitial ad section)): not served by any registry; only the members this app calls.
package com.my.target

open class s4_2 : com.my.target.t()
