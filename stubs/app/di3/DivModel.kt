// Stand-in for a renamed DivKit internal (Div): a div of a layout.
package app.di3

open class DivModel
