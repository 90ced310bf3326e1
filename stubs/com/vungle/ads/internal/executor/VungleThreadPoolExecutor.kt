// Stand-in for com.vungle.ads.internal.executor.VungleThreadPoolExecutor (Vungle thread pool executor): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.executor

open class VungleThreadPoolExecutor
