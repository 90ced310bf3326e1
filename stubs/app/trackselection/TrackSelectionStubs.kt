// Stands in for renamed Media3 internals (track selection definitions) that
// app.codec.handler.MultiCallback implements and builds; no job reaches them.
package app.trackselection

import app.collect.TrackSelections
import app.player.TrackGroupArray

interface ConnectionListener {
    fun createTrackSelection(index: Int, tracks: TrackGroupArray, availabilities: IntArray): TrackSelections
}

class SelectionSettings

class TrackCandidate(
    val index: Int,
    val tracks: TrackGroupArray,
    val trackIndex: Int,
    val settings: SelectionSettings,
    val availability: Int
)
