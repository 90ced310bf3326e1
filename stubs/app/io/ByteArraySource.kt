// Stand-in for a renamed iText internal (RandomAccessSource over a byte array).
package app.io

class ByteArraySource(@JvmField val bytes: ByteArray)
