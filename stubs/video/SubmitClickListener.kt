// Stand-in for a renamed Glide internal (VideoDecoder.MediaInitializer): points the platform
// extractor or retriever at the data.
package video

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface SubmitClickListener {
    fun initializeExtractor(retriever: MediaExtractor, data: Any?)
    fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?)
}
