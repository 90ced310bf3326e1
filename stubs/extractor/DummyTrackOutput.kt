// Stand-in for a renamed Media3 internal (DiscardingTrackOutput): a track output that drops all it gets.
package extractor

class DummyTrackOutput : TrackOutput
