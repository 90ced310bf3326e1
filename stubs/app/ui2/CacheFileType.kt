// Stand-in for a renamed Lottie internal (network.FileExtension): the kinds of cached animation files.
package app.ui2

enum class CacheFileType(@JvmField val extension: String) {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz");

  fun tempExtension(): String = "$extension.temp"
}
