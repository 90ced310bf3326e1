// Stand-in for a renamed library internal (a popup's layout holder): the view tree observer it
// registered its global-layout listener on.
package popup

import android.view.View
import android.view.ViewTreeObserver

class AltLayoutHolder(view: View, @JvmField val layoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField var observer: ViewTreeObserver = view.viewTreeObserver
}
