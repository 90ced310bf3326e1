// Stand-in for a renamed library internal that posts work on its Handler (c).
package Oe

import android.os.Handler
import android.os.Looper

class d_2 {
    @JvmField
    val c: Handler = Handler(Looper.getMainLooper())
}
