// Stand-in for an R8-merged Ktor client plugin handler lambda: the response-body hook that decodes text with the fallback charset.
package httpplugins

class ResponseCharsetBlock(val fallback: java.nio.charset.Charset, val continuation: Any?)
