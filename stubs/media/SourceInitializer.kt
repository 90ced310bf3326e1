// Stand-in for a renamed library internal: sets the data source of an extractor or retriever.
package media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface SourceInitializer {
  fun setExtractorSource(mediaExtractor: MediaExtractor?, source: Any)
  fun setRetrieverSource(retriever: MediaMetadataRetriever?, source: Any)
}
