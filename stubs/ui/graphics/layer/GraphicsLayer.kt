// Stand-in for a renamed Compose internal (GraphicsLayer): a layer content is drawn into.
package ui.graphics.layer

open class GraphicsLayer
