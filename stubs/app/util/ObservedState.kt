// Stand-in for a renamed Compose internal (a state object): whether a reader kind has read it.
package app.util

interface ObservedState {
    fun isReadBy(kind: Int): Boolean
}
