// Stands in for a renamed AndroidX Core internal (ContentInfoCompat's API 31 builder) used by
// app.codec.handler.MultiCallback.commitContent; no job reaches it.
package app.platform

import android.content.ClipData
import app.content.LegacyContentPayloadBuilder

class PlatformContentPayloadBuilder(clip: ClipData, source: Int) : LegacyContentPayloadBuilder() {
    init {
        this.clip = clip
        this.source = source
    }
}
