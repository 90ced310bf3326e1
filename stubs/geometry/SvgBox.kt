// Stand-in for a renamed AndroidSVG internal (SVG.Box): a rectangle by origin and size.
package geometry

class SvgBox(@JvmField val minX: Float, @JvmField val minY: Float, @JvmField val width: Float, @JvmField val height: Float) {
  fun maxX(): Float = minX + width
  fun maxY(): Float = minY + height
}
