// Stand-in for a renamed DivKit internal (DivPageTransformationOverlap).
package div.transformation

class OverlapPageTransformation(
  @JvmField val interpolator: Any?,
  @JvmField val nextPageAlpha: Any?,
  @JvmField val nextPageScale: Any?,
  @JvmField val previousPageAlpha: Any?,
  @JvmField val previousPageScale: Any?,
  @JvmField val reversedStackingOrder: Flag
) {
  /** An expression-valued flag. */
  fun interface Flag {
    fun evaluate(resolver: Any?): Any
  }
}
