// Stand-in for com.ironsource.oi (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class oi
