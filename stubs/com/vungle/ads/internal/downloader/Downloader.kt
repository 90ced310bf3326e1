// Stand-in for com.vungle.ads.internal.downloader.Downloader (Vungle downloader): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.downloader

interface Downloader
