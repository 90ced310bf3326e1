// Stand-in for a renamed Media3 internal (HlsPlaylistParserFactory): makes playlist parsers.
package hls

import parsing.LazyInitializer

interface PlaylistParserFactory {
    fun createPlaylistParser(): LazyInitializer
    fun createPlaylistParser(scope: MultivariantPlaylist, state: MediaPlaylist?): LazyInitializer
}
