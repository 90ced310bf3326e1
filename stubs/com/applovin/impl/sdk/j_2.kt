// Stand-in for com.applovin.impl.sdk.j_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk

open class j_2
