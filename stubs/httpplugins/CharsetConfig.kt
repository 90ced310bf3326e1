// Stand-in for an R8-renamed Ktor plain-text config (HttpPlainText.Config): registered charsets,
// their qualities, and the response fallback charset.
package httpplugins

import java.nio.charset.Charset

class CharsetConfig {
    val charsets = mutableSetOf<Charset>()
    val charsetQuality = mutableMapOf<Charset, Float>()
    var responseCharsetFallback: Charset = Charsets.UTF_8
}
