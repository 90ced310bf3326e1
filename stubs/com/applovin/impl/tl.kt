// Stand-in for com.applovin.impl.tl (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl

open class tl
