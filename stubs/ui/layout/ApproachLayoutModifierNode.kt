// Stand-in for a renamed Compose internal (ApproachLayoutModifierNode): a modifier node with the
// element it was made from.
package ui.layout

interface ApproachLayoutModifierNode {
    val element: Any?
}
