// Stand-in for com.my.target.t (myTarget SDK internal (R8-renamed ad section)): not served by any registry; only the members this app calls.
package com.my.target

open class t
