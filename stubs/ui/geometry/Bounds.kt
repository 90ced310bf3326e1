// Stand-in for a renamed Compose internal (geometry Rect).
package ui.geometry

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
