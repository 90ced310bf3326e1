// Stand-in for a renamed Media3 internal: a media source event listener.
package app.playback

interface SourceEventListener {
  fun onEvent(windowIndex: Int, periodId: Any?, data: LoadEventData?)
}
