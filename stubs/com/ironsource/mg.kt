// Stand-in for com.ironsource.mg (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class mg
