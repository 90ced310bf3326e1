// Stand-ins for renamed Media3 HLS internals (HLS not served): playlists, the media playlist
// parser and the factory interface that makes parsers.
package app.playlist

import android.net.Uri
import app.datasource.SourceInputStream
import app.loader.Parser

/** A parsed playlist; copyWith keeps only the given stream keys. */
open class Playlist {
    open fun copyWith(streamKeys: List<*>): Any? = this
}

open class MultivariantPlaylist : Playlist()

open class MediaPlaylist : Playlist()

/** Parses media playlists; without HLS support every parse gives an empty playlist. */
class MediaPlaylistParser(
    @JvmField val multivariantPlaylist: MultivariantPlaylist,
    @JvmField val previousMediaPlaylist: MediaPlaylist?
) : Parser {
    override fun parse(mediaItem: Uri, rawDataToKeep: SourceInputStream): Playlist = MediaPlaylist()
}

interface PlaylistParserProvider {
    fun createPlaylistParser(): Parser
    fun createMediaPlaylistParser(mediaPeriod: MultivariantPlaylist, mediaPeriodId: MediaPlaylist?): Parser
}
