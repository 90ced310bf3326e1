// Stand-in for com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 (Vungle ad loader's asset download listener): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.DownloadRequest
import java.io.File

open class `BaseAdLoader$assetDownloadListener$1` {
    companion object {
        @JvmStatic
        fun a(file: File?, listener: `BaseAdLoader$assetDownloadListener$1`?, request: DownloadRequest?, loader: BaseAdLoader?) {}
    }
}
