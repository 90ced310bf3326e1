// Stand-in for a renamed Compose internal (LayoutCoordinates): where a layout was placed.
package ui.coordinates

open class Coordinates
