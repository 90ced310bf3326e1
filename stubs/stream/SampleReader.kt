// Stand-in for an R8-renamed media sample stream (Media3 SampleStream).
package stream

import buffers.InputBuffer
import formats.FormatSlot

interface SampleReader {
    fun isReady(): Boolean
    fun maybeThrowError()
    fun readData(formatHolder: FormatSlot, buffer: InputBuffer, readFlags: Int): Int
    fun skipData(positionUs: Long): Int
}
