// Stands in for a renamed Media3 internal (CueGroup: the subtitle cues at one time) used by
// app.codec.handler.MultiCallback kind 3; no job reaches it.
package app.text

class CueGroup
