// Stand-in for a renamed library internal: a byte array read as a source.
package bytes

class ByteArraySource(@JvmField val bytes: ByteArray)
