// Stand-in for an R8-merged Ktor client plugin handler lambda: the render-request hook that sets Accept-Charset.
package httpplugins

class AcceptCharsetBlock(val acceptCharset: String, val requestCharset: java.nio.charset.Charset, val continuation: Any?)
