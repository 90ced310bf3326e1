package app.text

/** Builds per-page placement names, for example page 1 of "OnBoardingNativeEnable" gives "OnBoardingNativeEnable1". */
object MessageFormatter {
    @JvmStatic
    fun formatPlacement(index: Int, prefix: String): String = prefix + index
}
