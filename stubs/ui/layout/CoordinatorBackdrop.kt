// Stand-in for renamed Compose internals (NodeCoordinator): the outermost coordinator of a node and
// its backdrop drawing, which draws nothing here.
package ui.layout

fun NodeCoordinator.outerNode(): NodeCoordinator {
    var outer = this
    while (true) outer = outer.wrappedBy ?: return outer
}

fun NodeCoordinator.drawBackdrop(constraints: Long) {}
fun NodeCoordinator.invalidateLayer() {}
