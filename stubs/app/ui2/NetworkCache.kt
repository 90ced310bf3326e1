// Stand-in for a renamed Lottie internal (network.NetworkCache): animation files cached in a folder.
package app.ui2

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class NetworkCache(private val dir: File) {
  fun parentDir(): File {
    if (!dir.isDirectory) dir.mkdirs()
    return dir
  }

  /** Copies [stream] into a temp file of the cache and returns it. */
  fun writeTempCacheFile(url: String, stream: InputStream, type: CacheFileType): File {
    val file = File(parentDir(), filenameForUrl(url, type, true))
    stream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
    return file
  }

  companion object {
    @JvmStatic
    fun filenameForUrl(url: String, type: CacheFileType, isTemp: Boolean): String {
      val prefix = "lottie_cache_" + url.replace("\\W+".toRegex(), "")
      return prefix + if (isTemp) type.tempExtension() else type.extension
    }
  }
}
