// Stand-in for com.vungle.ads.internal.load.BaseAdLoader (Vungle base ad loader): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.load

open class BaseAdLoader
