// Stand-in for a renamed DivKit internal: the default settings of a tab layout.
package app.tabs

open class TabLayoutDefaults
