// Stand-in for a renamed iText internal (StreamUtil): reads resources.
package app.io

import java.io.InputStream

object ApiPriorities {
  /** Opens [key] from [loader], or from this class's loader when none is given. */
  @JvmStatic
  fun getResourceStream(loader: ClassLoader?, key: String): InputStream? =
    (loader ?: ApiPriorities::class.java.classLoader)?.getResourceAsStream(key)

  @JvmStatic
  fun toByteArray(stream: InputStream): ByteArray = stream.readBytes()
}
