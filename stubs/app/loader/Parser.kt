// Stand-in for a renamed Media3 internal (ParsingLoadable.Parser): parses a playlist from a stream.
package app.loader

import android.net.Uri
import app.datasource.SourceInputStream
import app.playlist.Playlist

interface Parser {
    fun parse(mediaItem: Uri, rawDataToKeep: SourceInputStream): Playlist
}
