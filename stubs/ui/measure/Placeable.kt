// Stand-in for a renamed Compose internal (Placeable): a measured layout that can be placed.
package ui.measure

abstract class Placeable {
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
}
