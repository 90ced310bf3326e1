// Stand-in for a renamed Glide internal (DefaultImageHeaderParser.Reader).
package imageheader

interface ByteReader {
  fun read(byteCount: Int, buffer: ByteArray): Int
  fun readUnsignedShort(): Int
  fun readByte(): Short
  fun skip(byteCount: Long): Long
}
