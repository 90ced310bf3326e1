// Stand-in for a renamed Compose internal (Canvas): wraps the platform canvas it draws on.
package ui.graphics

open class Canvas(@JvmField val nativeCanvas: android.graphics.Canvas? = null)
