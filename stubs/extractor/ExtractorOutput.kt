// Stand-in for a renamed Media3 internal (ExtractorOutput): receives the tracks and the seek map
// an extractor finds.
package extractor

interface ExtractorOutput {
    fun track(id: Int, request: Int): TrackOutput
    fun endTracks()
    fun seekMap(dataItem: SeekMap)
}
