// Stand-in for a renamed Compose internal (LayoutAwareModifierNode): told where its layout was placed.
package ui.layout

import ui.coordinates.Coordinates

interface PlacementAwareNode {
  fun onPlaced(coordinates: Coordinates)
}
