// Stand-in for a renamed Media3 internal (a media source event listener): told of a load event in
// a window.
package app.playback

interface PlaybackSink {
    fun send(windowIndex: Int, data: AppPreferences?, info: MediaPeriodInfo?)
}
