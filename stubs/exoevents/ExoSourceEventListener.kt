// Stand-in for a renamed Media3 internal: a media source event listener.
package exoevents

interface ExoSourceEventListener {
  fun onEvent(windowIndex: Int, periodId: Any?, data: ExoLoadEventData?)
}
