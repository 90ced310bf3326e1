// Stand-in for a renamed okio internal (a byte buffer) used only by ads/CallbackWrapper.kt: only the
// members called there, plainest bodies.
package Ye

class a_2(private val bytes: ByteArray = ByteArray(0)) {
    private var position = 0

    /** Whether every byte has been read. */
    fun A(): Boolean = position >= bytes.size

    fun readByte(): Byte = bytes[position++]
}
