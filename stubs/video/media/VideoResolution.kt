// Stand-in for a renamed DivKit internal (DivVideoResolution): a video's width and height.
package video.media

data class VideoResolution(val width: Long, val height: Long)
