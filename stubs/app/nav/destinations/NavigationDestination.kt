// Stand-in for a renamed Navigation internal: a destination of kind `kind` in a graph.
package app.nav.destinations

import app.nav.NavigationGraph

class NavigationDestination(@JvmField val graph: NavigationGraph, @JvmField val kind: Int)
