// Stand-in for a renamed AndroidX Core internal (WindowInsetsCompat): the system window insets.
package insets

class WindowInsetsData(
  @JvmField val left: Int,
  @JvmField val top: Int,
  @JvmField val right: Int,
  @JvmField val bottom: Int
) {
  fun insetLeft(): Int = left
  fun insetRight(): Int = right
  fun insetBottom(): Int = bottom
  fun leftInset(): Int = left
  fun rightInset(): Int = right
  fun bottomInset(): Int = bottom
}
