// Stand-in for a renamed Media3 internal (exoplayer.source.SampleStream): a stream of samples.
package source

import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder

interface SampleStream {
    fun isReady(): Boolean
    fun maybeThrowError()
    fun readData(formatHolder: FormatHolder?, decoderInputBuffer: DecoderInputBuffer?, readFlags: Int): Int
    fun skipData(positionUs: Long): Int
}
