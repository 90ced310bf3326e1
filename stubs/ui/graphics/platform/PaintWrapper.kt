// Stand-in for a renamed Compose internal (AndroidPaint): holds the platform paint.
package ui.graphics.platform

class PaintWrapper(@JvmField val paint: Any)
