// Stand-in for a renamed Media3 internal (MediaMetadata): what is known of the playing media.
package player

open class MediaMetadata
