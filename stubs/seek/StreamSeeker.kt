// Stand-in for a renamed Media3 internal (OggSeeker): seeking within an Ogg stream.
package seek

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

interface StreamSeeker {
    fun createSeekMap(): SeekMap
    fun read(input: ExtractorInput?): Long
    fun startSeek(position: Long)
}
