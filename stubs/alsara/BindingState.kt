// Stand-in for a renamed DivKit internal: the state an error observer is given.
package alsara

open class BindingState
