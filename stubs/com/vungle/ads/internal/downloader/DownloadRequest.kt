// Stand-in for com.vungle.ads.internal.downloader.DownloadRequest (Vungle download request): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.downloader

open class DownloadRequest
