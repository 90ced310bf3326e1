// Stand-in for a renamed Media3 internal (TrackOutput): receives one track's samples.
package extractor

interface TrackOutput
