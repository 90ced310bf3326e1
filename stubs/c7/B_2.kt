// Stand-in for a renamed ExoPlayer internal (Util): the SDK level (a_6) and a handler on the
// current or main looper (m).
package c7

import android.os.Build
import android.os.Handler
import android.os.Looper

object B_2 {
    @JvmField val a_6: Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun m(callback: Handler.Callback?): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)
}
