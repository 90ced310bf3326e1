// Stand-in for com.vungle.ads.internal.load.MraidJsLoader (Vungle MRAID JS loader): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.util.PathProvider

object MraidJsLoader {
    fun interface DownloadResultListener {
        fun onDownloadResult(status: Int)
    }

    @JvmStatic
    fun a(listener: DownloadResultListener?, pathProvider: PathProvider?, downloader: Downloader?, executor: VungleThreadPoolExecutor?) {}
}
