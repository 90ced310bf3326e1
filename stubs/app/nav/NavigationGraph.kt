// Stand-in for a renamed Navigation internal: a navigation graph.
package app.nav

open class NavigationGraph
