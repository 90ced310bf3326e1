// Stand-in for a renamed Material internal (ViewUtils.RelativePadding): a view's padding before insets.
package viewutil

class InitialPadding(
  @JvmField var start: Int,
  @JvmField var top: Int,
  @JvmField var end: Int,
  @JvmField var bottom: Int
)
