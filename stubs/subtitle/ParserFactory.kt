// Stand-in for an R8-renamed subtitle parser factory (Media3 SubtitleParser.Factory).
package subtitle

import androidx.media3.common.Format

interface ParserFactory {
    fun isSupportedFormat(format: Format): Boolean
    fun supportsFormat(format: Format): Int
    fun createParser(format: Format): Parser
}
