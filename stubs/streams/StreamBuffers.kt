// Stand-in for a renamed Okio internal (Okio.buffer): the buffered form of a source, here the
// source itself.
package streams

object StreamBuffers {
    @JvmStatic
    fun buffer(source: Any): Any = source
}
