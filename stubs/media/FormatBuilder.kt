// Stand-in for a renamed Media3 internal (Format.Builder): the fields a format is built from.
package media

class FormatBuilder {
  @JvmField
  var mimeType: String? = null
}
