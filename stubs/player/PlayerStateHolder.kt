// Stand-in for a renamed Media3 internal (SimpleBasePlayer's state holder): the current state.
package player

open class PlayerStateHolder(@JvmField val state: State) {
    class State(@JvmField val mediaMetadata: MediaMetadata)
}
