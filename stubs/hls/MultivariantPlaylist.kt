// Stand-in for a renamed Media3 internal (HlsMultivariantPlaylist): the playlist listing the variants.
package hls

open class MultivariantPlaylist {
    companion object {
        @JvmField val EMPTY = MultivariantPlaylist()
    }
}
