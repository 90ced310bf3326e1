// Stand-in for a renamed AndroidX Ad Services internal (AdServicesInfo): the Ad Services extension version.
package D2

import android.os.Build
import android.os.ext.SdkExtensions

object b_2 {
  @JvmField
  val a = Info()

  class Info {
    /** The Ad Services extension version, read on API 30 and above. */
    fun a(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0

    operator fun invoke(): Int = a()
  }
}
