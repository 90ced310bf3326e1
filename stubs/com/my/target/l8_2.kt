// Stand-in for com.my.target.l8_2 (myTarget SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.my.target

open class l8_2
