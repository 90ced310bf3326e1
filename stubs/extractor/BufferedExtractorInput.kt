// Stand-in for a renamed library internal (Media3) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package extractor

import datasource.DataReader

class BufferedExtractorInput(@JvmField val reader: DataReader, @JvmField var position: Long, @JvmField val length: Long) {
    @JvmField var peekPosition: Int = 0
}
