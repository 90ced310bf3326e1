// Stand-in for a renamed Media3 internal (SeekMap): where the stream can be sought to.
package extractor

interface SeekMap
