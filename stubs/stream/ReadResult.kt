// Stand-in for a renamed library internal: the reader a resource was opened with.
package stream

class ReadResult(@JvmField val reader: SourceReader)
