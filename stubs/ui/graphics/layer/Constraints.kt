// Stand-in for a renamed Compose internal: the drawing constraints of a layer.
package ui.graphics.layer

open class Constraints
