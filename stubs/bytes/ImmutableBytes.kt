// Stand-in for a renamed Okio internal (ByteString): immutable bytes, with the text they were
// encoded from when known.
package bytes

class ImmutableBytes(@JvmField val data: ByteArray) {
    @JvmField var utf8: String? = null
}
