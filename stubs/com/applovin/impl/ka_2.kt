// Stand-in for com.applovin.impl.ka_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl

open class ka_2
