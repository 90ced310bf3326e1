// Stand-in for com.vungle.ads.internal.util.PathProvider (Vungle path provider): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.util

open class PathProvider
