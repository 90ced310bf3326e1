// Stand-in for a renamed library internal: reads a byte source as a stream.
package stream

import bytes.ByteArraySource
import java.io.ByteArrayInputStream

class SourceReader(@JvmField val source: ByteArraySource) : ByteArrayInputStream(source.bytes)
