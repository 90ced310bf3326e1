// Stand-in for a renamed Media3 internal (HlsMediaPlaylist): a media playlist.
package hls

open class MediaPlaylist
