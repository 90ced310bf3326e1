// Stand-in for a renamed Okio internal: the Base64 alphabets.
package bytes

object Base64Alphabet {
    @JvmField val STANDARD: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
}
