// Stand-in for a renamed Compose internal (Outline.Rectangle).
package ui.graphics

import ui.geometry.Bounds

class RectOutline(@JvmField val rect: Bounds)
