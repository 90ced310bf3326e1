// Stand-in for com.ironsource.wf_2 (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class wf_2
