// Stand-in for a renamed DivKit internal (DivBinder): binds divs to views.
package mc

open class s_2
