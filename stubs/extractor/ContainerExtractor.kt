// Stand-in for a renamed library internal (Media3) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package extractor

import progressive.ExtractorOutputTarget

interface ContainerExtractor {
    fun sniff(input: BufferedExtractorInput): Boolean
    fun sniffFailureDetails(): List<Any?>
    fun init(output: ExtractorOutputTarget)
}
