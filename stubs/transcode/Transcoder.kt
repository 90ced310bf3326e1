// Stand-in for a renamed library internal (Glide) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package transcode

import engine.DecodedResource
import options.DecodeOptions

interface Transcoder {
    fun e(resource: DecodedResource, options: DecodeOptions): DecodedResource?
}
