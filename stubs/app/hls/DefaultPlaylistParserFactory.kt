// Stand-in for a renamed Media3 HLS internal (DefaultHlsPlaylistParserFactory; HLS not served):
// creates the playlist parser.
package app.hls

import app.loader.Parser

fun interface DefaultPlaylistParserFactory {
    fun createPlaylistParser(): Parser
}
