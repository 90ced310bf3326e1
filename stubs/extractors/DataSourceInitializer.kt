// Stand-in for an R8-renamed video-decoder media initializer (Glide VideoDecoder.MediaInitializer):
// points an extractor or retriever at a source.
package extractors

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface DataSourceInitializer {
    fun setSource(mediaExtractor: MediaExtractor, parcelFileDescriptor: Any?)
    fun setRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, parcelFileDescriptor: Any?)
}
