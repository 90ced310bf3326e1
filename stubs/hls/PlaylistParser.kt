// Stand-in for a renamed Media3 internal (HlsPlaylistParser): parses playlists in the context of a
// multivariant playlist and the previous media playlist.
package hls

import parsing.LazyInitializer

class PlaylistParser(
    @JvmField val multivariantPlaylist: MultivariantPlaylist,
    @JvmField val previousMediaPlaylist: MediaPlaylist?
) : LazyInitializer
