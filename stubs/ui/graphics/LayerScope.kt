// Stand-in for a renamed Compose internal (GraphicsLayerScope): the layer's size and outline.
package ui.graphics

class LayerScope {
    @JvmField var size: Long = 0L
    @JvmField var outline: Any? = null
}
