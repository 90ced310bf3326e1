// Stand-in for a renamed DivKit internal (DivPageTransformationSlide).
package div.transformation

class SlidePageTransformation(
  @JvmField val interpolator: Any?,
  @JvmField val nextPageAlpha: Any?,
  @JvmField val nextPageScale: Any?,
  @JvmField val previousPageAlpha: Any?,
  @JvmField val previousPageScale: Any?
)
