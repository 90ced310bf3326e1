// Stand-in for a renamed library internal (Media3) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package extractor

import android.net.Uri

interface ExtractorSupplier {
    fun createExtractors(uri: Uri, map: Map<*, *>): Array<ContainerExtractor>
}
