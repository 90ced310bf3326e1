// Stands in for a renamed Media3 internal (LoadEventInfo: one media load's details) that
// app.codec.handler.MultiCallback's load-error constructor takes; no job reaches it.
package app.playback

class LoadEventInfo
