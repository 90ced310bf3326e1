// Stands in for the renamed library byte formatter that app.activity.callbacks.MultiCallback kind 12
// appends with (two hex digits per byte); the app builds no such kind.
package app.util

object ByteFormat {
    fun format(value: Byte): String = "%02x".format(value.toInt() and 0xff)
}
